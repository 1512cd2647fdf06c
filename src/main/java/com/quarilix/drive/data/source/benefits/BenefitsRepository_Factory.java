/*
 * Dagger factory for BenefitsRepository, which combines a persistent data source, backed by
 * BenefitsDao, with a remote one, backed by EnterpriseApi. get asks the persistent provider first
 * and the remote provider second, then passes both to newInstance, so every call constructs a new
 * repository. Whether the two data sources are shared between repositories depends only on the
 * providers passed to create. newInstance builds a repository directly from two existing sources.
 */
package com.quarilix.drive.data.source.benefits;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BenefitsRepository_Factory implements Factory<BenefitsRepository> {
  private final Provider<BenefitsPersistentDataSource> persistentDataSourceProvider;

  private final Provider<BenefitsRemoteDataSource> remoteDataSourceProvider;

  public BenefitsRepository_Factory(
      Provider<BenefitsPersistentDataSource> persistentDataSourceProvider,
      Provider<BenefitsRemoteDataSource> remoteDataSourceProvider) {
    this.persistentDataSourceProvider = persistentDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public BenefitsRepository get() {
    return newInstance(persistentDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static BenefitsRepository_Factory create(
      Provider<BenefitsPersistentDataSource> persistentDataSourceProvider,
      Provider<BenefitsRemoteDataSource> remoteDataSourceProvider) {
    return new BenefitsRepository_Factory(persistentDataSourceProvider, remoteDataSourceProvider);
  }

  public static BenefitsRepository newInstance(
      BenefitsPersistentDataSource persistentDataSource,
      BenefitsRemoteDataSource remoteDataSource) {
    return new BenefitsRepository(persistentDataSource, remoteDataSource);
  }
}
