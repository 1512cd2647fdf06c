/*
 * Wraps the actions_bottom layout, whose root must be a SwipeRefreshLayout, and keeps direct
 * references to six of its child views so callers need no id lookups. Either inflate overload
 * builds the view tree and passes its root to bind. bind resolves every required child and fails
 * fast with the missing view's resource name if any lookup returns null. The root is reachable
 * both through getRoot and through the public refreshLayout field, which point at the same object.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class ActionsBottomBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CardView addAnExpense;

  @NonNull
  public final CardView addIncome;

  @NonNull
  public final CardView manualMileage;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout taxSavingsBottomActionsContent;

  @NonNull
  public final CardView trackMiles;

  @NonNull
  public final TextView trackMilesOption;

  private ActionsBottomBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CardView addAnExpense, @NonNull CardView addIncome, @NonNull CardView manualMileage,
      @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull LinearLayout taxSavingsBottomActionsContent, @NonNull CardView trackMiles,
      @NonNull TextView trackMilesOption) {
    this.rootView = rootView;
    this.addAnExpense = addAnExpense;
    this.addIncome = addIncome;
    this.manualMileage = manualMileage;
    this.refreshLayout = refreshLayout;
    this.taxSavingsBottomActionsContent = taxSavingsBottomActionsContent;
    this.trackMiles = trackMiles;
    this.trackMilesOption = trackMilesOption;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionsBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, and
    // bind needs that root. A non-null parent still supplies layout params. Attaching is done by
    // hand below, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.actions_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionsBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first child not
    // found. For example, if add_income is absent, the search stops there, the message names
    // add_income, and the later ids go unchecked.
    missingId: {
      id = R.id.add_an_expense;
      CardView addAnExpense = ViewBindings.findChildViewById(rootView, id);
      if (addAnExpense == null) {
        break missingId;
      }

      id = R.id.add_income;
      CardView addIncome = ViewBindings.findChildViewById(rootView, id);
      if (addIncome == null) {
        break missingId;
      }

      id = R.id.manual_mileage;
      CardView manualMileage = ViewBindings.findChildViewById(rootView, id);
      if (manualMileage == null) {
        break missingId;
      }

      // The cast runs only after the first three children are found, so a wrong root type shows up
      // as a ClassCastException only when those lookups succeed.
      SwipeRefreshLayout root = (SwipeRefreshLayout) rootView;

      id = R.id.tax_savings_bottom_actions_content;
      LinearLayout taxSavingsBottomActionsContent = ViewBindings.findChildViewById(rootView, id);
      if (taxSavingsBottomActionsContent == null) {
        break missingId;
      }

      id = R.id.track_miles;
      CardView trackMiles = ViewBindings.findChildViewById(rootView, id);
      if (trackMiles == null) {
        break missingId;
      }

      id = R.id.track_miles_option;
      TextView trackMilesOption = ViewBindings.findChildViewById(rootView, id);
      if (trackMilesOption == null) {
        break missingId;
      }

      return new ActionsBottomBinding((SwipeRefreshLayout) rootView, addAnExpense, addIncome,
          manualMileage, root, taxSavingsBottomActionsContent, trackMiles, trackMilesOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
