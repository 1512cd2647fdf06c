/*
 * Binds the item_tax_estimation layout, a LinearLayout with income amount and description text, to
 * typed fields. The overloads inflate it detached, adding it to parent only on request, and bind
 * finds both texts before wrapping them with the root.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class ItemTaxEstimationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView incomeAmount;

  @NonNull
  public final TextView incomeDescription;

  private ItemTaxEstimationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView incomeAmount, @NonNull TextView incomeDescription) {
    this.rootView = rootView;
    this.incomeAmount = incomeAmount;
    this.incomeDescription = incomeDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaxEstimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaxEstimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tax_estimation, parent, false);
    // addView runs on parent directly, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaxEstimationBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves the id of the first missing view;
    // e.g. a missing amount reports R.id.income_amount and skips the description lookup.
    missingId: {
      id = R.id.income_amount;
      TextView incomeAmount = ViewBindings.findChildViewById(rootView, id);
      if (incomeAmount == null) {
        break missingId;
      }

      id = R.id.income_description;
      TextView incomeDescription = ViewBindings.findChildViewById(rootView, id);
      if (incomeDescription == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both texts are found.
      return new ItemTaxEstimationBinding((LinearLayout) rootView, incomeAmount, incomeDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
