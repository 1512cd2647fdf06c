/*
 * Builds GetReceiptFileUseCase for dependency injection from three providers: a FileHelper, an
 * ExpenseRepository and an Android Context. get reads each provider once per call and passes the
 * values, in that order, to newInstance. create and newInstance are static entry points for wiring
 * up the factory or building the use case directly from values already at hand.
 */
package com.quarilix.drive.data.source.expense;

import android.content.Context;

import com.quarilix.drive.common.util.FileHelper;
import com.quarilix.drive.data.source.expense.legacy.ExpenseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReceiptFileUseCase_Factory implements Factory<GetReceiptFileUseCase> {
  private final Provider<FileHelper> fileHelperProvider;

  private final Provider<ExpenseRepository> expenseRepositoryProvider;

  private final Provider<Context> contextProvider;

  public GetReceiptFileUseCase_Factory(Provider<FileHelper> fileHelperProvider,
      Provider<ExpenseRepository> expenseRepositoryProvider, Provider<Context> contextProvider) {
    this.fileHelperProvider = fileHelperProvider;
    this.expenseRepositoryProvider = expenseRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetReceiptFileUseCase get() {
    // Each call pulls a fresh value from every provider and constructs a new use case; no instance
    // is kept between calls.
    return newInstance(fileHelperProvider.get(), expenseRepositoryProvider.get(), contextProvider.get());
  }

  public static GetReceiptFileUseCase_Factory create(Provider<FileHelper> fileHelperProvider,
      Provider<ExpenseRepository> expenseRepositoryProvider, Provider<Context> contextProvider) {
    return new GetReceiptFileUseCase_Factory(fileHelperProvider, expenseRepositoryProvider, contextProvider);
  }

  public static GetReceiptFileUseCase newInstance(FileHelper fileHelper,
      ExpenseRepository expenseRepository, Context context) {
    return new GetReceiptFileUseCase(fileHelper, expenseRepository, context);
  }
}
