/*
 * Builds the TaxApi for Dagger's object graph. get() takes a Retrofit and a PlaidV2Flag from their
 * providers and passes them, with the held ApiModule, to the static provideTaxApi helper. That
 * helper calls the module's own provideTaxApi. The static create method builds the factory from
 * the three dependencies.
 */
package com.quarilix.drive.common.di.module;

import com.quarilix.drive.data.api.TaxApi;
import com.quarilix.drive.feature.bank_accounts.PlaidV2Flag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideTaxApiFactory implements Factory<TaxApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<PlaidV2Flag> plaidV2FlagProvider;

  public ApiModule_ProvideTaxApiFactory(
      ApiModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<PlaidV2Flag> plaidV2FlagProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.plaidV2FlagProvider = plaidV2FlagProvider;
  }

  @Override
  public TaxApi get() {
    // Both providers are queried again on every call, so this class caches nothing.
    return provideTaxApi(module, retrofitProvider.get(), plaidV2FlagProvider.get());
  }

  public static ApiModule_ProvideTaxApiFactory create(
      ApiModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<PlaidV2Flag> plaidV2FlagProvider) {
    return new ApiModule_ProvideTaxApiFactory(module, retrofitProvider, plaidV2FlagProvider);
  }

  public static TaxApi provideTaxApi(
      ApiModule instance, Retrofit retrofit, PlaidV2Flag plaidV2Flag) {
    // If the module returns null, this throws a NullPointerException with the message below rather
    // than letting null into the graph.
    return Preconditions.checkNotNull(instance.provideTaxApi(retrofit, plaidV2Flag), "Cannot return null from a non-@Nullable @Provides method");
  }
}
