/*
 * Declares an empty abstract type with no fields, methods or constructors.
 */
package com.quarilix.drive.feature.drive_recording.di;

public abstract class DriveRecordingDiMarker {
}
