/*
 * Builds an FtuxLegacyRepository on demand. It takes an FtuxLocalDataSource from its provider and
 * passes it to the module's provideFtuxLegacyRepository method. The constructor and create only
 * store the module and provider, so nothing is built until get is called. Nothing is cached here
 * either, so each get asks the provider again and calls the module method again.
 */
package com.quarilix.drive.data.source.ftux.legacy.di;

import com.quarilix.drive.data.source.ftux.legacy.FtuxLegacyRepository;
import com.quarilix.drive.data.source.ftux.legacy.FtuxLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FtuxRepositoryModule_ProvideFtuxLegacyRepositoryFactory implements Factory<FtuxLegacyRepository> {
  private final FtuxRepositoryModule module;

  private final Provider<FtuxLocalDataSource> localDataSourceProvider;

  public FtuxRepositoryModule_ProvideFtuxLegacyRepositoryFactory(FtuxRepositoryModule module,
      Provider<FtuxLocalDataSource> localDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public FtuxLegacyRepository get() {
    return provideFtuxLegacyRepository(module, localDataSourceProvider.get());
  }

  public static FtuxRepositoryModule_ProvideFtuxLegacyRepositoryFactory create(
      FtuxRepositoryModule module, Provider<FtuxLocalDataSource> localDataSourceProvider) {
    return new FtuxRepositoryModule_ProvideFtuxLegacyRepositoryFactory(module, localDataSourceProvider);
  }

  public static FtuxLegacyRepository provideFtuxLegacyRepository(FtuxRepositoryModule module,
      FtuxLocalDataSource localDataSource) {
    // A null result from the module method is rejected with a NullPointerException by Dagger's
    // checkNotNullFromProvides instead of being returned to the caller.
    return Preconditions.checkNotNullFromProvides(module.provideFtuxLegacyRepository(localDataSource));
  }
}
