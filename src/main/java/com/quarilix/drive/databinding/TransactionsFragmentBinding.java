/*
 * Wraps the transactions_fragment layout, whose root is a SwipeRefreshLayout, with a banner
 * TextView, a RecyclerView and two included sublayouts. bind looks up each child in order. For the
 * two included ones it passes the found view to that sublayout's own bind and stores the nested
 * bindings as fields. refreshLayout and getRoot refer to the same object.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class TransactionsFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView filtersAppliedBanner;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final SuggestedExpensesBannerBinding suggestedExpensesBanner;

  @NonNull
  public final TransactionsEmptyStateBinding transactionsEmptyState;

  @NonNull
  public final RecyclerView transactionsRecyclerview;

  private TransactionsFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView filtersAppliedBanner, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull SuggestedExpensesBannerBinding suggestedExpensesBanner,
      @NonNull TransactionsEmptyStateBinding transactionsEmptyState,
      @NonNull RecyclerView transactionsRecyclerview) {
    this.rootView = rootView;
    this.filtersAppliedBanner = filtersAppliedBanner;
    this.refreshLayout = refreshLayout;
    this.suggestedExpensesBanner = suggestedExpensesBanner;
    this.transactionsEmptyState = transactionsEmptyState;
    this.transactionsRecyclerview = transactionsRecyclerview;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false. addView runs afterwards only
    // when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.transactions_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionsFragmentBinding bind(@NonNull View rootView) {
    // Fails with the resource name of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.filters_applied_banner;
      TextView filtersAppliedBanner = ViewBindings.findChildViewById(rootView, id);
      if (filtersAppliedBanner == null) {
        break missingId;
      }

      // The refresh layout is the root itself, cast rather than searched for, so it never appears
      // in the missing-view message. A root of another type throws ClassCastException here.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.suggested_expenses_banner;
      View suggestedExpensesBanner = ViewBindings.findChildViewById(rootView, id);
      if (suggestedExpensesBanner == null) {
        break missingId;
      }
      // The nested bind runs only after the included view is found. Its own failure propagates
      // as-is instead of breaking to the message below.
      SuggestedExpensesBannerBinding binding_suggestedExpensesBanner = SuggestedExpensesBannerBinding.bind(suggestedExpensesBanner);

      id = R.id.transactions_empty_state;
      View transactionsEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (transactionsEmptyState == null) {
        break missingId;
      }
      // The empty-state bind requires its Button and both TextViews. With
      // transactions_empty_state_heading absent, the exception names that id, not
      // transactions_empty_state.
      TransactionsEmptyStateBinding binding_transactionsEmptyState = TransactionsEmptyStateBinding.bind(transactionsEmptyState);

      // Reached only when both nested bindings succeeded, so a missing RecyclerView is reported
      // only after the included layouts pass their checks.
      id = R.id.transactions_recyclerview;
      RecyclerView transactionsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (transactionsRecyclerview == null) {
        break missingId;
      }

      return new TransactionsFragmentBinding((SwipeRefreshLayout) rootView, filtersAppliedBanner,
          refreshLayout, binding_suggestedExpensesBanner, binding_transactionsEmptyState,
          transactionsRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
