/*
 * Supplies a LoginFragment's seven dependencies by writing its fields. The instance holds one
 * Provider per dependency, passed to the constructor or to create in the same order. injectMembers
 * calls get on each Provider and passes the result to the matching static injectX method, which
 * assigns one field. The injectX methods can also be called directly to set a single field without
 * the providers.
 */
package com.quarilix.drive.feature.login;

import com.quarilix.drive.StrideApplication;
import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.common.optimizely.StrideOptimizelyManager;
import com.quarilix.drive.data.source.auth.LoginUseCase;
import com.quarilix.drive.data.source.user.UserManager;
import com.quarilix.drive.feature.drive_reminder.DriveReminderManager;
import com.quarilix.drive.feature.tour.ShouldShowTourUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  /**
   * Providers are stored instead of objects. Each injectMembers call asks them again, so whether
   * the fragment gets a new or a shared instance depends on how each Provider is scoped.
   */
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DriveReminderManager> driveReminderManagerProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  private final Provider<ShouldShowTourUseCase> shouldShowTourUseCaseProvider;

  private final Provider<StrideOptimizelyManager> strideOptimizelyManagerProvider;

  private final Provider<StrideApplication> appProvider;

  public LoginFragment_MembersInjector(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DriveReminderManager> driveReminderManagerProvider,
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<ShouldShowTourUseCase> shouldShowTourUseCaseProvider,
      Provider<StrideOptimizelyManager> strideOptimizelyManagerProvider,
      Provider<StrideApplication> appProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.driveReminderManagerProvider = driveReminderManagerProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
    this.shouldShowTourUseCaseProvider = shouldShowTourUseCaseProvider;
    this.strideOptimizelyManagerProvider = strideOptimizelyManagerProvider;
    this.appProvider = appProvider;
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Fields are filled top to bottom. If a get call throws, the fields above it stay set and the
    // ones below stay untouched.
    injectLoginUseCase(instance, loginUseCaseProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectDriveReminderManager(instance, driveReminderManagerProvider.get());
    injectUserEventsManager(instance, userEventsManagerProvider.get());
    injectShouldShowTourUseCase(instance, shouldShowTourUseCaseProvider.get());
    injectStrideOptimizelyManager(instance, strideOptimizelyManagerProvider.get());
    injectApp(instance, appProvider.get());
  }

  /**
   * Same as calling the constructor. Arguments are matched by position, so the order must not be
   * changed.
   */
  public static MembersInjector<LoginFragment> create(
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DriveReminderManager> driveReminderManagerProvider,
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<ShouldShowTourUseCase> shouldShowTourUseCaseProvider,
      Provider<StrideOptimizelyManager> strideOptimizelyManagerProvider,
      Provider<StrideApplication> appProvider) {
    return new LoginFragment_MembersInjector(loginUseCaseProvider, userManagerProvider, driveReminderManagerProvider, userEventsManagerProvider, shouldShowTourUseCaseProvider, strideOptimizelyManagerProvider, appProvider);
  }

  /**
   * Assigns the field directly with no null check. This requires the field in LoginFragment to be
   * visible within this package.
   */
  public static void injectLoginUseCase(LoginFragment instance, LoginUseCase loginUseCase) {
    instance.loginUseCase = loginUseCase;
  }

  public static void injectUserManager(LoginFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectDriveReminderManager(LoginFragment instance,
      DriveReminderManager driveReminderManager) {
    instance.driveReminderManager = driveReminderManager;
  }

  public static void injectUserEventsManager(LoginFragment instance,
      UserEventsManager userEventsManager) {
    instance.userEventsManager = userEventsManager;
  }

  public static void injectShouldShowTourUseCase(LoginFragment instance,
      ShouldShowTourUseCase shouldShowTourUseCase) {
    instance.shouldShowTourUseCase = shouldShowTourUseCase;
  }

  public static void injectStrideOptimizelyManager(LoginFragment instance,
      StrideOptimizelyManager strideOptimizelyManager) {
    instance.strideOptimizelyManager = strideOptimizelyManager;
  }

  /**
   * Assigns whatever application object the provider returned, with no check on its state.
   */
  public static void injectApp(LoginFragment instance, StrideApplication app) {
    instance.app = app;
  }
}
