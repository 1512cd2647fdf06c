/*
 * Connects MileageFragment's view fields and click handlers to an inflated layout, and later
 * undoes that. The constructor looks up each required view by id, stores it on the fragment, and
 * attaches debounced click listeners to the date and tax-tip views. unbind clears those fields and
 * listeners and may run only once per binding.
 */
package com.quarilix.drive.feature.mileage;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarilix.drive.R;

public class MileageFragment_ViewBinding implements Unbinder {
  private MileageFragment target;

  /**
   * Keeps the tax_tip view so unbind can detach its click listener; the field below does the same
   * for select_date.
   */
  private View view7f0a04b5;

  private View view7f0a0428;

  public MileageFragment_ViewBinding(final MileageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so the layout and the fragment's fields
    // must stay in step.
    target.mileageScrollView = Utils.findRequiredViewAsType(source, R.id.mileage_scrollview, "field 'mileageScrollView'", ScrollView.class);
    target.distanceContainer = Utils.findRequiredView(source, R.id.distance_container, "field 'distanceContainer'");
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", EditText.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", EditText.class);
    target.mileageDeductionPreview = Utils.findRequiredViewAsType(source, R.id.mileage_deduction_preview, "field 'mileageDeductionPreview'", TextView.class);
    // select_date is both a field and a click target, so a single lookup is cast for the field and
    // also receives the listener.
    view = Utils.findRequiredView(source, R.id.select_date, "field 'selectDate' and method 'selectDate'");
    target.selectDate = Utils.castView(view, R.id.select_date, "field 'selectDate'", TextView.class);
    view7f0a0428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectDate();
      }
    });
    target.jobsLabel = Utils.findRequiredView(source, R.id.jobs_label, "field 'jobsLabel'");
    target.jobsRecyclerView = Utils.findRequiredViewAsType(source, R.id.jobs_recyclerview, "field 'jobsRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tax_tip, "method 'taxTip'");
    view7f0a04b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.taxTip();
      }
    });
  }

  @Override
  public void unbind() {
    MileageFragment target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mileageScrollView = null;
    target.distanceContainer = null;
    target.distance = null;
    target.note = null;
    target.mileageDeductionPreview = null;
    target.selectDate = null;
    target.jobsLabel = null;
    target.jobsRecyclerView = null;

    view7f0a0428.setOnClickListener(null);
    view7f0a0428 = null;
    view7f0a04b5.setOnClickListener(null);
    view7f0a04b5 = null;
  }
}
