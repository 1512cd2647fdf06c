/*
 * Fills viewModelFactory on a TransactionsFragment. injectMembers reads a
 * TransactionsViewModel.Factory from the stored provider and writes it with the static
 * injectViewModelFactory, which can also be called directly to set the field without a provider.
 */
package com.quarilix.drive.feature.transactions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionsFragment_MembersInjector implements MembersInjector<TransactionsFragment> {
  private final Provider<TransactionsViewModel.Factory> viewModelFactoryProvider;

  @Override
  public void injectMembers(TransactionsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public TransactionsFragment_MembersInjector(
      Provider<TransactionsViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TransactionsFragment> create(
      Provider<TransactionsViewModel.Factory> viewModelFactoryProvider) {
    return new TransactionsFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(TransactionsFragment instance,
      TransactionsViewModel.Factory viewModelFactory) {
    // This is a plain field assignment, so the field must stay non-private and non-final in
    // TransactionsFragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
