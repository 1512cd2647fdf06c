/*
 * Supplies a GpsApi by asking the Retrofit provider for a Retrofit on each request and handing it
 * to UserModule.provideGpsApi. A null result from the module is rejected by
 * Preconditions.checkNotNullFromProvides.
 */
package com.quarilix.drive.common.di.module;

import com.quarilix.drive.data.api.GpsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserModule_ProvideGpsApiFactory implements Factory<GpsApi> {
  private final UserModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserModule_ProvideGpsApiFactory(UserModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GpsApi get() {
    // Nothing is stored between calls, so each get() repeats both the provider lookup and the
    // module call.
    return provideGpsApi(module, retrofitProvider.get());
  }

  public static UserModule_ProvideGpsApiFactory create(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UserModule_ProvideGpsApiFactory(module, retrofitProvider);
  }

  public static GpsApi provideGpsApi(UserModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideGpsApi(retrofit));
  }
}
