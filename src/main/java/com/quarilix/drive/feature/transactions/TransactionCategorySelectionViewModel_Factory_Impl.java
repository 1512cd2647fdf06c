/*
 * Adapts TransactionCategorySelectionViewModel_Factory to the
 * TransactionCategorySelectionViewModel.Factory interface: create(state) forwards to
 * delegateFactory.get(state). The static create wraps one adapter in an InstanceFactory, so the
 * returned Provider hands out that same adapter on every get().
 */
package com.quarilix.drive.feature.transactions;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TransactionCategorySelectionViewModel_Factory_Impl implements TransactionCategorySelectionViewModel.Factory {
  private final TransactionCategorySelectionViewModel_Factory delegateFactory;

  TransactionCategorySelectionViewModel_Factory_Impl(
      TransactionCategorySelectionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TransactionCategorySelectionViewModel create(TransactionCategorySelectionState state) {
    return delegateFactory.get(state);
  }

  public static Provider<TransactionCategorySelectionViewModel.Factory> create(
      TransactionCategorySelectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TransactionCategorySelectionViewModel_Factory_Impl(delegateFactory));
  }
}
