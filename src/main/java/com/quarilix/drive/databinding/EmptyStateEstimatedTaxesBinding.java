/*
 * Binds the empty_state_estimated_taxes layout to three typed fields, two ImageViews and a
 * TextView, under a ConstraintLayout root. A caller can either inflate a fresh tree through
 * inflate or wrap an existing view through bind. Both paths run the same ordered lookups, and the
 * first id not found ends binding with a NullPointerException naming it.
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

public final class EmptyStateEstimatedTaxesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by empty_state_buildings_image, the same id the deductions empty state uses for its
   * field of this name.
   */
  @NonNull
  public final ImageView emptyStateBuildingsImage;

  @NonNull
  public final ImageView emptyStateEstimatedTaxesMainIcon;

  @NonNull
  public final TextView emptyStateEstimatedTaxesText;

  private EmptyStateEstimatedTaxesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyStateBuildingsImage,
      @NonNull ImageView emptyStateEstimatedTaxesMainIcon,
      @NonNull TextView emptyStateEstimatedTaxesText) {
    this.rootView = rootView;
    this.emptyStateBuildingsImage = emptyStateBuildingsImage;
    this.emptyStateEstimatedTaxesMainIcon = emptyStateEstimatedTaxesMainIcon;
    this.emptyStateEstimatedTaxesText = emptyStateEstimatedTaxesText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateEstimatedTaxesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateEstimatedTaxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root; attaching is done
    // separately below. Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.empty_state_estimated_taxes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateEstimatedTaxesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.empty_state_buildings_image;
      ImageView emptyStateBuildingsImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateBuildingsImage == null) {
        break missingId;
      }

      id = R.id.empty_state_estimated_taxes_main_icon;
      ImageView emptyStateEstimatedTaxesMainIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateEstimatedTaxesMainIcon == null) {
        break missingId;
      }

      id = R.id.empty_state_estimated_taxes_text;
      TextView emptyStateEstimatedTaxesText = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateEstimatedTaxesText == null) {
        break missingId;
      }

      return new EmptyStateEstimatedTaxesBinding((ConstraintLayout) rootView,
          emptyStateBuildingsImage, emptyStateEstimatedTaxesMainIcon, emptyStateEstimatedTaxesText);
    }
    // getResourceName turns the stored int id into its full resource name, so the message names
    // the view rather than a raw number. This line runs only after a lookup has returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
