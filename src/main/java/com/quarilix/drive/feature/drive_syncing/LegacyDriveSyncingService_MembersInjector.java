/*
 * Sets the controller field on a LegacyDriveSyncingService, either from a Provider via
 * injectMembers or from a value passed to the static injectController. Each injectMembers call
 * asks the provider again, so whether services share a controller depends on the provider
 * supplied.
 */
package com.quarilix.drive.feature.drive_syncing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegacyDriveSyncingService_MembersInjector implements MembersInjector<LegacyDriveSyncingService> {
  private final Provider<LegacyDriveSyncingController> controllerProvider;

  public LegacyDriveSyncingService_MembersInjector(
      Provider<LegacyDriveSyncingController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<LegacyDriveSyncingService> create(
      Provider<LegacyDriveSyncingController> controllerProvider) {
    return new LegacyDriveSyncingService_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(LegacyDriveSyncingService instance) {
    injectController(instance, controllerProvider.get());
  }

  public static void injectController(
      LegacyDriveSyncingService instance, LegacyDriveSyncingController controller) {
    instance.controller = controller;
  }
}
