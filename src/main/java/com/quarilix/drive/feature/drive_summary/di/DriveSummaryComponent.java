/*
 * Declares the two entry points that fill injectable fields of the drive-summary activity and map
 * activity; DaggerDriveSummaryComponent implements both.
 */
package com.quarilix.drive.feature.drive_summary.di;

import com.quarilix.drive.common.di.scope.FragmentScope;
import com.quarilix.drive.feature.drive_summary.DriveSummaryActivity;
import com.quarilix.drive.feature.drive_summary.DriveSummaryMapActivity;

@FragmentScope
public interface DriveSummaryComponent {
  void inject(DriveSummaryActivity parentActivity);

  void inject(DriveSummaryMapActivity parentActivity);
}
