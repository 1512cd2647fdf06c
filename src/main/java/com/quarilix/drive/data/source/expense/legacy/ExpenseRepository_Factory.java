/*
 * Supplies ExpenseRepository objects to Dagger from one provider for the local expense data source
 * and one for the remote one. Each get() pulls a value from both providers and hands the pair to
 * newInstance, which calls the repository constructor. create() wraps two providers into a
 * factory, and newInstance can also be called directly with ready-made sources.
 */
package com.quarilix.drive.data.source.expense.legacy;

import com.quarilix.drive.data.source.expense.ExpenseLocalDataSource;
import com.quarilix.drive.data.source.expense.ExpenseRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExpenseRepository_Factory implements Factory<ExpenseRepository> {
  private final Provider<ExpenseLocalDataSource> localDataSourceProvider;

  private final Provider<ExpenseRemoteDataSource> remoteDataSourceProvider;

  public ExpenseRepository_Factory(Provider<ExpenseLocalDataSource> localDataSourceProvider,
      Provider<ExpenseRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ExpenseRepository get() {
    // Nothing is cached here, so every call builds a new repository.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static ExpenseRepository_Factory create(
      Provider<ExpenseLocalDataSource> localDataSourceProvider,
      Provider<ExpenseRemoteDataSource> remoteDataSourceProvider) {
    return new ExpenseRepository_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static ExpenseRepository newInstance(ExpenseLocalDataSource localDataSource,
      ExpenseRemoteDataSource remoteDataSource) {
    return new ExpenseRepository(localDataSource, remoteDataSource);
  }
}
