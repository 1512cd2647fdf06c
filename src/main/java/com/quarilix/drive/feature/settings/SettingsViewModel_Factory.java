/*
 * Creates SettingsViewModel objects that combine a caller-supplied SettingsState with six injected
 * collaborators: user manager, user events manager, system utility, the mileage-in-progress check,
 * the legacy mileage repository and the log-out use case. Providers are stored at construction;
 * get(state) resolves each one, in the order the view model's constructor lists them, and passes
 * them with the state to newInstance. newInstance is the only place in this class that calls the
 * constructor, and it also serves callers that already hold every dependency.
 */
package com.quarilix.drive.feature.settings;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.common.util.SystemUtil;
import com.quarilix.drive.data.LogOutUseCase;
import com.quarilix.drive.data.source.mileage.IsMileageInProgressAlsoRestartUseCase;
import com.quarilix.drive.data.source.mileage.legacy.MileageRepository;
import com.quarilix.drive.data.source.user.UserManager;

import javax.inject.Provider;

public final class SettingsViewModel_Factory {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  private final Provider<SystemUtil> systemUtilProvider;

  private final Provider<IsMileageInProgressAlsoRestartUseCase> isMileageInProgressAlsoRestartUseCaseProvider;

  private final Provider<MileageRepository> mileageRepositoryProvider;

  private final Provider<LogOutUseCase> logOutUseCaseProvider;

  public SettingsViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<SystemUtil> systemUtilProvider,
      Provider<IsMileageInProgressAlsoRestartUseCase> isMileageInProgressAlsoRestartUseCaseProvider,
      Provider<MileageRepository> mileageRepositoryProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider) {
    this.userManagerProvider = userManagerProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
    this.systemUtilProvider = systemUtilProvider;
    this.isMileageInProgressAlsoRestartUseCaseProvider = isMileageInProgressAlsoRestartUseCaseProvider;
    this.mileageRepositoryProvider = mileageRepositoryProvider;
    this.logOutUseCaseProvider = logOutUseCaseProvider;
  }

  /**
   * Only wraps the providers; none is queried until get runs, so a binding that fails to resolve
   * surfaces when a view model is created, not here.
   */
  public static SettingsViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<SystemUtil> systemUtilProvider,
      Provider<IsMileageInProgressAlsoRestartUseCase> isMileageInProgressAlsoRestartUseCaseProvider,
      Provider<MileageRepository> mileageRepositoryProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider) {
    return new SettingsViewModel_Factory(userManagerProvider, userEventsManagerProvider, systemUtilProvider, isMileageInProgressAlsoRestartUseCaseProvider, mileageRepositoryProvider, logOutUseCaseProvider);
  }

  public static SettingsViewModel newInstance(SettingsState state, UserManager userManager,
      UserEventsManager userEventsManager, SystemUtil systemUtil,
      IsMileageInProgressAlsoRestartUseCase isMileageInProgressAlsoRestartUseCase,
      MileageRepository mileageRepository, LogOutUseCase logOutUseCase) {
    return new SettingsViewModel(state, userManager, userEventsManager, systemUtil, isMileageInProgressAlsoRestartUseCase, mileageRepository, logOutUseCase);
  }

  /**
   * Each call asks all six providers afresh and builds a new view model: two calls with one state
   * still give two distinct SettingsViewModel objects, though they may share collaborators if a
   * provider returns the same object both times.
   */
  public SettingsViewModel get(SettingsState state) {
    return newInstance(state, userManagerProvider.get(), userEventsManagerProvider.get(), systemUtilProvider.get(), isMileageInProgressAlsoRestartUseCaseProvider.get(), mileageRepositoryProvider.get(), logOutUseCaseProvider.get());
  }
}
