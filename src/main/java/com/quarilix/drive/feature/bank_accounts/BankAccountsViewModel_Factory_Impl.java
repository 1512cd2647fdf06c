/*
 * Adapts the assisted factory to the BankAccountsViewModel.Factory interface that the fragment
 * receives, with create forwarding the state to the delegate's get. The static create wraps one
 * instance in an InstanceFactory, so that Provider always returns the same object.
 */
package com.quarilix.drive.feature.bank_accounts;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BankAccountsViewModel_Factory_Impl implements BankAccountsViewModel.Factory {
  private final BankAccountsViewModel_Factory delegateFactory;

  BankAccountsViewModel_Factory_Impl(BankAccountsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BankAccountsViewModel create(BankAccountsState state) {
    return delegateFactory.get(state);
  }

  public static Provider<BankAccountsViewModel.Factory> create(
      BankAccountsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BankAccountsViewModel_Factory_Impl(delegateFactory));
  }
}
