/*
 * Fills viewModelFactory on a TransactionsFilterFragment. injectMembers reads the factory from the
 * stored provider and writes it through the static injectViewModelFactory.
 */
package com.quarilix.drive.feature.transactions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionsFilterFragment_MembersInjector implements MembersInjector<TransactionsFilterFragment> {
  private final Provider<TransactionsFilterViewModel.Factory> viewModelFactoryProvider;

  @Override
  public void injectMembers(TransactionsFilterFragment instance) {
    // The provider is read once per injection. The fragment must be injected before it uses
    // viewModelFactory, since this is the only place the field gets set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public TransactionsFilterFragment_MembersInjector(
      Provider<TransactionsFilterViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TransactionsFilterFragment> create(
      Provider<TransactionsFilterViewModel.Factory> viewModelFactoryProvider) {
    return new TransactionsFilterFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(TransactionsFilterFragment instance,
      TransactionsFilterViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
