/*
 * Exposes AddExpenseViewModel_Factory through the AddExpenseViewModel.Factory interface,
 * forwarding each create call and its state unchanged to the wrapped factory's get.
 */
package com.quarilix.drive.feature.add_expense;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AddExpenseViewModel_Factory_Impl implements AddExpenseViewModel.Factory {
  private final AddExpenseViewModel_Factory delegateFactory;

  AddExpenseViewModel_Factory_Impl(AddExpenseViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AddExpenseViewModel create(AddExpenseState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * One Impl is built here, and the returned provider hands back that same object on every get.
   */
  public static Provider<AddExpenseViewModel.Factory> create(
      AddExpenseViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AddExpenseViewModel_Factory_Impl(delegateFactory));
  }
}
