/*
 * Builds FtuxLegacyRepository instances for Dagger by taking a FtuxLocalDataSource from its
 * provider on each get() and passing it to the repository constructor. create wraps a provider in
 * a new factory. newInstance builds a repository from a data source that is already resolved.
 */
package com.quarilix.drive.data.source.ftux.legacy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FtuxLegacyRepository_Factory implements Factory<FtuxLegacyRepository> {
  private final Provider<FtuxLocalDataSource> localDataSourceProvider;

  public FtuxLegacyRepository_Factory(Provider<FtuxLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public FtuxLegacyRepository get() {
    // Each call creates a new repository; any sharing depends on what the provider returns.
    return newInstance(localDataSourceProvider.get());
  }

  public static FtuxLegacyRepository_Factory create(
      Provider<FtuxLocalDataSource> localDataSourceProvider) {
    return new FtuxLegacyRepository_Factory(localDataSourceProvider);
  }

  public static FtuxLegacyRepository newInstance(FtuxLocalDataSource localDataSource) {
    return new FtuxLegacyRepository(localDataSource);
  }
}
