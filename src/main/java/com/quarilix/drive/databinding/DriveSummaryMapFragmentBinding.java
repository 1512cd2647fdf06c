/*
 * Gives typed access to the drive_summary_map_fragment layout, whose root must be a FrameLayout.
 * inflate builds the view tree and hands its root to bind. bind finds the single required child
 * and wraps it in a nested binding, so an instance exists only after that lookup has succeeded.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class DriveSummaryMapFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MapEmptyStateBinding mapEmptyState;

  private DriveSummaryMapFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull MapEmptyStateBinding mapEmptyState) {
    this.rootView = rootView;
    this.mapEmptyState = mapEmptyState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriveSummaryMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriveSummaryMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent's layout params shape the root without attaching it.
    // Attaching is done separately below, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.drive_summary_map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriveSummaryMapFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.map_empty_state;
      View mapEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (mapEmptyState == null) {
        break missingId;
      }
      // The found view is handed to MapEmptyStateBinding.bind and kept as a nested binding rather
      // than as a plain view.
      MapEmptyStateBinding binding_mapEmptyState = MapEmptyStateBinding.bind(mapEmptyState);

      return new DriveSummaryMapFragmentBinding((FrameLayout) rootView, binding_mapEmptyState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
