/*
 * Binds the enterprise tabs layout by inflating it directly into a given parent and binding that
 * parent, exposing the LinearLayout that holds the tab buttons. bind throws a NullPointerException
 * naming the id if that container is not found beneath the root.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class TabsEnterpriseBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout tabButtonsContainer;

  private TabsEnterpriseBinding(@NonNull View rootView,
      @NonNull LinearLayout tabButtonsContainer) {
    this.rootView = rootView;
    this.tabButtonsContainer = tabButtonsContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabsEnterpriseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_buttons_container;
      // This is the only lookup. Its success alone decides whether a binding is returned, and the
      // cast requires the view to be a LinearLayout.
      LinearLayout tabButtonsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabButtonsContainer == null) {
        break missingId;
      }

      return new TabsEnterpriseBinding(rootView, tabButtonsContainer);
    }
    // Reached only when the container lookup returned null, so id is always
    // R.id.tab_buttons_container here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TabsEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced, so a null parent is rejected here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater attaches the layout's views to parent, and parent becomes the binding's root on
    // the next line.
    inflater.inflate(R.layout.tabs_enterprise, parent);
    return bind(parent);
  }
}
