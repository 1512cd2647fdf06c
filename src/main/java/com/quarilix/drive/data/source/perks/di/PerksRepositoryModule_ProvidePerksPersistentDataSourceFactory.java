/*
 * Builds the perks persistent data source from a DAO. get() resolves the DAO through its provider
 * and passes it to the module's provider method, while the static helper accepts a DAO directly.
 * The module's result is checked, so a null fails here with an error instead of later in a
 * consumer.
 */
package com.quarilix.drive.data.source.perks.di;

import com.quarilix.drive.data.source.perks.PerksDao;
import com.quarilix.drive.data.source.perks.PerksPersistentDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PerksRepositoryModule_ProvidePerksPersistentDataSourceFactory implements Factory<PerksPersistentDataSource> {
  private final PerksRepositoryModule module;

  /**
   * Takes the same DAO type as the categories persistent factory and is read each time get() runs.
   */
  private final Provider<PerksDao> perksDaoProvider;

  public PerksRepositoryModule_ProvidePerksPersistentDataSourceFactory(
      PerksRepositoryModule module, Provider<PerksDao> perksDaoProvider) {
    this.module = module;
    this.perksDaoProvider = perksDaoProvider;
  }

  @Override
  public PerksPersistentDataSource get() {
    return providePerksPersistentDataSource(module, perksDaoProvider.get());
  }

  public static PerksRepositoryModule_ProvidePerksPersistentDataSourceFactory create(
      PerksRepositoryModule module, Provider<PerksDao> perksDaoProvider) {
    return new PerksRepositoryModule_ProvidePerksPersistentDataSourceFactory(module, perksDaoProvider);
  }

  public static PerksPersistentDataSource providePerksPersistentDataSource(
      PerksRepositoryModule instance, PerksDao perksDao) {
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePerksPersistentDataSource(perksDao));
  }
}
