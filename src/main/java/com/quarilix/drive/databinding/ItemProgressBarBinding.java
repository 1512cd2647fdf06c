/*
 * Binds the item_progress_bar layout, whose only view is its TintableProgressBar root, so the
 * binding holds just that root and has no child fields.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarilix.drive.R;
import com.quarilix.drive.common.ui.TintableProgressBar;

public final class ItemProgressBarBinding implements ViewBinding {
  @NonNull
  private final TintableProgressBar rootView;

  private ItemProgressBarBinding(@NonNull TintableProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TintableProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressBarBinding bind(@NonNull View rootView) {
    // No child lookup runs, so without this check a null rootView would be silently wrapped; it is
    // rejected instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a TintableProgressBar and throws ClassCastException
    // otherwise.
    return new ItemProgressBarBinding((TintableProgressBar) rootView);
  }
}
