/*
 * Exposes the UserAuthApi binding declared in UserDataModule to Dagger. get reads a Retrofit from
 * its provider and passes it, with the held module instance, to provideUserAuthApi, which calls
 * the module's method. The module object is stored directly rather than behind a provider, so
 * every get uses the same module.
 */
package com.quarilix.drive.data.source.user.di;

import com.quarilix.drive.data.api.UserAuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserDataModule_ProvideUserAuthApiFactory implements Factory<UserAuthApi> {
  private final UserDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  @Override
  public UserAuthApi get() {
    return provideUserAuthApi(module, retrofitProvider.get());
  }

  public UserDataModule_ProvideUserAuthApiFactory(UserDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static UserDataModule_ProvideUserAuthApiFactory create(UserDataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UserDataModule_ProvideUserAuthApiFactory(module, retrofitProvider);
  }

  /**
   * If the module method returns null, an exception is raised here and null never reaches the
   * caller.
   */
  public static UserAuthApi provideUserAuthApi(UserDataModule instance, Retrofit retrofit) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideUserAuthApi(retrofit));
  }
}
