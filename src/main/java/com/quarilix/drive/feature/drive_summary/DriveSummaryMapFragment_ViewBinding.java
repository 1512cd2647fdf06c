/*
 * Binds the single mapEmptyState view of a DriveSummaryMapFragment from the given root view and
 * clears it again in unbind.
 */
package com.quarilix.drive.feature.drive_summary;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarilix.drive.R;

public class DriveSummaryMapFragment_ViewBinding implements Unbinder {
  private DriveSummaryMapFragment target;

  public DriveSummaryMapFragment_ViewBinding(DriveSummaryMapFragment target, View source) {
    this.target = target;

    target.mapEmptyState = Utils.findRequiredView(source, R.id.map_empty_state, "field 'mapEmptyState'");
  }

  @Override
  public void unbind() {
    DriveSummaryMapFragment target = this.target;
    // Each binding is single-use: once target is cleared, any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapEmptyState = null;
  }
}
