/*
 * Builds LegacyMileageLocalDataSource by resolving a DAO provider and a User provider and passing
 * both to MileageRepositoryModule.provideLocalDataSource. The module instance is held for the
 * factory's lifetime, while the two providers are resolved again on each get(). The static methods
 * let callers create the factory, or build a data source directly from values they already hold.
 */
package com.quarilix.drive.data.source.mileage.di;

import com.quarilix.drive.data.model.auth.User;
import com.quarilix.drive.data.source.mileage.LegacyMileageDao;
import com.quarilix.drive.data.source.mileage.LegacyMileageLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MileageRepositoryModule_ProvideLocalDataSourceFactory implements Factory<LegacyMileageLocalDataSource> {
  private final MileageRepositoryModule module;

  private final Provider<LegacyMileageDao> daoProvider;

  private final Provider<User> userProvider;

  public MileageRepositoryModule_ProvideLocalDataSourceFactory(MileageRepositoryModule module,
      Provider<LegacyMileageDao> daoProvider, Provider<User> userProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
    this.userProvider = userProvider;
  }

  @Override
  public LegacyMileageLocalDataSource get() {
    // The DAO provider is resolved before the User provider, once per call.
    return provideLocalDataSource(module, daoProvider.get(), userProvider.get());
  }

  public static MileageRepositoryModule_ProvideLocalDataSourceFactory create(
      MileageRepositoryModule module, Provider<LegacyMileageDao> daoProvider,
      Provider<User> userProvider) {
    return new MileageRepositoryModule_ProvideLocalDataSourceFactory(module, daoProvider, userProvider);
  }

  public static LegacyMileageLocalDataSource provideLocalDataSource(MileageRepositoryModule module,
      LegacyMileageDao dao, User authenticatedUser) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // data source.
    return Preconditions.checkNotNullFromProvides(module.provideLocalDataSource(dao, authenticatedUser));
  }
}
