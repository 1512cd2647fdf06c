/*
 * Wraps the item_benefit_guide layout, inflated directly into a parent, and exposes its container,
 * description and title views as typed fields. The parent doubles as the root: inflate attaches
 * the layout to it and bind searches it, returning a binding only if all three views are found.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class ItemBenefitGuideBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  private ItemBenefitGuideBinding(@NonNull View rootView, @NonNull LinearLayout container,
      @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBenefitGuideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is checked explicitly because @NonNull alone does not stop a null argument from a
    // caller.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Since parent is non-null, this two-argument call attaches the inflated views to it.
    inflater.inflate(R.layout.item_benefit_guide, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemBenefitGuideBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left on the first null lookup while id keeps that lookup's value, so
    // the error below names the exact view, e.g. R.id.title when only the title is absent.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemBenefitGuideBinding(rootView, container, description, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
