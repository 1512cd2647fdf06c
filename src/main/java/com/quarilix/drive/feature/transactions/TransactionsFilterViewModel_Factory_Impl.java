/*
 * Adapts TransactionsFilterViewModel_Factory to TransactionsFilterViewModel.Factory by forwarding
 * create(state) to delegateFactory.get(state). The static create returns an InstanceFactory around
 * a single adapter, so every get() on that Provider returns the same object.
 */
package com.quarilix.drive.feature.transactions;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TransactionsFilterViewModel_Factory_Impl implements TransactionsFilterViewModel.Factory {
  private final TransactionsFilterViewModel_Factory delegateFactory;

  TransactionsFilterViewModel_Factory_Impl(TransactionsFilterViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TransactionsFilterViewModel create(TransactionsFilterState state) {
    return delegateFactory.get(state);
  }

  public static Provider<TransactionsFilterViewModel.Factory> create(
      TransactionsFilterViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TransactionsFilterViewModel_Factory_Impl(delegateFactory));
  }
}
