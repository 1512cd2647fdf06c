/*
 * Creates OnboardingViewModel objects that need the initial OnboardingState, a value known only at
 * call time, plus seven dependencies taken from providers. Unlike a plain Factory it has no
 * no-argument get. get(initialState) resolves the seven providers when it is called and passes
 * them, with the state, to newInstance, which runs the view model's constructor.
 * OnboardingViewModel_Factory_Impl calls get on an instance of this class, so every
 * OnboardingViewModel.Factory.create made through that wrapper ends here.
 */
package com.quarilix.drive.feature.onboarding;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.quarilix.drive.StrideApplication;
import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.common.optimizely.StrideOptimizelyManager;
import com.quarilix.drive.data.source.user.UserManager;
import com.quarilix.drive.feature.drive_reminder.DriveReminderManager;

import javax.inject.Provider;

public final class OnboardingViewModel_Factory {
  private final Provider<OnboardingRepository> repositoryProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DataStore<Preferences>> preferencesDataStoreProvider;

  private final Provider<StrideApplication> appProvider;

  private final Provider<StrideOptimizelyManager> strideOptimizelyManagerProvider;

  private final Provider<DriveReminderManager> driveReminderManagerProvider;

  public OnboardingViewModel_Factory(Provider<OnboardingRepository> repositoryProvider,
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DataStore<Preferences>> preferencesDataStoreProvider,
      Provider<StrideApplication> appProvider,
      Provider<StrideOptimizelyManager> strideOptimizelyManagerProvider,
      Provider<DriveReminderManager> driveReminderManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.preferencesDataStoreProvider = preferencesDataStoreProvider;
    this.appProvider = appProvider;
    this.strideOptimizelyManagerProvider = strideOptimizelyManagerProvider;
    this.driveReminderManagerProvider = driveReminderManagerProvider;
  }

  /**
   * This only stores the seven providers and resolves none of them, so creating this factory
   * builds no dependency.
   */
  public static OnboardingViewModel_Factory create(
      Provider<OnboardingRepository> repositoryProvider,
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DataStore<Preferences>> preferencesDataStoreProvider,
      Provider<StrideApplication> appProvider,
      Provider<StrideOptimizelyManager> strideOptimizelyManagerProvider,
      Provider<DriveReminderManager> driveReminderManagerProvider) {
    return new OnboardingViewModel_Factory(repositoryProvider, userEventsManagerProvider, userManagerProvider, preferencesDataStoreProvider, appProvider, strideOptimizelyManagerProvider, driveReminderManagerProvider);
  }

  /**
   * initialState comes first and the rest follow the view model constructor's order. All eight
   * parameter types differ, so the compiler rejects arguments passed in the wrong order.
   */
  public static OnboardingViewModel newInstance(OnboardingState initialState,
      OnboardingRepository repository, UserEventsManager userEventsManager,
      UserManager userManager, DataStore<Preferences> preferencesDataStore,
      StrideApplication app, StrideOptimizelyManager strideOptimizelyManager,
      DriveReminderManager driveReminderManager) {
    return new OnboardingViewModel(initialState, repository, userEventsManager, userManager, preferencesDataStore, app, strideOptimizelyManager, driveReminderManager);
  }

  public OnboardingViewModel get(OnboardingState initialState) {
    // Each call resolves all seven providers again and builds a new view model. This method does
    // not inspect initialState and passes it through as given. For example, two calls with the
    // same state produce two separate view models, and each one holds whatever the providers
    // returned at the time of its call.
    return newInstance(initialState, repositoryProvider.get(), userEventsManagerProvider.get(), userManagerProvider.get(), preferencesDataStoreProvider.get(), appProvider.get(), strideOptimizelyManagerProvider.get(), driveReminderManagerProvider.get());
  }
}
