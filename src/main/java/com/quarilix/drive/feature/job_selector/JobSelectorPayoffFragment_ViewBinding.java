/*
 * Fills twelve view fields of a JobSelectorPayoffFragment from its layout and sends clicks on the
 * lets_go button to letsGo. Eight fields take plain View lookups with no type check. Two take
 * TextView, two take ImageView, and one takes ButtonWithProgress. unbind nulls exactly the same
 * twelve fields, detaches the one listener, and throws if called twice.
 */
package com.quarilix.drive.feature.job_selector;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarilix.drive.R;
import com.quarilix.drive.common.ui.ButtonWithProgress;

public class JobSelectorPayoffFragment_ViewBinding implements Unbinder {
  private JobSelectorPayoffFragment target;

  private View view7f0a02ea;

  public JobSelectorPayoffFragment_ViewBinding(final JobSelectorPayoffFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView returns the view as a plain View. The fragment field must therefore accept
    // a View, and only presence is checked.
    target.buildings = Utils.findRequiredView(source, R.id.job_selector_payoff_buildings, "field 'buildings'");
    target.jobsLoadingContainer = Utils.findRequiredView(source, R.id.job_selector_payoff_jobs_loading_container, "field 'jobsLoadingContainer'");
    target.jobsLoading = Utils.findRequiredView(source, R.id.job_selector_payoff_jobs_loading, "field 'jobsLoading'");
    target.writeOffsLoading = Utils.findRequiredView(source, R.id.job_selector_payoff_write_offs_loading, "field 'writeOffsLoading'");
    target.magnifyingGlass = Utils.findRequiredView(source, R.id.job_selector_payoff_magnifying_glass_loading, "field 'magnifyingGlass'");
    // This and the other typed lookups throw if the view exists but is not a TextView.
    target.titleLoading = Utils.findRequiredViewAsType(source, R.id.job_selector_payoff_title_loading, "field 'titleLoading'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.job_selector_payoff_title, "field 'title'", TextView.class);
    target.jobsContainer = Utils.findRequiredView(source, R.id.job_selector_payoff_jobs_container, "field 'jobsContainer'");
    target.job1 = Utils.findRequiredViewAsType(source, R.id.job_selector_payoff_job_1, "field 'job1'", ImageView.class);
    target.job2 = Utils.findRequiredViewAsType(source, R.id.job_selector_payoff_job_2, "field 'job2'", ImageView.class);
    target.finaleText = Utils.findRequiredView(source, R.id.job_selector_payoff_finale_text, "field 'finaleText'");
    // One lookup serves both the letsGo field and the click handler. castView then checks that the
    // same object is a ButtonWithProgress.
    view = Utils.findRequiredView(source, R.id.lets_go, "field 'letsGo' and method 'letsGo'");
    target.letsGo = Utils.castView(view, R.id.lets_go, "field 'letsGo'", ButtonWithProgress.class);
    view7f0a02ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.letsGo();
      }
    });
  }

  @Override
  public void unbind() {
    JobSelectorPayoffFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list must stay in step with the constructor. A field bound there but not cleared here
    // keeps its view alive after unbind.
    target.buildings = null;
    target.jobsLoadingContainer = null;
    target.jobsLoading = null;
    target.writeOffsLoading = null;
    target.magnifyingGlass = null;
    target.titleLoading = null;
    target.title = null;
    target.jobsContainer = null;
    target.job1 = null;
    target.job2 = null;
    target.finaleText = null;
    target.letsGo = null;

    // This is the only listener the binding set, so removing it leaves no reference back to the
    // fragment.
    view7f0a02ea.setOnClickListener(null);
    view7f0a02ea = null;
  }
}
