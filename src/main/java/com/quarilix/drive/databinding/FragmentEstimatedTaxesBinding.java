/*
 * Binds the estimated taxes layout, a ConstraintLayout root, to typed fields for two included
 * state layouts, a FAB, a RecyclerView, a separator, a SwipeRefreshLayout and two TextViews.
 * inflate creates the views from R.layout.fragment_estimated_taxes and passes the root to bind.
 * bind resolves the eight ids in declaration order, so the two included layouts are checked first.
 * The empty and error states are each wrapped in their own binding class before the remaining
 * lookups run. The first absent id ends the process with a NullPointerException naming it, and no
 * binding is returned.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quarilix.drive.R;

public final class FragmentEstimatedTaxesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built from the included empty-state root; callers reach that layout's views
   * through it rather than through this class.
   */
  @NonNull
  public final EmptyStateEstimatedTaxesBinding emptyState;

  /**
   * Likewise a nested binding, built from the error_state include.
   */
  @NonNull
  public final ErrorStateEstimatedTaxesBinding errorState;

  @NonNull
  public final FloatingActionButton estimatedTaxesFab;

  @NonNull
  public final RecyclerView estimatedTaxesRecyclerview;

  @NonNull
  public final View estimatedTaxesSeparator;

  @NonNull
  public final SwipeRefreshLayout estimatedTaxesSwipeRefreshLayout;

  @NonNull
  public final TextView totalValue;

  @NonNull
  public final TextView yearEstimatedTaxes;

  private FragmentEstimatedTaxesBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyStateEstimatedTaxesBinding emptyState,
      @NonNull ErrorStateEstimatedTaxesBinding errorState,
      @NonNull FloatingActionButton estimatedTaxesFab,
      @NonNull RecyclerView estimatedTaxesRecyclerview, @NonNull View estimatedTaxesSeparator,
      @NonNull SwipeRefreshLayout estimatedTaxesSwipeRefreshLayout, @NonNull TextView totalValue,
      @NonNull TextView yearEstimatedTaxes) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.errorState = errorState;
    this.estimatedTaxesFab = estimatedTaxesFab;
    this.estimatedTaxesRecyclerview = estimatedTaxesRecyclerview;
    this.estimatedTaxesSeparator = estimatedTaxesSeparator;
    this.estimatedTaxesSwipeRefreshLayout = estimatedTaxesSwipeRefreshLayout;
    this.totalValue = totalValue;
    this.yearEstimatedTaxes = yearEstimatedTaxes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEstimatedTaxesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEstimatedTaxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_estimated_taxes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEstimatedTaxesBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out with id still set to that view's id, so the error path always
    // reports the first missing one.
    missingId: {
      id = R.id.empty_state;
      // Found as a plain View because it is an included layout's root, then handed to its own
      // binding class below.
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // Nested bind runs immediately, so any exception it throws surfaces before error_state or
      // any later id is checked.
      EmptyStateEstimatedTaxesBinding binding_emptyState = EmptyStateEstimatedTaxesBinding.bind(emptyState);

      id = R.id.error_state;
      View errorState = ViewBindings.findChildViewById(rootView, id);
      if (errorState == null) {
        break missingId;
      }
      // Both nested bindings exist before any direct child is looked up; a missing error_state is
      // reported before a missing estimated_taxes_fab.
      ErrorStateEstimatedTaxesBinding binding_errorState = ErrorStateEstimatedTaxesBinding.bind(errorState);

      id = R.id.estimated_taxes_fab;
      FloatingActionButton estimatedTaxesFab = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTaxesFab == null) {
        break missingId;
      }

      id = R.id.estimated_taxes_recyclerview;
      RecyclerView estimatedTaxesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTaxesRecyclerview == null) {
        break missingId;
      }

      // Typed as plain View, so any view class with this id passes the lookup.
      id = R.id.estimated_taxes_separator;
      View estimatedTaxesSeparator = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTaxesSeparator == null) {
        break missingId;
      }

      id = R.id.estimated_taxes_swipe_refresh_layout;
      SwipeRefreshLayout estimatedTaxesSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTaxesSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.total_value;
      // Assigning the generic lookup result to TextView inserts a cast, so a non-TextView carrying
      // total_value throws ClassCastException rather than the missing-view error.
      TextView totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      id = R.id.year_estimated_taxes;
      TextView yearEstimatedTaxes = ViewBindings.findChildViewById(rootView, id);
      if (yearEstimatedTaxes == null) {
        break missingId;
      }

      // Passes the nested bindings, not the raw include roots; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentEstimatedTaxesBinding((ConstraintLayout) rootView,
          binding_emptyState, binding_errorState, estimatedTaxesFab, estimatedTaxesRecyclerview,
          estimatedTaxesSeparator, estimatedTaxesSwipeRefreshLayout, totalValue, yearEstimatedTaxes);
    }
    // Converts the failed id into its "package:type/entry" name, e.g. ending in
    // ":id/year_estimated_taxes" if only that text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
