/*
 * Binds the enterprise main layout, whose root is a ConstraintLayout, to typed fields for a frame
 * container, the EnterpriseTabs view, a ViewPager2, a FloatingActionButton and two plain shadow
 * views. inflate inflates R.layout.fragment_enterprise_main, optionally adds it to a parent, and
 * hands the root to bind. bind checks the six ids in declaration order and either returns a fully
 * populated binding or throws a NullPointerException naming the first id it could not find.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quarilix.drive.R;
import com.quarilix.drive.common.ui.view.main.EnterpriseTabs;

public final class FragmentEnterpriseMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout driveRecordingFragmentContainer;

  @NonNull
  public final EnterpriseTabs enterpriseTabs;

  @NonNull
  public final ViewPager2 enterpriseTabsContainer;

  @NonNull
  public final View enterpriseTabsShadow;

  @NonNull
  public final FloatingActionButton fabButton;

  @NonNull
  public final View fabButtonShadow;

  private FragmentEnterpriseMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout driveRecordingFragmentContainer,
      @NonNull EnterpriseTabs enterpriseTabs, @NonNull ViewPager2 enterpriseTabsContainer,
      @NonNull View enterpriseTabsShadow, @NonNull FloatingActionButton fabButton,
      @NonNull View fabButtonShadow) {
    this.rootView = rootView;
    this.driveRecordingFragmentContainer = driveRecordingFragmentContainer;
    this.enterpriseTabs = enterpriseTabs;
    this.enterpriseTabsContainer = enterpriseTabsContainer;
    this.enterpriseTabsShadow = enterpriseTabsShadow;
    this.fabButton = fabButton;
    this.fabButtonShadow = fabButtonShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterpriseMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and no attaching, so the caller adds the root to
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterpriseMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_enterprise_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterpriseMainBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks to the error path with id holding that view's id; only a full run of
    // all six lookups reaches the return.
    missingId: {
      id = R.id.drive_recording_fragment_container;
      FrameLayout driveRecordingFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (driveRecordingFragmentContainer == null) {
        break missingId;
      }

      id = R.id.enterprise_tabs;
      // findChildViewById is generic, so assigning its result to EnterpriseTabs inserts a cast; a
      // view with this id of another class throws ClassCastException here rather than being
      // reported as missing.
      EnterpriseTabs enterpriseTabs = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseTabs == null) {
        break missingId;
      }

      id = R.id.enterprise_tabs_container;
      ViewPager2 enterpriseTabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseTabsContainer == null) {
        break missingId;
      }

      id = R.id.enterprise_tabs_shadow;
      // Declared as plain View, so any view class carrying this id satisfies the lookup; the same
      // holds for fab_button_shadow.
      View enterpriseTabsShadow = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseTabsShadow == null) {
        break missingId;
      }

      id = R.id.fab_button;
      FloatingActionButton fabButton = ViewBindings.findChildViewById(rootView, id);
      if (fabButton == null) {
        break missingId;
      }

      id = R.id.fab_button_shadow;
      View fabButtonShadow = ViewBindings.findChildViewById(rootView, id);
      if (fabButtonShadow == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even though every
      // child was found.
      return new FragmentEnterpriseMainBinding((ConstraintLayout) rootView,
          driveRecordingFragmentContainer, enterpriseTabs, enterpriseTabsContainer,
          enterpriseTabsShadow, fabButton, fabButtonShadow);
    }
    // Reached only through a break; for example, a missing FAB gives a message ending in
    // ":id/fab_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
