/*
 * Obtains the perks DAO from the enterprise database by resolving the database through its
 * provider and handing it to the module's provider method. The static helper does the same for
 * callers that already hold the database. A null DAO from the module fails at once with an error.
 */
package com.quarilix.drive.data.source.perks.di;

import com.quarilix.drive.common.db.EnterpriseDatabase;
import com.quarilix.drive.data.source.perks.PerksDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PerksRepositoryModule_ProvidePerksDaoFactory implements Factory<PerksDao> {
  private final PerksRepositoryModule module;

  /**
   * Resolved on each get(), so the database is requested only when a DAO is.
   */
  private final Provider<EnterpriseDatabase> enterpriseDatabaseProvider;

  public PerksRepositoryModule_ProvidePerksDaoFactory(PerksRepositoryModule module,
      Provider<EnterpriseDatabase> enterpriseDatabaseProvider) {
    this.module = module;
    this.enterpriseDatabaseProvider = enterpriseDatabaseProvider;
  }

  @Override
  public PerksDao get() {
    return providePerksDao(module, enterpriseDatabaseProvider.get());
  }

  public static PerksRepositoryModule_ProvidePerksDaoFactory create(PerksRepositoryModule module,
      Provider<EnterpriseDatabase> enterpriseDatabaseProvider) {
    return new PerksRepositoryModule_ProvidePerksDaoFactory(module, enterpriseDatabaseProvider);
  }

  public static PerksDao providePerksDao(PerksRepositoryModule instance,
      EnterpriseDatabase enterpriseDatabase) {
    // A null from the module turns into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePerksDao(enterpriseDatabase));
  }
}
