/*
 * Wraps the item_profession layout, a LinearLayout with a check image plus name and subtitle text,
 * in typed fields. inflate builds the tree, attaching it to parent only when asked, and bind finds
 * the three children, failing with the name of the first one absent.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class ItemProfessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView subtitle;

  private ItemProfessionBinding(@NonNull LinearLayout rootView, @NonNull ImageView check,
      @NonNull TextView name, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.check = check;
    this.name = name;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profession, parent, false);
    // Attaching is left to this branch because inflate was told not to; parent must be non-null
    // when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfessionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go check, name, subtitle; e.g. if name and subtitle are both missing, the break at
    // name means the message reports R.id.name and subtitle is never searched.
    missingId: {
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new ItemProfessionBinding((LinearLayout) rootView, check, name, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
