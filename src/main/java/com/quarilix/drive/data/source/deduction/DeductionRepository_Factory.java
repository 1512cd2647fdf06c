/*
 * Dagger factory that builds a DeductionRepository from four dependencies: the remote data source,
 * the cache database, the expense category DAO and the User. The constructor only stores the
 * providers. Nothing is resolved until get() runs, which then pulls one value from each provider
 * and hands them to newInstance. create is the static entry point that wraps the providers, and
 * newInstance lets callers build a repository from values they already hold.
 */
package com.quarilix.drive.data.source.deduction;

import com.quarilix.drive.common.db.CacheDatabase;
import com.quarilix.drive.data.model.auth.User;
import com.quarilix.drive.data.source.expense.ExpenseCategoryDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DeductionRepository_Factory implements Factory<DeductionRepository> {
  private final Provider<DeductionRemoteDataSource> remoteDataSourceProvider;

  private final Provider<CacheDatabase> cacheDatabaseProvider;

  private final Provider<ExpenseCategoryDao> expenseCategoryDaoProvider;

  private final Provider<User> userProvider;

  public DeductionRepository_Factory(Provider<DeductionRemoteDataSource> remoteDataSourceProvider,
      Provider<CacheDatabase> cacheDatabaseProvider,
      Provider<ExpenseCategoryDao> expenseCategoryDaoProvider, Provider<User> userProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.cacheDatabaseProvider = cacheDatabaseProvider;
    this.expenseCategoryDaoProvider = expenseCategoryDaoProvider;
    this.userProvider = userProvider;
  }

  @Override
  public DeductionRepository get() {
    // Each get() pulls a value from all four providers in constructor order and builds a new
    // DeductionRepository. The User it holds is whatever the user provider returns at that moment.
    return newInstance(remoteDataSourceProvider.get(), cacheDatabaseProvider.get(), expenseCategoryDaoProvider.get(), userProvider.get());
  }

  public static DeductionRepository_Factory create(
      Provider<DeductionRemoteDataSource> remoteDataSourceProvider,
      Provider<CacheDatabase> cacheDatabaseProvider,
      Provider<ExpenseCategoryDao> expenseCategoryDaoProvider, Provider<User> userProvider) {
    return new DeductionRepository_Factory(remoteDataSourceProvider, cacheDatabaseProvider, expenseCategoryDaoProvider, userProvider);
  }

  public static DeductionRepository newInstance(DeductionRemoteDataSource remoteDataSource,
      CacheDatabase cacheDatabase, ExpenseCategoryDao expenseCategoryDao, User user) {
    return new DeductionRepository(remoteDataSource, cacheDatabase, expenseCategoryDao, user);
  }
}
