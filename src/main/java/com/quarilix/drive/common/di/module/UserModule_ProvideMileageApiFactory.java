/*
 * Supplies a MileageApi by passing a Retrofit from the provider to UserModule.provideMileageApi.
 * Both entry points share the static helper, so a null module result is always rejected.
 */
package com.quarilix.drive.common.di.module;

import com.quarilix.drive.data.api.MileageApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserModule_ProvideMileageApiFactory implements Factory<MileageApi> {
  private final UserModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserModule_ProvideMileageApiFactory(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MileageApi get() {
    // Each call looks the Retrofit up again and calls the module again; this class caches nothing.
    return provideMileageApi(module, retrofitProvider.get());
  }

  public static UserModule_ProvideMileageApiFactory create(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UserModule_ProvideMileageApiFactory(module, retrofitProvider);
  }

  public static MileageApi provideMileageApi(UserModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideMileageApi(retrofit));
  }
}
