/*
 * Binds the item_content_center_filters layout, which is inflated into a caller's parent, to typed
 * references for a radio group, three radio buttons and a shadow view. inflate attaches the layout
 * to the parent and binds that parent, so the parent becomes the root. bind looks up the five
 * views in a fixed order and throws on the first one it cannot find, naming its resource.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class ItemContentCenterFiltersBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatRadioButton alerts;

  @NonNull
  public final RadioGroup filterGroup;

  @NonNull
  public final AppCompatRadioButton offers;

  @NonNull
  public final AppCompatRadioButton resources;

  @NonNull
  public final View shadow;

  private ItemContentCenterFiltersBinding(@NonNull View rootView,
      @NonNull AppCompatRadioButton alerts, @NonNull RadioGroup filterGroup,
      @NonNull AppCompatRadioButton offers, @NonNull AppCompatRadioButton resources,
      @NonNull View shadow) {
    this.rootView = rootView;
    this.alerts = alerts;
    this.filterGroup = filterGroup;
    this.offers = offers;
    this.resources = resources;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentCenterFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent would leave nothing to attach to or bind, so it is rejected up front despite
    // the annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.item_content_center_filters, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemContentCenterFiltersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The radio buttons are looked up from the root, not from filterGroup, so they are found
      // without going through the group reference.
      id = R.id.alerts;
      AppCompatRadioButton alerts = ViewBindings.findChildViewById(rootView, id);
      if (alerts == null) {
        break missingId;
      }

      id = R.id.filter_group;
      RadioGroup filterGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterGroup == null) {
        break missingId;
      }

      id = R.id.offers;
      AppCompatRadioButton offers = ViewBindings.findChildViewById(rootView, id);
      if (offers == null) {
        break missingId;
      }

      id = R.id.resources;
      AppCompatRadioButton resources = ViewBindings.findChildViewById(rootView, id);
      if (resources == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      return new ItemContentCenterFiltersBinding(rootView, alerts, filterGroup, offers, resources,
          shadow);
    }
    // Reached only through a break; getResourceName turns the stored id into a readable name such
    // as package:id/shadow when the shadow view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
