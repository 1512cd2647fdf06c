/*
 * Supplies ResetPasswordUseCase objects to Dagger. get() takes a UserAuthApi from the stored
 * Provider on every call and passes it to newInstance. Each call therefore returns a new use case,
 * while whether the UserAuthApi is shared depends on the provider.
 */
package com.quarilix.drive.feature.forgot_password;

import com.quarilix.drive.data.api.UserAuthApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordUseCase_Factory implements Factory<ResetPasswordUseCase> {
  private final Provider<UserAuthApi> userAuthApiProvider;

  public ResetPasswordUseCase_Factory(Provider<UserAuthApi> userAuthApiProvider) {
    this.userAuthApiProvider = userAuthApiProvider;
  }

  @Override
  public ResetPasswordUseCase get() {
    return newInstance(userAuthApiProvider.get());
  }

  public static ResetPasswordUseCase_Factory create(Provider<UserAuthApi> userAuthApiProvider) {
    return new ResetPasswordUseCase_Factory(userAuthApiProvider);
  }

  public static ResetPasswordUseCase newInstance(UserAuthApi userAuthApi) {
    return new ResetPasswordUseCase(userAuthApi);
  }
}
