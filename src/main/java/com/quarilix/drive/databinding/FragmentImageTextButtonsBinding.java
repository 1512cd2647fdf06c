/*
 * Binds a LinearLayout-rooted layout made of two Buttons, an ImageView and a TextView to typed
 * fields. inflate creates the views from R.layout.fragment_image_text_buttons and passes the root
 * to bind. bind resolves the four ids in order and either returns a complete binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class FragmentImageTextButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Buttons 1 and 2 map to the ids generic_fragment_button_1 and generic_fragment_button_2; the
   * number in the field name follows the id, not the on-screen position.
   */
  @NonNull
  public final Button genericFragmentButton1;

  @NonNull
  public final Button genericFragmentButton2;

  @NonNull
  public final ImageView genericFragmentImage;

  @NonNull
  public final TextView genericText;

  private FragmentImageTextButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull Button genericFragmentButton1, @NonNull Button genericFragmentButton2,
      @NonNull ImageView genericFragmentImage, @NonNull TextView genericText) {
    this.rootView = rootView;
    this.genericFragmentButton1 = genericFragmentButton1;
    this.genericFragmentButton2 = genericFragmentButton2;
    this.genericFragmentImage = genericFragmentImage;
    this.genericText = genericText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageTextButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageTextButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only; attaching is the manual addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_image_text_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageTextButtonsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Lookups run button 1, button 2, image, then text; the first null breaks out with id set to
    // that view's id, so only the earliest absent view is reported.
    missingId: {
      id = R.id.generic_fragment_button_1;
      Button genericFragmentButton1 = ViewBindings.findChildViewById(rootView, id);
      if (genericFragmentButton1 == null) {
        break missingId;
      }

      id = R.id.generic_fragment_button_2;
      Button genericFragmentButton2 = ViewBindings.findChildViewById(rootView, id);
      if (genericFragmentButton2 == null) {
        break missingId;
      }

      id = R.id.generic_fragment_image;
      ImageView genericFragmentImage = ViewBindings.findChildViewById(rootView, id);
      if (genericFragmentImage == null) {
        break missingId;
      }

      id = R.id.generic_text;
      TextView genericText = ViewBindings.findChildViewById(rootView, id);
      if (genericText == null) {
        break missingId;
      }

      // Reached only when all four views were found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentImageTextButtonsBinding((LinearLayout) rootView, genericFragmentButton1,
          genericFragmentButton2, genericFragmentImage, genericText);
    }
    // For example, if only the text view is absent, the message ends in ":id/generic_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
