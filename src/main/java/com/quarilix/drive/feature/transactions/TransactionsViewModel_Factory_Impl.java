/*
 * Implements TransactionsViewModel.Factory by handing the initial state to
 * TransactionsViewModel_Factory.get, which supplies the view model's other dependencies. The
 * static create wraps one such instance in a provider that returns that same instance each time it
 * is asked.
 */
package com.quarilix.drive.feature.transactions;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TransactionsViewModel_Factory_Impl implements TransactionsViewModel.Factory {
  private final TransactionsViewModel_Factory delegateFactory;

  TransactionsViewModel_Factory_Impl(TransactionsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TransactionsViewModel create(TransactionsState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<TransactionsViewModel.Factory> create(TransactionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TransactionsViewModel_Factory_Impl(delegateFactory));
  }
}
