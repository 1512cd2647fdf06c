/*
 * Supplies an ExpenseCategoryDao taken from the EnterpriseDatabase binding. get() first resolves
 * the database, then RoomModule.provideExpenseCategoryDao derives the DAO from it, so this DAO can
 * only exist once that database can be provided.
 */
package com.quarilix.drive.common.di.module;

import com.quarilix.drive.common.db.EnterpriseDatabase;
import com.quarilix.drive.data.source.expense.ExpenseCategoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideExpenseCategoryDaoFactory implements Factory<ExpenseCategoryDao> {
  private final RoomModule module;

  private final Provider<EnterpriseDatabase> enterpriseDatabaseProvider;

  public RoomModule_ProvideExpenseCategoryDaoFactory(RoomModule module,
      Provider<EnterpriseDatabase> enterpriseDatabaseProvider) {
    this.module = module;
    this.enterpriseDatabaseProvider = enterpriseDatabaseProvider;
  }

  @Override
  public ExpenseCategoryDao get() {
    // The database provider is consulted on every call, and no DAO is cached in this class.
    return provideExpenseCategoryDao(module, enterpriseDatabaseProvider.get());
  }

  public static RoomModule_ProvideExpenseCategoryDaoFactory create(RoomModule module,
      Provider<EnterpriseDatabase> enterpriseDatabaseProvider) {
    return new RoomModule_ProvideExpenseCategoryDaoFactory(module, enterpriseDatabaseProvider);
  }

  public static ExpenseCategoryDao provideExpenseCategoryDao(RoomModule instance,
      EnterpriseDatabase enterpriseDatabase) {
    // A null DAO from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideExpenseCategoryDao(enterpriseDatabase));
  }
}
