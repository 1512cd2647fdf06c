/*
 * Sets the five dependency fields of a SignupFragment: the auth API, user manager, drive reminder
 * manager, user events manager and StrideOptimizelyManager. One Provider per field is captured by
 * the constructor or by create. injectMembers pulls a value from each provider and passes it to a
 * matching static setter that assigns the fragment's field directly. The setters write fields
 * rather than call methods, so those fields must be visible to this package, and no check is made
 * on the values assigned.
 */
package com.quarilix.drive.feature.signup;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.common.optimizely.StrideOptimizelyManager;
import com.quarilix.drive.data.api.UserAuthApi;
import com.quarilix.drive.data.source.user.UserManager;
import com.quarilix.drive.feature.drive_reminder.DriveReminderManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupFragment_MembersInjector implements MembersInjector<SignupFragment> {
  private final Provider<UserAuthApi> userAuthApiProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DriveReminderManager> driveReminderManagerProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  private final Provider<StrideOptimizelyManager> strideOptimizelyManagerProvider;

  public SignupFragment_MembersInjector(Provider<UserAuthApi> userAuthApiProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DriveReminderManager> driveReminderManagerProvider,
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<StrideOptimizelyManager> strideOptimizelyManagerProvider) {
    this.userAuthApiProvider = userAuthApiProvider;
    this.userManagerProvider = userManagerProvider;
    this.driveReminderManagerProvider = driveReminderManagerProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
    this.strideOptimizelyManagerProvider = strideOptimizelyManagerProvider;
  }

  /**
   * Fields are fetched and assigned in a fixed order, auth API first and StrideOptimizelyManager
   * last. If any provider throws, the fields assigned before it stay set and the later ones keep
   * their previous values.
   */
  @Override
  public void injectMembers(SignupFragment instance) {
    injectUserAuthApi(instance, userAuthApiProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectDriveReminderManager(instance, driveReminderManagerProvider.get());
    injectUserEventsManager(instance, userEventsManagerProvider.get());
    injectStrideOptimizelyManager(instance, strideOptimizelyManagerProvider.get());
  }

  public static MembersInjector<SignupFragment> create(Provider<UserAuthApi> userAuthApiProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DriveReminderManager> driveReminderManagerProvider,
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<StrideOptimizelyManager> strideOptimizelyManagerProvider) {
    return new SignupFragment_MembersInjector(userAuthApiProvider, userManagerProvider, driveReminderManagerProvider, userEventsManagerProvider, strideOptimizelyManagerProvider);
  }

  /**
   * The static setters depend neither on each other nor on the stored providers. A single field
   * can be replaced on its own without running the full injection.
   */
  public static void injectDriveReminderManager(SignupFragment instance,
      DriveReminderManager driveReminderManager) {
    instance.driveReminderManager = driveReminderManager;
  }

  public static void injectStrideOptimizelyManager(SignupFragment instance,
      StrideOptimizelyManager strideOptimizelyManager) {
    instance.strideOptimizelyManager = strideOptimizelyManager;
  }

  public static void injectUserAuthApi(SignupFragment instance, UserAuthApi userAuthApi) {
    instance.userAuthApi = userAuthApi;
  }

  public static void injectUserEventsManager(SignupFragment instance,
      UserEventsManager userEventsManager) {
    instance.userEventsManager = userEventsManager;
  }

  public static void injectUserManager(SignupFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
