/*
 * Holds the views of the fragment_stride_guide_profiling_question layout: a LinearLayout root with
 * a next button and an Epoxy recycler view. bind resolves both children beneath the given root,
 * then either builds the binding or throws naming the first one not found.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.quarilix.drive.R;

@SuppressWarnings("CanBeFinal")
public final class FragmentStrideGuideProfilingQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private FragmentStrideGuideProfilingQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull Button nextButton, @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStrideGuideProfilingQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStrideGuideProfilingQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive the root's layout params. The attach flag alone decides
    // whether addView runs, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_stride_guide_profiling_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStrideGuideProfilingQuestionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The content binding looks up this same id, but the search stays within views under
      // rootView, so the two layouts do not interfere.
      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Only a LinearLayout root survives this cast; both children are known to be non-null by
      // now.
      return new FragmentStrideGuideProfilingQuestionBinding((LinearLayout) rootView, nextButton,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
