/*
 * Adapts the delegate factory to the DriveRecordingViewModel.Factory interface: create(state)
 * forwards to delegateFactory.get(state). The static create wraps one adapter in an
 * InstanceFactory, so every lookup through that provider returns the same adapter object.
 */
package com.quarilix.drive.feature.drive_recording;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DriveRecordingViewModel_Factory_Impl implements DriveRecordingViewModel.Factory {
  private final DriveRecordingViewModel_Factory delegateFactory;

  DriveRecordingViewModel_Factory_Impl(DriveRecordingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DriveRecordingViewModel create(DriveRecordingState state) {
    return delegateFactory.get(state);
  }

  public static Provider<DriveRecordingViewModel.Factory> create(
      DriveRecordingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DriveRecordingViewModel_Factory_Impl(delegateFactory));
  }
}
