/*
 * Fills the userManager and deviceId fields of a StrideMessagingService that already exists,
 * taking the values from two providers. The static inject methods set one field each, so a caller
 * can also set them one at a time.
 */
package com.quarilix.drive.common.firebase;

import com.quarilix.drive.common.di.qualifier.DeviceId;
import com.quarilix.drive.data.source.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StrideMessagingService_MembersInjector implements MembersInjector<StrideMessagingService> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<String> deviceIdProvider;

  public StrideMessagingService_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<String> deviceIdProvider) {
    this.userManagerProvider = userManagerProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  public static MembersInjector<StrideMessagingService> create(
      Provider<UserManager> userManagerProvider, Provider<String> deviceIdProvider) {
    return new StrideMessagingService_MembersInjector(userManagerProvider, deviceIdProvider);
  }

  @Override
  public void injectMembers(StrideMessagingService instance) {
    // The user manager is set before the device id; each field is written directly, so the target
    // fields must be visible from this package.
    injectUserManager(instance, userManagerProvider.get());
    injectDeviceId(instance, deviceIdProvider.get());
  }

  public static void injectUserManager(StrideMessagingService instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * The DeviceId qualifier marks which String binding this method receives.
   */
  @DeviceId
  public static void injectDeviceId(StrideMessagingService instance, String deviceId) {
    instance.deviceId = deviceId;
  }
}
