/*
 * Obtains a PerksDao by passing the database from enterpriseDatabaseProvider to the module's
 * providePerksDao. The two persistent-source factories take a Provider<PerksDao>, and this factory
 * produces that type from the database.
 */
package com.quarilix.drive.data.source.deals.di;

import com.quarilix.drive.common.db.EnterpriseDatabase;
import com.quarilix.drive.data.source.deals.PerksDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PerksRepositoryModule_ProvidePerksDaoFactory implements Factory<PerksDao> {
  private final PerksRepositoryModule module;

  private final Provider<EnterpriseDatabase> enterpriseDatabaseProvider;

  public PerksRepositoryModule_ProvidePerksDaoFactory(PerksRepositoryModule module,
      Provider<EnterpriseDatabase> enterpriseDatabaseProvider) {
    this.module = module;
    this.enterpriseDatabaseProvider = enterpriseDatabaseProvider;
  }

  @Override
  public PerksDao get() {
    // The database is resolved on every call, so it does not need to exist before the first DAO
    // request.
    return providePerksDao(module, enterpriseDatabaseProvider.get());
  }

  public static PerksRepositoryModule_ProvidePerksDaoFactory create(PerksRepositoryModule module,
      Provider<EnterpriseDatabase> enterpriseDatabaseProvider) {
    return new PerksRepositoryModule_ProvidePerksDaoFactory(module, enterpriseDatabaseProvider);
  }

  public static PerksDao providePerksDao(PerksRepositoryModule module,
      EnterpriseDatabase enterpriseDatabase) {
    // A null DAO from the module triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providePerksDao(enterpriseDatabase));
  }
}
