/*
 * Binding for the map empty state layout that exposes only its FrameLayout root. inflate produces
 * the root, and bind null-checks and casts it without looking up any children.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarilix.drive.R;

public final class MapEmptyStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private MapEmptyStateBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root; parent only shapes its layout params.
    View root = inflater.inflate(R.layout.map_empty_state, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapEmptyStateBinding bind(@NonNull View rootView) {
    // Rejects a null root with the message rootView before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new MapEmptyStateBinding((FrameLayout) rootView);
  }
}
