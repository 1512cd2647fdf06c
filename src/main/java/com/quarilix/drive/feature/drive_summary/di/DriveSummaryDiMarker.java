/*
 * An empty abstract class with no members; it cannot be instantiated.
 */
package com.quarilix.drive.feature.drive_summary.di;

public abstract class DriveSummaryDiMarker {
}
