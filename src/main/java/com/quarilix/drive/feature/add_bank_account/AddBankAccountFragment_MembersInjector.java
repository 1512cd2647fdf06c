/*
 * Sets an AddBankAccountFragment's viewModelFactory field from a single provider; injectMembers
 * reads the provider once per call and passes the value to the static setter, which can also set
 * the field directly.
 */
package com.quarilix.drive.feature.add_bank_account;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddBankAccountFragment_MembersInjector implements MembersInjector<AddBankAccountFragment> {
  private final Provider<AddBankAccountViewModel.Factory> viewModelFactoryProvider;

  public AddBankAccountFragment_MembersInjector(
      Provider<AddBankAccountViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddBankAccountFragment> create(
      Provider<AddBankAccountViewModel.Factory> viewModelFactoryProvider) {
    return new AddBankAccountFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddBankAccountFragment instance) {
    // The value is fetched anew for each fragment instance, and nothing is cached in this
    // injector.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AddBankAccountFragment instance,
      AddBankAccountViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
