/*
 * Binds the job selector fragment layout: a FrameLayout root holding a RecyclerView and a
 * StickyButton. inflate produces the root view, and bind resolves both children by id. If one is
 * missing, bind throws with the resource name of the first one absent.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;
import com.quarilix.drive.common.ui.StickyButton;

public final class JobSelectorFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView professionsRecyclerview;

  @NonNull
  public final StickyButton saveMyJobs;

  private JobSelectorFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView professionsRecyclerview, @NonNull StickyButton saveMyJobs) {
    this.rootView = rootView;
    this.professionsRecyclerview = professionsRecyclerview;
    this.saveMyJobs = saveMyJobs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobSelectorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobSelectorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so the returned view is the layout root; the parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.job_selector_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobSelectorFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The RecyclerView is checked before the button, so if both are absent the error names
    // professions_recyclerview.
    missingId: {
      id = R.id.professions_recyclerview;
      RecyclerView professionsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (professionsRecyclerview == null) {
        break missingId;
      }

      id = R.id.save_my_jobs;
      StickyButton saveMyJobs = ViewBindings.findChildViewById(rootView, id);
      if (saveMyJobs == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new JobSelectorFragmentBinding((FrameLayout) rootView, professionsRecyclerview,
          saveMyJobs);
    }
    // Builds the message from the id left by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
