/*
 * Dagger factory that builds a LoginUseCase from an auth API and a user manager, each taken from
 * its provider when get() runs.
 */
package com.quarilix.drive.data.source.auth;

import com.quarilix.drive.data.api.UserAuthApi;
import com.quarilix.drive.data.source.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final Provider<UserAuthApi> userAuthApiProvider;

  private final Provider<UserManager> userManagerProvider;

  public LoginUseCase_Factory(Provider<UserAuthApi> userAuthApiProvider,
      Provider<UserManager> userManagerProvider) {
    this.userAuthApiProvider = userAuthApiProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public LoginUseCase get() {
    // Each call asks both providers again, so whether instances are shared depends on how those
    // providers are scoped, not on this factory.
    return newInstance(userAuthApiProvider.get(), userManagerProvider.get());
  }

  public static LoginUseCase_Factory create(Provider<UserAuthApi> userAuthApiProvider,
      Provider<UserManager> userManagerProvider) {
    return new LoginUseCase_Factory(userAuthApiProvider, userManagerProvider);
  }

  // Builds directly from dependencies the caller already holds, without going through any
  // provider.
  public static LoginUseCase newInstance(UserAuthApi userAuthApi, UserManager userManager) {
    return new LoginUseCase(userAuthApi, userManager);
  }
}
