/*
 * Builds the persistent deals source from a PerksDao, which it takes from perksDaoProvider at each
 * get() and passes to the module. It asks for the same DAO type as the category persistent-source
 * factory, so both sources can be fed from one DAO binding.
 */
package com.quarilix.drive.data.source.deals.di;

import com.quarilix.drive.data.source.deals.PerksDao;
import com.quarilix.drive.data.source.deals.PerksPersistentDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PerksRepositoryModule_ProvidePerksPersistentDataSourceFactory implements Factory<PerksPersistentDataSource> {
  private final PerksRepositoryModule module;

  private final Provider<PerksDao> perksDaoProvider;

  public PerksRepositoryModule_ProvidePerksPersistentDataSourceFactory(
      PerksRepositoryModule module, Provider<PerksDao> perksDaoProvider) {
    this.module = module;
    this.perksDaoProvider = perksDaoProvider;
  }

  @Override
  public PerksPersistentDataSource get() {
    // The DAO is resolved at call time, so the provider decides whether the same DAO comes back on
    // each call; this factory does not keep it.
    return providePerksPersistentDataSource(module, perksDaoProvider.get());
  }

  public static PerksRepositoryModule_ProvidePerksPersistentDataSourceFactory create(
      PerksRepositoryModule module, Provider<PerksDao> perksDaoProvider) {
    return new PerksRepositoryModule_ProvidePerksPersistentDataSourceFactory(module, perksDaoProvider);
  }

  public static PerksPersistentDataSource providePerksPersistentDataSource(
      PerksRepositoryModule module, PerksDao perksDao) {
    // A null from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providePerksPersistentDataSource(perksDao));
  }
}
