/*
 * Builds the persistent source for deal categories from a PerksDao. The DAO is pulled from an
 * injected provider on every get() and handed to the module's factory method. The static method is
 * the same step for a caller that already holds the DAO.
 */
package com.quarilix.drive.data.source.deals.di;

import com.quarilix.drive.data.source.deals.PerksCategoriesPersistentDataSource;
import com.quarilix.drive.data.source.deals.PerksDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PerksRepositoryModule_ProvidePerksCategoriesPersistentDataSourceFactory implements Factory<PerksCategoriesPersistentDataSource> {
  private final PerksRepositoryModule module;

  private final Provider<PerksDao> perksDaoProvider;

  public PerksRepositoryModule_ProvidePerksCategoriesPersistentDataSourceFactory(
      PerksRepositoryModule module, Provider<PerksDao> perksDaoProvider) {
    this.module = module;
    this.perksDaoProvider = perksDaoProvider;
  }

  @Override
  public PerksCategoriesPersistentDataSource get() {
    // The DAO is fetched here rather than in the constructor, so it does not have to exist until
    // the first get().
    return providePerksCategoriesPersistentDataSource(module, perksDaoProvider.get());
  }

  public static PerksRepositoryModule_ProvidePerksCategoriesPersistentDataSourceFactory create(
      PerksRepositoryModule module, Provider<PerksDao> perksDaoProvider) {
    return new PerksRepositoryModule_ProvidePerksCategoriesPersistentDataSourceFactory(module, perksDaoProvider);
  }

  public static PerksCategoriesPersistentDataSource providePerksCategoriesPersistentDataSource(
      PerksRepositoryModule module, PerksDao perksDao) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // never reaches the code that asked for the source.
    return Preconditions.checkNotNullFromProvides(module.providePerksCategoriesPersistentDataSource(perksDao));
  }
}
