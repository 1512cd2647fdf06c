/*
 * Binds the activity_single_fragment_with_toolbar layout: a CoordinatorLayout root with a fragment
 * container and a required toolbar. bind casts the root, then resolves fragment and toolbar in
 * that order. The first one missing stops the search, and its resource name goes into the
 * NullPointerException.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class ActivitySingleFragmentWithToolbarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySingleFragmentWithToolbarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout fragment,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.fragment = fragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleFragmentWithToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached tree, so the caller must place getRoot into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleFragmentWithToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater hands back the CoordinatorLayout rather than the
    // parent. Adding to the parent is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_single_fragment_with_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleFragmentWithToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // If both children are missing, only fragment is reported, because the break happens before
      // toolbar is searched.
      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and coordinatorLayout receive the same instance, so either reference reaches the
      // root.
      return new ActivitySingleFragmentWithToolbarBinding((CoordinatorLayout) rootView,
          coordinatorLayout, fragment, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
