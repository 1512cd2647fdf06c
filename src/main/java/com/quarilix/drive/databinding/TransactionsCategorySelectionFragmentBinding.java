/*
 * Wraps the transactions_category_selection_fragment layout, a LinearLayout root containing an
 * EpoxyRecyclerView and a SwipeRefreshLayout. Inflation always routes through bind, which locates
 * both children and throws with the name of the first absent one. A returned binding therefore
 * carries two usable views.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.quarilix.drive.R;

public final class TransactionsCategorySelectionFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView categoryList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private TransactionsCategorySelectionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView categoryList, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.categoryList = categoryList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionsCategorySelectionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionsCategorySelectionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while attach is false gives the root layout params from that parent. The
    // explicit addView afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.transactions_category_selection_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionsCategorySelectionFragmentBinding bind(@NonNull View rootView) {
    // Fails with the resource name of the first required child view that is missing.
    int id;
    // category_list is checked before refresh_layout, so when both are missing the message names
    // category_list.
    missingId: {
      id = R.id.category_list;
      EpoxyRecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      // Here the refresh layout is a child rather than the root, so it must be found by id and can
      // be the reported missing view.
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout causes a ClassCastException at this cast.
      return new TransactionsCategorySelectionFragmentBinding((LinearLayout) rootView, categoryList,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
