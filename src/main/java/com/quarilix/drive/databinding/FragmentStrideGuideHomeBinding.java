/*
 * Gives typed access to the fragment_stride_guide_home layout: a ConstraintLayout root with a
 * border view, a card list and a swipe-refresh container. Inflation goes through bind, which looks
 * the three children up in declaration order and returns a binding only when all of them exist.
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

@SuppressWarnings("CanBeFinal")
public final class FragmentStrideGuideHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomBorder;

  @NonNull
  public final EpoxyRecyclerView strideGuideHomeCards;

  @NonNull
  public final SwipeRefreshLayout strideGuideHomeSwipeRefresh;

  private FragmentStrideGuideHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomBorder, @NonNull EpoxyRecyclerView strideGuideHomeCards,
      @NonNull SwipeRefreshLayout strideGuideHomeSwipeRefresh) {
    this.rootView = rootView;
    this.bottomBorder = bottomBorder;
    this.strideGuideHomeCards = strideGuideHomeCards;
    this.strideGuideHomeSwipeRefresh = strideGuideHomeSwipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStrideGuideHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStrideGuideHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false attaches nothing yet but lets the root receive layout params
    // suited to parent. The explicit addView then attaches it once, only when asked.
    View root = inflater.inflate(R.layout.fragment_stride_guide_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStrideGuideHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottom_border;
      // findChildViewById searches beneath rootView, not rootView itself, so the root element
      // cannot satisfy one of these ids.
      View bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.stride_guide_home_cards;
      // The lookup is generic, so the view's class is checked only by this assignment. A view with
      // this id but of another class fails with ClassCastException rather than reaching the null
      // check.
      EpoxyRecyclerView strideGuideHomeCards = ViewBindings.findChildViewById(rootView, id);
      if (strideGuideHomeCards == null) {
        break missingId;
      }

      id = R.id.stride_guide_home_swipe_refresh;
      SwipeRefreshLayout strideGuideHomeSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (strideGuideHomeSwipeRefresh == null) {
        break missingId;
      }

      // Reached once all three lookups succeed; a root that is not a ConstraintLayout fails the
      // cast.
      return new FragmentStrideGuideHomeBinding((ConstraintLayout) rootView, bottomBorder,
          strideGuideHomeCards, strideGuideHomeSwipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
