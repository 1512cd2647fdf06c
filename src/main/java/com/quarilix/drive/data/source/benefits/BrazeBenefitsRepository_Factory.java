/*
 * Builds BrazeBenefitsRepository objects from three providers: a content-cards remote data source,
 * a local benefits data source and a DispatcherProvider. The constructor or create() stores the
 * providers. get() pulls one value from each and hands them to newInstance, which calls the
 * repository constructor.
 */
package com.quarilix.drive.data.source.benefits;

import com.quarilix.drive.common.coroutines.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrazeBenefitsRepository_Factory implements Factory<BrazeBenefitsRepository> {
  /**
   * The providers are kept rather than their values, so each get() asks them again.
   */
  private final Provider<BrazeContentCardsRemoteDataSource> brazeContentCardsRemoteDataSourceProvider;

  private final Provider<BrazeBenefitsLocalDataSource> brazeBenefitsLocalDataSourceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public BrazeBenefitsRepository_Factory(
      Provider<BrazeContentCardsRemoteDataSource> brazeContentCardsRemoteDataSourceProvider,
      Provider<BrazeBenefitsLocalDataSource> brazeBenefitsLocalDataSourceProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.brazeContentCardsRemoteDataSourceProvider = brazeContentCardsRemoteDataSourceProvider;
    this.brazeBenefitsLocalDataSourceProvider = brazeBenefitsLocalDataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public BrazeBenefitsRepository get() {
    // Arguments are fetched in remote, local, dispatcher order, which matches the repository
    // constructor's parameter order. Whether repeated calls share objects depends on how each
    // provider is scoped.
    return newInstance(brazeContentCardsRemoteDataSourceProvider.get(), brazeBenefitsLocalDataSourceProvider.get(), dispatcherProvider.get());
  }

  public static BrazeBenefitsRepository_Factory create(
      Provider<BrazeContentCardsRemoteDataSource> brazeContentCardsRemoteDataSourceProvider,
      Provider<BrazeBenefitsLocalDataSource> brazeBenefitsLocalDataSourceProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new BrazeBenefitsRepository_Factory(brazeContentCardsRemoteDataSourceProvider, brazeBenefitsLocalDataSourceProvider, dispatcherProvider);
  }

  /**
   * Lets a caller that already holds all three dependencies build the repository without any
   * providers.
   */
  public static BrazeBenefitsRepository newInstance(
      BrazeContentCardsRemoteDataSource brazeContentCardsRemoteDataSource,
      BrazeBenefitsLocalDataSource brazeBenefitsLocalDataSource, DispatcherProvider dispatcher) {
    return new BrazeBenefitsRepository(brazeContentCardsRemoteDataSource, brazeBenefitsLocalDataSource, dispatcher);
  }
}
