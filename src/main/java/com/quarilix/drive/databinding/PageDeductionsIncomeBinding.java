/*
 * Holds typed references into the page_deductions_income layout: an Epoxy recycler view and a
 * SwipeRefreshLayout under a ConstraintLayout root. The inflate overloads inflate that layout and
 * hand the root to bind. bind resolves the recycler view first and the refresh layout second, and
 * returns a binding only when both exist. Otherwise it throws with the resource name of the first
 * one not found.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.quarilix.drive.R;

public final class PageDeductionsIncomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView deductionIncomeRecyclerView;

  @NonNull
  public final SwipeRefreshLayout deductionIncomeSwipeRefresh;

  private PageDeductionsIncomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView deductionIncomeRecyclerView,
      @NonNull SwipeRefreshLayout deductionIncomeSwipeRefresh) {
    this.rootView = rootView;
    this.deductionIncomeRecyclerView = deductionIncomeRecyclerView;
    this.deductionIncomeSwipeRefresh = deductionIncomeSwipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageDeductionsIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageDeductionsIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_deductions_income, parent, false);
    // Attaching here rather than through inflate keeps the inflated root as the view bind
    // receives. parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageDeductionsIncomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.deduction_income_recycler_view;
      EpoxyRecyclerView deductionIncomeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (deductionIncomeRecyclerView == null) {
        break missingId;
      }

      id = R.id.deduction_income_swipe_refresh;
      SwipeRefreshLayout deductionIncomeSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (deductionIncomeSwipeRefresh == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PageDeductionsIncomeBinding((ConstraintLayout) rootView,
          deductionIncomeRecyclerView, deductionIncomeSwipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
