/*
 * Supplies CrossSellRemoteDataSource by calling the module's provideRemoteDataSource with a
 * Contentful CDAClient. get() combines the stored module and client provider: it resolves the
 * client and hands both to the static provideRemoteDataSource.
 */
package com.quarilix.drive.data.source.crosssell.di;

import com.contentful.java.cda.CDAClient;
import com.quarilix.drive.data.source.crosssell.CrossSellRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrossSellRepositoryModule_ProvideRemoteDataSourceFactory implements Factory<CrossSellRemoteDataSource> {
  private final CrossSellRepositoryModule module;

  private final Provider<CDAClient> contentfulProvider;

  public CrossSellRepositoryModule_ProvideRemoteDataSourceFactory(CrossSellRepositoryModule module,
      Provider<CDAClient> contentfulProvider) {
    this.module = module;
    this.contentfulProvider = contentfulProvider;
  }

  @Override
  public CrossSellRemoteDataSource get() {
    // Each call asks the provider for the client again, so the factory never holds a client
    // itself.
    return provideRemoteDataSource(module, contentfulProvider.get());
  }

  public static CrossSellRepositoryModule_ProvideRemoteDataSourceFactory create(
      CrossSellRepositoryModule module, Provider<CDAClient> contentfulProvider) {
    return new CrossSellRepositoryModule_ProvideRemoteDataSourceFactory(module, contentfulProvider);
  }

  public static CrossSellRemoteDataSource provideRemoteDataSource(CrossSellRepositoryModule instance,
      CDAClient contentful) {
    // The module's result is checked for null; a null value throws NullPointerException rather
    // than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteDataSource(contentful));
  }
}
