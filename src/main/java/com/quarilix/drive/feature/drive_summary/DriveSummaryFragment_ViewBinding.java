/*
 * Binds the views of a DriveSummaryFragment for ButterKnife. The constructor looks up each view by
 * id under the given root, writes it into the fragment's fields, and then reads the item_padding
 * dimension. unbind nulls the view fields and can run only once per binding.
 */
package com.quarilix.drive.feature.drive_summary;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarilix.drive.R;

public class DriveSummaryFragment_ViewBinding implements Unbinder {
  private DriveSummaryFragment target;

  public DriveSummaryFragment_ViewBinding(DriveSummaryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is of another
    // class, and its message names the field. A layout that drops one of these ids therefore fails
    // at bind time.
    target.deduction = Utils.findRequiredViewAsType(source, R.id.drive_summary_total_tax_deduction, "field 'deduction'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.drive_summary_time, "field 'time'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.drive_summary_distance, "field 'distance'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.drive_summary_date, "field 'date'", TextView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", EditText.class);
    target.mapEmptyState = Utils.findRequiredView(source, R.id.map_empty_state, "field 'mapEmptyState'");
    target.jobsLabel = Utils.findRequiredView(source, R.id.jobs_label, "field 'jobsLabel'");
    target.jobsRecyclerView = Utils.findRequiredViewAsType(source, R.id.jobs_recyclerview, "field 'jobsRecyclerView'", RecyclerView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts the dimension to whole pixels through the source view's
    // context. unbind leaves padding set.
    target.padding = res.getDimensionPixelSize(R.dimen.item_padding);
  }

  @Override
  public void unbind() {
    DriveSummaryFragment target = this.target;
    // target is cleared before the fields are nulled, so a second unbind throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deduction = null;
    target.time = null;
    target.distance = null;
    target.date = null;
    target.note = null;
    target.mapEmptyState = null;
    target.jobsLabel = null;
    target.jobsRecyclerView = null;
  }
}
