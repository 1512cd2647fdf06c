/*
 * Fills the two injectable fields of an ExpenseFragment from providers held since construction.
 * injectMembers asks each provider for a value and hands it to the matching static setter, which
 * writes the field directly, so those fields cannot be private to the fragment. The setters can
 * also be called alone with a ready value.
 */
package com.quarilix.drive.feature.expense;

import com.quarilix.drive.common.util.FileHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpenseFragment_MembersInjector implements MembersInjector<ExpenseFragment> {
  private final Provider<ExpenseViewModel.Factory> viewModelFactoryProvider;

  private final Provider<FileHelper> fileHelperProvider;

  public ExpenseFragment_MembersInjector(Provider<ExpenseViewModel.Factory> viewModelFactoryProvider, Provider<FileHelper> fileHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fileHelperProvider = fileHelperProvider;
  }

  public static MembersInjector<ExpenseFragment> create(Provider<ExpenseViewModel.Factory> viewModelFactoryProvider, Provider<FileHelper> fileHelperProvider) {
    return new ExpenseFragment_MembersInjector(viewModelFactoryProvider, fileHelperProvider);
  }

  @Override
  public void injectMembers(ExpenseFragment instance) {
    // Each call runs get() on the providers again; whether fragments share one factory or helper
    // depends on how those providers are scoped. The view model factory is set before the file
    // helper.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFileHelper(instance, fileHelperProvider.get());
  }

  public static void injectViewModelFactory(ExpenseFragment instance, ExpenseViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFileHelper(ExpenseFragment instance, FileHelper fileHelper) {
    instance.fileHelper = fileHelper;
  }
}
