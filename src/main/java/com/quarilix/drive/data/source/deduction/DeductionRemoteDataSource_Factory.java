/*
 * Dagger factory that builds a DeductionRemoteDataSource from a TaxApi supplied by a Provider.
 * create wraps the provider, and newInstance builds directly from an existing api.
 */
package com.quarilix.drive.data.source.deduction;

import com.quarilix.drive.data.api.TaxApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DeductionRemoteDataSource_Factory implements Factory<DeductionRemoteDataSource> {
  private final Provider<TaxApi> apiProvider;

  public DeductionRemoteDataSource_Factory(Provider<TaxApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DeductionRemoteDataSource get() {
    // Asks the provider for a TaxApi on every get(), so how that provider is scoped decides
    // whether instances are shared.
    return newInstance(apiProvider.get());
  }

  public static DeductionRemoteDataSource_Factory create(Provider<TaxApi> apiProvider) {
    return new DeductionRemoteDataSource_Factory(apiProvider);
  }

  public static DeductionRemoteDataSource newInstance(TaxApi api) {
    return new DeductionRemoteDataSource(api);
  }
}
