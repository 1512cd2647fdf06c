/*
 * Binds the activity_enterprise_main layout, a DrawerLayout root holding a toolbar, a navigation
 * drawer and a fragment host, to typed fields. inflate creates the tree without attaching,
 * optionally adds it to the parent, then delegates to bind. bind looks up six required children in
 * a fixed order and throws a NullPointerException naming the first absent id. drawerLayout and the
 * private rootView hold the same object.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.quarilix.drive.R;

public final class ActivityEnterpriseMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView enterpriseToolbarTitle;

  @NonNull
  public final FragmentContainerView navHost;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final FrameLayout yearDropdownIcon;

  private ActivityEnterpriseMainBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull TextView enterpriseToolbarTitle,
      @NonNull FragmentContainerView navHost, @NonNull NavigationView navigationView,
      @NonNull Toolbar toolbar, @NonNull View toolbarShadow,
      @NonNull FrameLayout yearDropdownIcon) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.enterpriseToolbarTitle = enterpriseToolbarTitle;
    this.navHost = navHost;
    this.navigationView = navigationView;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
    this.yearDropdownIcon = yearDropdownIcon;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the DrawerLayout itself. With true it
    // would return the parent, and bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.activity_enterprise_main, parent, false);
    // A null parent with attachToParent set throws here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a DrawerLayout fails with
      // ClassCastException even when every child exists. id is still unassigned here, which is
      // fine because no break can happen before the first lookup.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.enterprise_toolbar_title;
      TextView enterpriseToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseToolbarTitle == null) {
        break missingId;
      }

      id = R.id.nav_host;
      FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, id);
      if (navHost == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // toolbarShadow is kept as a plain View, so any view type with this id satisfies the lookup.
      id = R.id.toolbar_shadow;
      View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }

      id = R.id.year_dropdown_icon;
      FrameLayout yearDropdownIcon = ViewBindings.findChildViewById(rootView, id);
      if (yearDropdownIcon == null) {
        break missingId;
      }

      return new ActivityEnterpriseMainBinding((DrawerLayout) rootView, drawerLayout,
          enterpriseToolbarTitle, navHost, navigationView, toolbar, toolbarShadow, yearDropdownIcon);
    }
    // Reaching here means a break fired. id holds the last id tried, and getResourceName turns it
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
