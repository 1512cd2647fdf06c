/*
 * Builds ReauthenticationViewModel instances that combine a caller-supplied ReauthenticationState
 * with three dependencies taken from providers. The state is passed on each call, while the
 * providers are fixed at construction. get fetches the dependencies fresh each time and hands
 * everything to newInstance, which calls the view model's constructor.
 */
package com.quarilix.drive.feature.login;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.data.source.auth.LoginUseCase;
import com.quarilix.drive.data.source.user.UserManager;

import javax.inject.Provider;

public final class ReauthenticationViewModel_Factory {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  /**
   * Stores the providers only. Nothing is fetched until get runs.
   */
  public ReauthenticationViewModel_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
  }

  /**
   * Calls each provider once per call, in the order login use case, user manager, events manager.
   * Two calls with different states produce two separate view models.
   */
  public ReauthenticationViewModel get(ReauthenticationState state) {
    return newInstance(state, loginUseCaseProvider.get(), userManagerProvider.get(), userEventsManagerProvider.get());
  }

  /**
   * Same as the constructor. Arguments are matched by position.
   */
  public static ReauthenticationViewModel_Factory create(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    return new ReauthenticationViewModel_Factory(loginUseCaseProvider, userManagerProvider, userEventsManagerProvider);
  }

  /**
   * Builds a view model from explicit arguments with no providers. The argument order matches the
   * view model constructor.
   */
  public static ReauthenticationViewModel newInstance(ReauthenticationState state,
      LoginUseCase loginUseCase, UserManager userManager, UserEventsManager userEventsManager) {
    return new ReauthenticationViewModel(state, loginUseCase, userManager, userEventsManager);
  }
}
