/*
 * Supplies GetReceiptFileUseCase objects to Dagger from three providers: a FileHelper, an
 * ExpenseRepository and an Android Context. Each get() draws one value from every provider and
 * passes them to newInstance in that order, which calls the use case constructor. create() builds
 * a factory from the three providers.
 */
package com.quarilix.drive.data.source.expense.legacy;

import android.content.Context;

import com.quarilix.drive.common.util.FileHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
    // The arguments are positional and must stay in FileHelper, repository, Context order to match
    // newInstance and the constructor.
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
