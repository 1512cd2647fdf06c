/*
 * Binds the enterprise taxes layout, a FrameLayout root with a RecyclerView of cards, a
 * SwipeRefreshLayout and an included empty-state layout. inflate creates the views from
 * R.layout.fragment_enterprise_taxes and passes the root to bind. bind looks up the three ids in
 * order and wraps the included layout in its own EmptyStateHomeBinding. A missing id ends in a
 * NullPointerException naming it.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class FragmentEnterpriseTaxesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView enterpriseTaxesCards;

  /**
   * Holds the nested binding produced from the included layout's root, not the raw View, so
   * callers reach the empty state's children through it.
   */
  @NonNull
  public final EmptyStateHomeBinding enterpriseTaxesEmptyState;

  @NonNull
  public final SwipeRefreshLayout enterpriseTaxesRefresh;

  private FragmentEnterpriseTaxesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView enterpriseTaxesCards,
      @NonNull EmptyStateHomeBinding enterpriseTaxesEmptyState,
      @NonNull SwipeRefreshLayout enterpriseTaxesRefresh) {
    this.rootView = rootView;
    this.enterpriseTaxesCards = enterpriseTaxesCards;
    this.enterpriseTaxesEmptyState = enterpriseTaxesEmptyState;
    this.enterpriseTaxesRefresh = enterpriseTaxesRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterpriseTaxesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterpriseTaxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching, when requested, is the addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_enterprise_taxes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterpriseTaxesBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.enterprise_taxes_cards;
      RecyclerView enterpriseTaxesCards = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseTaxesCards == null) {
        break missingId;
      }

      id = R.id.enterprise_taxes_empty_state;
      // Looked up as a plain View because it is the root of an included layout. Its own children
      // are resolved by EmptyStateHomeBinding.bind on the next line.
      View enterpriseTaxesEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseTaxesEmptyState == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind propagates from here, before
      // enterprise_taxes_refresh is even looked up.
      EmptyStateHomeBinding binding_enterpriseTaxesEmptyState = EmptyStateHomeBinding.bind(enterpriseTaxesEmptyState);

      id = R.id.enterprise_taxes_refresh;
      SwipeRefreshLayout enterpriseTaxesRefresh = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseTaxesRefresh == null) {
        break missingId;
      }

      // Reached only after all three lookups and the nested bind succeed; a non-FrameLayout root
      // throws ClassCastException here.
      return new FragmentEnterpriseTaxesBinding((FrameLayout) rootView, enterpriseTaxesCards,
          binding_enterpriseTaxesEmptyState, enterpriseTaxesRefresh);
    }
    // Reports the id of the first failed lookup, for example a name ending in
    // ":id/enterprise_taxes_refresh" when only the refresh layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
