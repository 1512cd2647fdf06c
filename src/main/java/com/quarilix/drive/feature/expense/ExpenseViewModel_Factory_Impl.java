/*
 * Adapts ExpenseViewModel_Factory to the ExpenseViewModel.Factory interface. create(state)
 * forwards to the delegate's get(state). The static create wraps one adapter in a provider that
 * always returns that same object.
 */
package com.quarilix.drive.feature.expense;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ExpenseViewModel_Factory_Impl implements ExpenseViewModel.Factory {
  private final ExpenseViewModel_Factory delegateFactory;

  ExpenseViewModel_Factory_Impl(ExpenseViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ExpenseViewModel create(ExpenseState state) {
    return delegateFactory.get(state);
  }

  public static Provider<ExpenseViewModel.Factory> create(ExpenseViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ExpenseViewModel_Factory_Impl(delegateFactory));
  }
}
