/*
 * Creates ReauthenticationViewModel objects from an initial ReauthenticationState given at call
 * time, plus three dependencies: a LoginUseCase, a UserManager and a UserEventsManager. The
 * constructor only stores the providers. get(initialState) resolves them in that order on every
 * call and hands them, with the state, to newInstance, which runs the view model constructor.
 */
package com.quarilix.drive.feature.onboarding;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.data.source.auth.LoginUseCase;
import com.quarilix.drive.data.source.user.UserManager;

import javax.inject.Provider;

public final class ReauthenticationViewModel_Factory {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  public ReauthenticationViewModel_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
  }

  public static ReauthenticationViewModel_Factory create(
      Provider<LoginUseCase> loginUseCaseProvider, Provider<UserManager> userManagerProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    return new ReauthenticationViewModel_Factory(loginUseCaseProvider, userManagerProvider, userEventsManagerProvider);
  }

  public static ReauthenticationViewModel newInstance(ReauthenticationState initialState,
      LoginUseCase loginUseCase, UserManager userManager, UserEventsManager userEventsManager) {
    return new ReauthenticationViewModel(initialState, loginUseCase, userManager, userEventsManager);
  }

  public ReauthenticationViewModel get(ReauthenticationState initialState) {
    // A new view model is built on each call and nothing is cached, so two calls with the same
    // state still return two objects.
    return newInstance(initialState, loginUseCaseProvider.get(), userManagerProvider.get(), userEventsManagerProvider.get());
  }
}
