/*
 * Builds LegacyMileageRemoteDataSource by passing the resolved TaxApi to
 * MileageRepositoryModule.provideRemoteDataSource. The module is kept for the factory's lifetime,
 * while the API provider is resolved again on each get(). The static provideRemoteDataSource
 * covers callers that already hold a TaxApi.
 */
package com.quarilix.drive.data.source.mileage.di;

import com.quarilix.drive.data.api.TaxApi;
import com.quarilix.drive.data.source.mileage.LegacyMileageRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MileageRepositoryModule_ProvideRemoteDataSourceFactory implements Factory<LegacyMileageRemoteDataSource> {
  private final MileageRepositoryModule module;

  private final Provider<TaxApi> apiProvider;

  public MileageRepositoryModule_ProvideRemoteDataSourceFactory(MileageRepositoryModule module,
      Provider<TaxApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public LegacyMileageRemoteDataSource get() {
    return provideRemoteDataSource(module, apiProvider.get());
  }

  public static MileageRepositoryModule_ProvideRemoteDataSourceFactory create(
      MileageRepositoryModule module, Provider<TaxApi> apiProvider) {
    return new MileageRepositoryModule_ProvideRemoteDataSourceFactory(module, apiProvider);
  }

  public static LegacyMileageRemoteDataSource provideRemoteDataSource(MileageRepositoryModule module,
      TaxApi mileageApi) {
    // The parameter called mileageApi is the TaxApi, forwarded unchanged, and a null result from
    // the module makes this throw.
    return Preconditions.checkNotNullFromProvides(module.provideRemoteDataSource(mileageApi));
  }
}
