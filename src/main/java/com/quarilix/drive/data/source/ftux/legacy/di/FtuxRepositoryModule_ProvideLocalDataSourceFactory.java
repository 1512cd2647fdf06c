/*
 * Supplies an FtuxLocalDataSource by fetching an FtuxDao and a User from their providers and
 * handing both to the module's provideLocalDataSource method. The constructor and create only hold
 * references. The work happens in get, which delegates to the static provideLocalDataSource, and
 * that method can also be called directly with ready-made arguments.
 */
package com.quarilix.drive.data.source.ftux.legacy.di;

import com.quarilix.drive.data.model.auth.User;
import com.quarilix.drive.data.source.ftux.legacy.FtuxDao;
import com.quarilix.drive.data.source.ftux.legacy.FtuxLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FtuxRepositoryModule_ProvideLocalDataSourceFactory implements Factory<FtuxLocalDataSource> {
  private final FtuxRepositoryModule module;

  private final Provider<FtuxDao> daoProvider;

  private final Provider<User> userProvider;

  public FtuxRepositoryModule_ProvideLocalDataSourceFactory(FtuxRepositoryModule module,
      Provider<FtuxDao> daoProvider, Provider<User> userProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
    this.userProvider = userProvider;
  }

  @Override
  public FtuxLocalDataSource get() {
    // The dao provider is queried before the user provider, and both are queried again on every
    // call because this class keeps no instance.
    return provideLocalDataSource(module, daoProvider.get(), userProvider.get());
  }

  public static FtuxRepositoryModule_ProvideLocalDataSourceFactory create(
      FtuxRepositoryModule module, Provider<FtuxDao> daoProvider,
      Provider<User> userProvider) {
    return new FtuxRepositoryModule_ProvideLocalDataSourceFactory(module, daoProvider, userProvider);
  }

  public static FtuxLocalDataSource provideLocalDataSource(FtuxRepositoryModule module,
      FtuxDao dao, User user) {
    // Dagger's checkNotNullFromProvides throws if the module returns null, so a null data source
    // never leaves this method.
    return Preconditions.checkNotNullFromProvides(module.provideLocalDataSource(dao, user));
  }
}
