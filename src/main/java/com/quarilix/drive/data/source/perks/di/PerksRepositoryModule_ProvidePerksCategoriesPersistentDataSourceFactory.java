/*
 * Builds the persistent data source for perks categories from a DAO. get() first resolves the DAO
 * through its provider and then passes it to the module's provider method. The static helper lets
 * a caller that already holds a DAO skip the provider. A null result from the module raises an
 * error at once instead of being handed out.
 */
package com.quarilix.drive.data.source.perks.di;

import com.quarilix.drive.data.source.perks.PerksCategoriesPersistentDataSource;
import com.quarilix.drive.data.source.perks.PerksDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PerksRepositoryModule_ProvidePerksCategoriesPersistentDataSourceFactory implements Factory<PerksCategoriesPersistentDataSource> {
  private final PerksRepositoryModule module;

  /**
   * Queried on every get(), so each build receives whatever DAO this provider yields at that
   * moment.
   */
  private final Provider<PerksDao> perksDaoProvider;

  public PerksRepositoryModule_ProvidePerksCategoriesPersistentDataSourceFactory(
      PerksRepositoryModule module, Provider<PerksDao> perksDaoProvider) {
    this.module = module;
    this.perksDaoProvider = perksDaoProvider;
  }

  @Override
  public PerksCategoriesPersistentDataSource get() {
    return providePerksCategoriesPersistentDataSource(module, perksDaoProvider.get());
  }

  public static PerksRepositoryModule_ProvidePerksCategoriesPersistentDataSourceFactory create(
      PerksRepositoryModule module, Provider<PerksDao> perksDaoProvider) {
    return new PerksRepositoryModule_ProvidePerksCategoriesPersistentDataSourceFactory(module, perksDaoProvider);
  }

  public static PerksCategoriesPersistentDataSource providePerksCategoriesPersistentDataSource(
      PerksRepositoryModule instance, PerksDao perksDao) {
    // Fails with a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePerksCategoriesPersistentDataSource(perksDao));
  }
}
