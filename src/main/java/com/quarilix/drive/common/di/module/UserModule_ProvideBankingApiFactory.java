/*
 * Supplies a BankingApi by resolving a Retrofit instance and passing it to
 * UserModule.provideBankingApi. Which Retrofit arrives, including its base URL and client, is
 * fixed by the binding behind the Provider given to create(), not by this class.
 */
package com.quarilix.drive.common.di.module;

import com.quarilix.drive.data.api.BankingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserModule_ProvideBankingApiFactory implements Factory<BankingApi> {
  private final UserModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserModule_ProvideBankingApiFactory(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BankingApi get() {
    // Resolves Retrofit on each call and builds no cache, so repeated calls ask the module again.
    return provideBankingApi(module, retrofitProvider.get());
  }

  public static UserModule_ProvideBankingApiFactory create(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UserModule_ProvideBankingApiFactory(module, retrofitProvider);
  }

  public static BankingApi provideBankingApi(UserModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBankingApi(retrofit));
  }
}
