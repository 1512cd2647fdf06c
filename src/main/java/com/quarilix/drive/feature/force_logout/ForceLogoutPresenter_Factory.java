/*
 * Builds ForceLogoutPresenter instances from four providers: view, user manager, mileage
 * repository and user events manager. get first runs the constructor with values from each
 * provider, then calls setupListeners through the presenter's members injector, so a presenter
 * never leaves get before its listeners are set up. The static newInstance only constructs,
 * leaving the setupListeners step to the caller.
 */
package com.quarilix.drive.feature.force_logout;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.data.source.mileage.LegacyMileageRepository;
import com.quarilix.drive.data.source.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForceLogoutPresenter_Factory implements Factory<ForceLogoutPresenter> {
  private final Provider<ForceLogoutContract.View> viewProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<LegacyMileageRepository> repositoryProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  public ForceLogoutPresenter_Factory(Provider<ForceLogoutContract.View> viewProvider,
      Provider<UserManager> userManagerProvider,
      Provider<LegacyMileageRepository> repositoryProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    this.viewProvider = viewProvider;
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
  }

  @Override
  public ForceLogoutPresenter get() {
    // Providers are read in constructor order; with unscoped providers every get call yields a new
    // presenter wired to newly obtained dependencies.
    ForceLogoutPresenter instance = newInstance(viewProvider.get(), userManagerProvider.get(), repositoryProvider.get(), userEventsManagerProvider.get());
    ForceLogoutPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  public static ForceLogoutPresenter_Factory create(Provider<ForceLogoutContract.View> viewProvider,
      Provider<UserManager> userManagerProvider,
      Provider<LegacyMileageRepository> repositoryProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    return new ForceLogoutPresenter_Factory(viewProvider, userManagerProvider, repositoryProvider, userEventsManagerProvider);
  }

  // The component uses this, then runs its own injectForceLogoutPresenter step to call
  // setupListeners.
  public static ForceLogoutPresenter newInstance(ForceLogoutContract.View view,
      UserManager userManager, LegacyMileageRepository repository,
      UserEventsManager userEventsManager) {
    return new ForceLogoutPresenter(view, userManager, repository, userEventsManager);
  }
}
