/*
 * Gives typed access to the five views of the item_benefit layout once it has been inflated
 * straight into a caller-supplied parent. inflate adds the layout to the parent and passes the
 * parent to bind, which finds each view by id and builds the binding only when all five are
 * present. As a result, getRoot returns that parent rather than a view from the layout.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class ItemBenefitBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout benefitContainer;

  @NonNull
  public final TextView cost;

  @NonNull
  public final TextView cta;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  private ItemBenefitBinding(@NonNull View rootView, @NonNull LinearLayout benefitContainer,
      @NonNull TextView cost, @NonNull TextView cta, @NonNull TextView description,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.benefitContainer = benefitContainer;
    this.cost = cost;
    this.cta = cta;
    this.description = description;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is stopped here with a named
    // exception instead of failing deeper in inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root with no attach flag makes the inflater attach the layout's views to parent,
    // which is why bind then searches parent itself.
    inflater.inflate(R.layout.item_benefit, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemBenefitBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out on the first missing view leaves id
    // naming exactly that view and skips the remaining lookups.
    missingId: {
      id = R.id.benefit_container;
      LinearLayout benefitContainer = ViewBindings.findChildViewById(rootView, id);
      if (benefitContainer == null) {
        break missingId;
      }

      id = R.id.cost;
      TextView cost = ViewBindings.findChildViewById(rootView, id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.cta;
      TextView cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ItemBenefitBinding(rootView, benefitContainer, cost, cta, description, image);
    }
    // Example: if cta is absent, id still holds R.id.cta here and the message ends with its name
    // in package:id/cta form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
