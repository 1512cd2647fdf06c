/*
 * Dagger factory that assembles an ExpenseRepository from five dependencies: TaxApi,
 * TransactionApi, FileHelper, CacheDatabase and an Android Context. The constructor only stores
 * the providers, so no dependency is resolved until get() runs. get() asks each provider for its
 * value in constructor order and passes the results to newInstance, which calls the repository
 * constructor and returns a new repository on every call. create builds the factory from
 * providers, while newInstance lets callers that already hold the dependencies skip providers.
 */
package com.quarilix.drive.data.source.expense;

import android.content.Context;

import com.quarilix.drive.common.db.CacheDatabase;
import com.quarilix.drive.common.util.FileHelper;
import com.quarilix.drive.data.api.TaxApi;
import com.quarilix.drive.data.api.TransactionApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ExpenseRepository_Factory implements Factory<ExpenseRepository> {
  private final Provider<TaxApi> taxApiProvider;

  private final Provider<TransactionApi> transactionApiProvider;

  private final Provider<FileHelper> fileHelperProvider;

  private final Provider<CacheDatabase> cacheDatabaseProvider;

  private final Provider<Context> contextProvider;

  public ExpenseRepository_Factory(Provider<TaxApi> taxApiProvider,
      Provider<TransactionApi> transactionApiProvider, Provider<FileHelper> fileHelperProvider,
      Provider<CacheDatabase> cacheDatabaseProvider, Provider<Context> contextProvider) {
    this.taxApiProvider = taxApiProvider;
    this.transactionApiProvider = transactionApiProvider;
    this.fileHelperProvider = fileHelperProvider;
    this.cacheDatabaseProvider = cacheDatabaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ExpenseRepository get() {
    // Arguments are positional, so their order here must match both newInstance and the
    // ExpenseRepository constructor.
    return newInstance(taxApiProvider.get(), transactionApiProvider.get(), fileHelperProvider.get(), cacheDatabaseProvider.get(), contextProvider.get());
  }

  public static ExpenseRepository_Factory create(Provider<TaxApi> taxApiProvider,
      Provider<TransactionApi> transactionApiProvider, Provider<FileHelper> fileHelperProvider,
      Provider<CacheDatabase> cacheDatabaseProvider, Provider<Context> contextProvider) {
    return new ExpenseRepository_Factory(taxApiProvider, transactionApiProvider, fileHelperProvider, cacheDatabaseProvider, contextProvider);
  }

  public static ExpenseRepository newInstance(TaxApi taxApi, TransactionApi transactionApi,
      FileHelper fileHelper, CacheDatabase cacheDatabase, Context context) {
    return new ExpenseRepository(taxApi, transactionApi, fileHelper, cacheDatabase, context);
  }
}
