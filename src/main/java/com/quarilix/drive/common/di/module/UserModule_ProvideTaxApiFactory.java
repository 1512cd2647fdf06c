/*
 * Supplies a TaxApi by passing a Retrofit from the held provider to UserModule.provideTaxApi. A
 * null module result is rejected before it is returned.
 */
package com.quarilix.drive.common.di.module;

import com.quarilix.drive.data.api.TaxApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserModule_ProvideTaxApiFactory implements Factory<TaxApi> {
  private final UserModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserModule_ProvideTaxApiFactory(UserModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TaxApi get() {
    // The Retrofit is resolved per call, not when the factory is built, and no result is kept
    // between calls.
    return provideTaxApi(module, retrofitProvider.get());
  }

  public static UserModule_ProvideTaxApiFactory create(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UserModule_ProvideTaxApiFactory(module, retrofitProvider);
  }

  public static TaxApi provideTaxApi(UserModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideTaxApi(retrofit));
  }
}
