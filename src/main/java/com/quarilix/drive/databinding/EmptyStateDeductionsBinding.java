/*
 * Gives typed access to the three required views of the empty_state_deductions layout, whose root
 * must be a ConstraintLayout. Both inflate overloads end in bind, which looks up each id in a
 * fixed order. The binding is built only if every view is found; the first absent id aborts with a
 * NullPointerException naming that id's resource.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class EmptyStateDeductionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyStateBuildingsImage;

  @NonNull
  public final ImageView emptyStateDeductionsMainIcon;

  @NonNull
  public final TextView emptyStateDeductionsText;

  /**
   * Private, so bind is the only way in, and every field is set to a view that was actually found.
   */
  private EmptyStateDeductionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyStateBuildingsImage,
      @NonNull ImageView emptyStateDeductionsMainIcon, @NonNull TextView emptyStateDeductionsText) {
    this.rootView = rootView;
    this.emptyStateBuildingsImage = emptyStateBuildingsImage;
    this.emptyStateDeductionsMainIcon = emptyStateDeductionsMainIcon;
    this.emptyStateDeductionsText = emptyStateDeductionsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateDeductionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateDeductionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_state_deductions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateDeductionsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error report while id still
    // holds the failing id. For example, if the buildings image is found but the main icon is not,
    // id keeps empty_state_deductions_main_icon and the message names it; the text view is never
    // searched.
    missingId: {
      id = R.id.empty_state_buildings_image;
      ImageView emptyStateBuildingsImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateBuildingsImage == null) {
        break missingId;
      }

      id = R.id.empty_state_deductions_main_icon;
      ImageView emptyStateDeductionsMainIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateDeductionsMainIcon == null) {
        break missingId;
      }

      id = R.id.empty_state_deductions_text;
      TextView emptyStateDeductionsText = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateDeductionsText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout, even when
      // all three lookups succeeded.
      return new EmptyStateDeductionsBinding((ConstraintLayout) rootView,
          emptyStateBuildingsImage, emptyStateDeductionsMainIcon, emptyStateDeductionsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
