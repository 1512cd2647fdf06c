/*
 * Supplies HandleLinkSuccessUseCase instances through Dagger's Factory interface. Only the
 * BankingRepository provider is kept, and get resolves it on each call before forwarding to
 * newInstance. Every get therefore builds a fresh use case, though the repository itself may be
 * shared if its binding is scoped.
 */
package com.quarilix.drive.feature.bank_accounts;

import com.quarilix.drive.data.source.banking.BankingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HandleLinkSuccessUseCase_Factory implements Factory<HandleLinkSuccessUseCase> {
  private final Provider<BankingRepository> bankingRepositoryProvider;

  public HandleLinkSuccessUseCase_Factory(
      Provider<BankingRepository> bankingRepositoryProvider) {
    this.bankingRepositoryProvider = bankingRepositoryProvider;
  }

  @Override
  public HandleLinkSuccessUseCase get() {
    return newInstance(bankingRepositoryProvider.get());
  }

  public static HandleLinkSuccessUseCase_Factory create(
      Provider<BankingRepository> bankingRepositoryProvider) {
    return new HandleLinkSuccessUseCase_Factory(bankingRepositoryProvider);
  }

  public static HandleLinkSuccessUseCase newInstance(BankingRepository bankingRepository) {
    return new HandleLinkSuccessUseCase(bankingRepository);
  }
}
