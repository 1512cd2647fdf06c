package com.quarilix.drive.feature.drive_syncing.di;

/**
 * Declares no members, so subclasses inherit nothing from it.
 */
public abstract class DriveSyncingDiHelper {
}
