/*
 * Holds the view passed at construction and hands that same instance back through provideView for
 * the presenter's constructor.
 */
package com.quarilix.drive.feature.drive_summary.di;

import com.quarilix.drive.feature.drive_summary.DriveSummaryContract;

public class DriveSummaryModule {
  private final DriveSummaryContract.View view;

  public DriveSummaryModule(DriveSummaryContract.View view) {
    this.view = view;
  }

  public DriveSummaryContract.View provideView() {
    return view;
  }
}
