/*
 * Binds a JobSelectorFragment's RecyclerView and save button into its fields and sends clicks on
 * the button to saveMyJobs. The button view is both a field and a click target, so the binding
 * keeps it until unbind. unbind nulls both fragment fields and removes the listener.
 */
package com.quarilix.drive.feature.job_selector;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarilix.drive.R;
import com.quarilix.drive.common.ui.StickyButton;

public class JobSelectorFragment_ViewBinding implements Unbinder {
  private JobSelectorFragment target;

  private View view7f0a040f;

  public JobSelectorFragment_ViewBinding(final JobSelectorFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.professions_recyclerview, "field 'recyclerView'", RecyclerView.class);
    // Looks up the view once for both roles. The description string names both so a missing view
    // reports each use.
    view = Utils.findRequiredView(source, R.id.save_my_jobs, "field 'saveMyJobs' and method 'saveMyJobs'");
    // castView checks that the found view is a StickyButton and throws if it is not.
    target.saveMyJobs = Utils.castView(view, R.id.save_my_jobs, "field 'saveMyJobs'", StickyButton.class);
    view7f0a040f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveMyJobs();
      }
    });
  }

  @Override
  public void unbind() {
    JobSelectorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.saveMyJobs = null;

    // Detaches the listener after the fragment fields are cleared. The kept view reference is
    // still valid here.
    view7f0a040f.setOnClickListener(null);
    view7f0a040f = null;
  }
}
