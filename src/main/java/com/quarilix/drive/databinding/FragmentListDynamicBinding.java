/*
 * Binds a layout whose root is itself a SwipeRefreshLayout wrapping an EpoxyRecyclerView. inflate
 * creates it from R.layout.fragment_list_dynamic and passes the root to bind. bind needs only one
 * child lookup and reuses the root as the refresh view.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.quarilix.drive.R;

public final class FragmentListDynamicBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  /**
   * The same object as the private rootView, so getRoot() and this field return one instance.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentListDynamicBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_list_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListDynamicBinding bind(@NonNull View rootView) {
    // With a single required child, no labeled block is needed; a missing recycler_view throws at
    // once with its resource name.
    int id = R.id.recycler_view;
    EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The refresh view is the root itself rather than a looked-up child, so this cast fails with
    // ClassCastException when the root is another class.
    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

    return new FragmentListDynamicBinding((SwipeRefreshLayout) rootView, recyclerView, swipeRefresh);
  }
}
