/*
 * Sets the view model factory field on a BankAccountsFragment through Dagger member injection.
 * injectMembers takes the factory from the provider stored at construction and passes it to the
 * static injector, which writes the field directly. The field must therefore be reachable from
 * this package.
 */
package com.quarilix.drive.feature.bank_accounts;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankAccountsFragment_MembersInjector implements MembersInjector<BankAccountsFragment> {
  private final Provider<BankAccountsViewModel.Factory> bankAccountsViewModelFactoryProvider;

  public BankAccountsFragment_MembersInjector(
      Provider<BankAccountsViewModel.Factory> bankAccountsViewModelFactoryProvider) {
    this.bankAccountsViewModelFactoryProvider = bankAccountsViewModelFactoryProvider;
  }

  public static MembersInjector<BankAccountsFragment> create(
      Provider<BankAccountsViewModel.Factory> bankAccountsViewModelFactoryProvider) {
    return new BankAccountsFragment_MembersInjector(bankAccountsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BankAccountsFragment instance) {
    // The provider is queried on every injection call, not once at construction.
    injectBankAccountsViewModelFactory(instance, bankAccountsViewModelFactoryProvider.get());
  }

  public static void injectBankAccountsViewModelFactory(BankAccountsFragment instance,
      BankAccountsViewModel.Factory bankAccountsViewModelFactory) {
    instance.bankAccountsViewModelFactory = bankAccountsViewModelFactory;
  }
}
