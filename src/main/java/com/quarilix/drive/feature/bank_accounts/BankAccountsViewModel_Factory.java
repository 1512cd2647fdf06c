/*
 * Builds BankAccountsViewModel instances for assisted injection. The caller supplies the initial
 * BankAccountsState, and the banking repository and user events manager come from providers. get
 * pulls both dependencies at call time and passes them with the state to newInstance, which calls
 * the constructor. create is the static entry point that wires the providers.
 */
package com.quarilix.drive.feature.bank_accounts;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.data.source.banking.BankingRepository;

import javax.inject.Provider;

public final class BankAccountsViewModel_Factory {
  private final Provider<BankingRepository> bankingRepositoryProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  public BankAccountsViewModel_Factory(Provider<BankingRepository> bankingRepositoryProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    this.bankingRepositoryProvider = bankingRepositoryProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
  }

  public BankAccountsViewModel get(BankAccountsState initialState) {
    // Argument order matches the view model constructor: state, repository, events manager. Each
    // call builds a new view model.
    return newInstance(initialState, bankingRepositoryProvider.get(), userEventsManagerProvider.get());
  }

  public static BankAccountsViewModel_Factory create(
      Provider<BankingRepository> bankingRepositoryProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    return new BankAccountsViewModel_Factory(bankingRepositoryProvider, userEventsManagerProvider);
  }

  public static BankAccountsViewModel newInstance(BankAccountsState initialState,
      BankingRepository bankingRepository, UserEventsManager userEventsManager) {
    return new BankAccountsViewModel(initialState, bankingRepository, userEventsManager);
  }
}
