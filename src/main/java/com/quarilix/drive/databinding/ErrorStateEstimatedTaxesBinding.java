/*
 * Wraps the error_state_estimated_taxes layout, whose root must be a LinearLayout, and exposes
 * only that root with no child views. bind performs no lookups, so it cannot fail for an absent
 * id; it rejects only a null view or one of another type.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarilix.drive.R;

public final class ErrorStateEstimatedTaxesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ErrorStateEstimatedTaxesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorStateEstimatedTaxesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorStateEstimatedTaxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.error_state_estimated_taxes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorStateEstimatedTaxesBinding bind(@NonNull View rootView) {
    // Without this check a null rootView would pass the cast unnoticed, because casting null does
    // not throw, and the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ErrorStateEstimatedTaxesBinding((LinearLayout) rootView);
  }
}
