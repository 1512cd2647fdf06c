/*
 * Binds the location label layout by inflating it into a parent the caller supplies and treating
 * that parent as the root. bind resolves three TextViews and a FrameLayout by id, in order. It
 * throws naming the first one that is absent.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class LabelLocationBinding implements ViewBinding {
  /**
   * Plain View, since it holds the caller's parent rather than a root made by inflation.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView viewAllLabel;

  @NonNull
  public final TextView yourLocationLabel;

  @NonNull
  public final FrameLayout zipCodeContainer;

  @NonNull
  public final TextView zipCodeLabel;

  private LabelLocationBinding(@NonNull View rootView, @NonNull TextView viewAllLabel,
      @NonNull TextView yourLocationLabel, @NonNull FrameLayout zipCodeContainer,
      @NonNull TextView zipCodeLabel) {
    this.rootView = rootView;
    this.viewAllLabel = viewAllLabel;
    this.yourLocationLabel = yourLocationLabel;
    this.zipCodeContainer = zipCodeContainer;
    this.zipCodeLabel = zipCodeLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelLocationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, so the lookups in bind run against parent.
    inflater.inflate(R.layout.label_location, parent);
    return bind(parent);
  }

  @NonNull
  public static LabelLocationBinding bind(@NonNull View rootView) {
    int id;
    // Order is view_all_label, your_location_label, zip_code_container, then zip_code_label. If
    // only the last two are missing, the message names zip_code_container.
    missingId: {
      id = R.id.view_all_label;
      TextView viewAllLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewAllLabel == null) {
        break missingId;
      }

      id = R.id.your_location_label;
      TextView yourLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (yourLocationLabel == null) {
        break missingId;
      }

      id = R.id.zip_code_container;
      FrameLayout zipCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeContainer == null) {
        break missingId;
      }

      id = R.id.zip_code_label;
      TextView zipCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeLabel == null) {
        break missingId;
      }

      // No cast; the root is kept as the View it was given.
      return new LabelLocationBinding(rootView, viewAllLabel, yourLocationLabel, zipCodeContainer,
          zipCodeLabel);
    }
    // Turns the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
