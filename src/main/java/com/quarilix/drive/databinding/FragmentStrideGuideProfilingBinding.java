/*
 * Binds the fragment_stride_guide_profiling layout, whose FrameLayout root wraps a single required
 * SwipeRefreshLayout. The inflate overloads end in bind, which either returns the binding or
 * throws when that child is absent.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

@SuppressWarnings("CanBeFinal")
public final class FragmentStrideGuideProfilingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout mainFragmentRefresh;

  private FragmentStrideGuideProfilingBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout mainFragmentRefresh) {
    this.rootView = rootView;
    this.mainFragmentRefresh = mainFragmentRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStrideGuideProfilingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStrideGuideProfilingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that match parent.
    // addView runs only when attachToParent is true, and parent must then not be null.
    View root = inflater.inflate(R.layout.fragment_stride_guide_profiling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStrideGuideProfilingBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.main_fragment_refresh;
      // A view with this id that is not a SwipeRefreshLayout throws ClassCastException at this
      // assignment, before the null check.
      SwipeRefreshLayout mainFragmentRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentRefresh == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new FragmentStrideGuideProfilingBinding((FrameLayout) rootView, mainFragmentRefresh);
    }
    // id can only hold R.id.main_fragment_refresh here, since that is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
