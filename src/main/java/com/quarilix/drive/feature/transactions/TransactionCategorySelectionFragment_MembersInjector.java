/*
 * Fills the viewModelFactory field of a TransactionCategorySelectionFragment. injectMembers takes
 * the factory from the stored provider and writes it through the static injectViewModelFactory.
 */
package com.quarilix.drive.feature.transactions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionCategorySelectionFragment_MembersInjector implements MembersInjector<TransactionCategorySelectionFragment> {
  private final Provider<TransactionCategorySelectionViewModel.Factory> viewModelFactoryProvider;

  @Override
  public void injectMembers(TransactionCategorySelectionFragment instance) {
    // The fragment must be injected before it reads viewModelFactory, because nothing else sets
    // that field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public TransactionCategorySelectionFragment_MembersInjector(
      Provider<TransactionCategorySelectionViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TransactionCategorySelectionFragment> create(
      Provider<TransactionCategorySelectionViewModel.Factory> viewModelFactoryProvider) {
    return new TransactionCategorySelectionFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(TransactionCategorySelectionFragment instance,
      TransactionCategorySelectionViewModel.Factory viewModelFactory) {
    // This is a plain field write, so viewModelFactory must stay non-private and non-final in the
    // fragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
