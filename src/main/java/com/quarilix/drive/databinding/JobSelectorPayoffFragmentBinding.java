/*
 * Gives typed access to the twelve views of the job selector payoff layout: images, texts, frame
 * and linear containers, and a ButtonWithProgress. inflate creates the layout, and bind resolves
 * each view by id in a fixed order. bind builds the binding only when all twelve are found. The
 * root passed to bind must be a LinearLayout, and getRoot returns it unchanged.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;
import com.quarilix.drive.common.ui.ButtonWithProgress;

public final class JobSelectorPayoffFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView jobSelectorPayoffBuildings;

  /**
   * A LinearLayout child found by id, separate from the root, which is also a LinearLayout.
   */
  @NonNull
  public final LinearLayout jobSelectorPayoffFinaleText;

  @NonNull
  public final ImageView jobSelectorPayoffJob1;

  @NonNull
  public final ImageView jobSelectorPayoffJob2;

  @NonNull
  public final FrameLayout jobSelectorPayoffJobsContainer;

  @NonNull
  public final ImageView jobSelectorPayoffJobsLoading;

  @NonNull
  public final FrameLayout jobSelectorPayoffJobsLoadingContainer;

  @NonNull
  public final ImageView jobSelectorPayoffMagnifyingGlassLoading;

  @NonNull
  public final TextView jobSelectorPayoffTitle;

  @NonNull
  public final TextView jobSelectorPayoffTitleLoading;

  @NonNull
  public final ImageView jobSelectorPayoffWriteOffsLoading;

  @NonNull
  public final ButtonWithProgress letsGo;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private JobSelectorPayoffFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView jobSelectorPayoffBuildings,
      @NonNull LinearLayout jobSelectorPayoffFinaleText, @NonNull ImageView jobSelectorPayoffJob1,
      @NonNull ImageView jobSelectorPayoffJob2,
      @NonNull FrameLayout jobSelectorPayoffJobsContainer,
      @NonNull ImageView jobSelectorPayoffJobsLoading,
      @NonNull FrameLayout jobSelectorPayoffJobsLoadingContainer,
      @NonNull ImageView jobSelectorPayoffMagnifyingGlassLoading,
      @NonNull TextView jobSelectorPayoffTitle, @NonNull TextView jobSelectorPayoffTitleLoading,
      @NonNull ImageView jobSelectorPayoffWriteOffsLoading,
      @NonNull ButtonWithProgress letsGo) {
    this.rootView = rootView;
    this.jobSelectorPayoffBuildings = jobSelectorPayoffBuildings;
    this.jobSelectorPayoffFinaleText = jobSelectorPayoffFinaleText;
    this.jobSelectorPayoffJob1 = jobSelectorPayoffJob1;
    this.jobSelectorPayoffJob2 = jobSelectorPayoffJob2;
    this.jobSelectorPayoffJobsContainer = jobSelectorPayoffJobsContainer;
    this.jobSelectorPayoffJobsLoading = jobSelectorPayoffJobsLoading;
    this.jobSelectorPayoffJobsLoadingContainer = jobSelectorPayoffJobsLoadingContainer;
    this.jobSelectorPayoffMagnifyingGlassLoading = jobSelectorPayoffMagnifyingGlassLoading;
    this.jobSelectorPayoffTitle = jobSelectorPayoffTitle;
    this.jobSelectorPayoffTitleLoading = jobSelectorPayoffTitleLoading;
    this.jobSelectorPayoffWriteOffsLoading = jobSelectorPayoffWriteOffsLoading;
    this.letsGo = letsGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobSelectorPayoffFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobSelectorPayoffFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; false keeps the returned view as the layout root
    // instead of the parent.
    View root = inflater.inflate(R.layout.job_selector_payoff_fragment, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobSelectorPayoffFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first failure. If both
    // job_selector_payoff_job_1 and lets_go are absent, the exception names
    // job_selector_payoff_job_1, and lets_go is never looked up.
    missingId: {
      id = R.id.job_selector_payoff_buildings;
      ImageView jobSelectorPayoffBuildings = ViewBindings.findChildViewById(rootView, id);
      if (jobSelectorPayoffBuildings == null) {
        break missingId;
      }

      id = R.id.job_selector_payoff_finale_text;
      LinearLayout jobSelectorPayoffFinaleText = ViewBindings.findChildViewById(rootView, id);
      if (jobSelectorPayoffFinaleText == null) {
        break missingId;
      }

      id = R.id.job_selector_payoff_job_1;
      ImageView jobSelectorPayoffJob1 = ViewBindings.findChildViewById(rootView, id);
      if (jobSelectorPayoffJob1 == null) {
        break missingId;
      }

      id = R.id.job_selector_payoff_job_2;
      ImageView jobSelectorPayoffJob2 = ViewBindings.findChildViewById(rootView, id);
      if (jobSelectorPayoffJob2 == null) {
        break missingId;
      }

      id = R.id.job_selector_payoff_jobs_container;
      // Both this container and the loading container below are looked up independently; bind does
      // not check how they are nested.
      FrameLayout jobSelectorPayoffJobsContainer = ViewBindings.findChildViewById(rootView, id);
      if (jobSelectorPayoffJobsContainer == null) {
        break missingId;
      }

      id = R.id.job_selector_payoff_jobs_loading;
      ImageView jobSelectorPayoffJobsLoading = ViewBindings.findChildViewById(rootView, id);
      if (jobSelectorPayoffJobsLoading == null) {
        break missingId;
      }

      id = R.id.job_selector_payoff_jobs_loading_container;
      FrameLayout jobSelectorPayoffJobsLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (jobSelectorPayoffJobsLoadingContainer == null) {
        break missingId;
      }

      id = R.id.job_selector_payoff_magnifying_glass_loading;
      ImageView jobSelectorPayoffMagnifyingGlassLoading = ViewBindings.findChildViewById(rootView, id);
      if (jobSelectorPayoffMagnifyingGlassLoading == null) {
        break missingId;
      }

      id = R.id.job_selector_payoff_title;
      TextView jobSelectorPayoffTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobSelectorPayoffTitle == null) {
        break missingId;
      }

      id = R.id.job_selector_payoff_title_loading;
      TextView jobSelectorPayoffTitleLoading = ViewBindings.findChildViewById(rootView, id);
      if (jobSelectorPayoffTitleLoading == null) {
        break missingId;
      }

      id = R.id.job_selector_payoff_write_offs_loading;
      ImageView jobSelectorPayoffWriteOffsLoading = ViewBindings.findChildViewById(rootView, id);
      if (jobSelectorPayoffWriteOffsLoading == null) {
        break missingId;
      }

      // The last lookup, so a missing lets_go is reported only after the eleven earlier views were
      // all found.
      id = R.id.lets_go;
      ButtonWithProgress letsGo = ViewBindings.findChildViewById(rootView, id);
      if (letsGo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new JobSelectorPayoffFragmentBinding((LinearLayout) rootView,
          jobSelectorPayoffBuildings, jobSelectorPayoffFinaleText, jobSelectorPayoffJob1,
          jobSelectorPayoffJob2, jobSelectorPayoffJobsContainer, jobSelectorPayoffJobsLoading,
          jobSelectorPayoffJobsLoadingContainer, jobSelectorPayoffMagnifyingGlassLoading,
          jobSelectorPayoffTitle, jobSelectorPayoffTitleLoading, jobSelectorPayoffWriteOffsLoading,
          letsGo);
    }
    // id still holds whichever lookup broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
