/*
 * Dagger factory that builds a BankingRemoteDataSource around a BankingApi supplied by a provider.
 */
package com.quarilix.drive.data.source.banking;

import com.quarilix.drive.data.api.BankingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankingRemoteDataSource_Factory implements Factory<BankingRemoteDataSource> {
  private final Provider<BankingApi> apiProvider;

  public BankingRemoteDataSource_Factory(Provider<BankingApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BankingRemoteDataSource get() {
    // The API comes from the provider on each get(), not at construction, so the provider is only
    // asked when an instance is actually requested.
    return newInstance(apiProvider.get());
  }

  public static BankingRemoteDataSource_Factory create(Provider<BankingApi> apiProvider) {
    return new BankingRemoteDataSource_Factory(apiProvider);
  }

  public static BankingRemoteDataSource newInstance(BankingApi api) {
    return new BankingRemoteDataSource(api);
  }
}
