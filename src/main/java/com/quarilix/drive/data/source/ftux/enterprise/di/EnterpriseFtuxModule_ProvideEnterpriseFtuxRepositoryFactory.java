/*
 * Supplies an EnterpriseFtuxRepository to the Dagger graph by taking an EnterpriseDatabase from
 * its provider and handing it to the module's own provide method. The static create method wraps a
 * module and a provider in a new factory. The static provide method lets callers run the same
 * provision with a database they already hold.
 */
package com.quarilix.drive.data.source.ftux.enterprise.di;

import com.quarilix.drive.common.db.EnterpriseDatabase;
import com.quarilix.drive.data.source.ftux.enterprise.EnterpriseFtuxRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnterpriseFtuxModule_ProvideEnterpriseFtuxRepositoryFactory implements Factory<EnterpriseFtuxRepository> {
  private final EnterpriseFtuxModule module;

  private final Provider<EnterpriseDatabase> enterpriseDatabaseProvider;

  public EnterpriseFtuxModule_ProvideEnterpriseFtuxRepositoryFactory(EnterpriseFtuxModule module,
      Provider<EnterpriseDatabase> enterpriseDatabaseProvider) {
    this.module = module;
    this.enterpriseDatabaseProvider = enterpriseDatabaseProvider;
  }

  @Override
  public EnterpriseFtuxRepository get() {
    // Nothing is cached here, so every get() asks the provider for a database and calls the module
    // again.
    return provideEnterpriseFtuxRepository(module, enterpriseDatabaseProvider.get());
  }

  public static EnterpriseFtuxModule_ProvideEnterpriseFtuxRepositoryFactory create(
      EnterpriseFtuxModule module, Provider<EnterpriseDatabase> enterpriseDatabaseProvider) {
    return new EnterpriseFtuxModule_ProvideEnterpriseFtuxRepositoryFactory(module, enterpriseDatabaseProvider);
  }

  public static EnterpriseFtuxRepository provideEnterpriseFtuxRepository(EnterpriseFtuxModule module,
      EnterpriseDatabase enterpriseDatabase) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(module.provideEnterpriseFtuxRepository(enterpriseDatabase));
  }
}
