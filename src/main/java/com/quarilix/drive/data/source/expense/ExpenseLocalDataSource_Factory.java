/*
 * Dagger factory that builds an ExpenseLocalDataSource from an ExpenseCategoryDao. get() takes a
 * DAO from the stored provider at call time and passes it to newInstance, which creates a new data
 * source on every call; create builds the factory from a provider, and newInstance builds the data
 * source directly.
 */
package com.quarilix.drive.data.source.expense;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ExpenseLocalDataSource_Factory implements Factory<ExpenseLocalDataSource> {
  private final Provider<ExpenseCategoryDao> expenseCategoryDaoProvider;

  public ExpenseLocalDataSource_Factory(Provider<ExpenseCategoryDao> expenseCategoryDaoProvider) {
    this.expenseCategoryDaoProvider = expenseCategoryDaoProvider;
  }

  @Override
  public ExpenseLocalDataSource get() {
    return newInstance(expenseCategoryDaoProvider.get());
  }

  public static ExpenseLocalDataSource_Factory create(
      Provider<ExpenseCategoryDao> expenseCategoryDaoProvider) {
    return new ExpenseLocalDataSource_Factory(expenseCategoryDaoProvider);
  }

  public static ExpenseLocalDataSource newInstance(ExpenseCategoryDao expenseCategoryDao) {
    return new ExpenseLocalDataSource(expenseCategoryDao);
  }
}
