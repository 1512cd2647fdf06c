/*
 * Implements AddBankAccountViewModel.Factory by forwarding create's state and source, in that
 * order, to AddBankAccountViewModel_Factory.get.
 */
package com.quarilix.drive.feature.add_bank_account;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AddBankAccountViewModel_Factory_Impl implements AddBankAccountViewModel.Factory {
  private final AddBankAccountViewModel_Factory delegateFactory;

  AddBankAccountViewModel_Factory_Impl(AddBankAccountViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AddBankAccountViewModel create(AddBankAccountState state, String source) {
    return delegateFactory.get(state, source);
  }

  public static Provider<AddBankAccountViewModel.Factory> create(
      AddBankAccountViewModel_Factory delegateFactory) {
    // Exposes one adapter instance through a provider that hands back that same instance on each
    // get.
    return InstanceFactory.create(new AddBankAccountViewModel_Factory_Impl(delegateFactory));
  }
}
