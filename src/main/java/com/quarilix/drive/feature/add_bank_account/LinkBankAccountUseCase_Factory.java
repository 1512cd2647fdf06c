/*
 * Supplies LinkBankAccountUseCase objects for dependency injection, each wrapping a
 * BankingRepository taken from the held provider.
 */
package com.quarilix.drive.feature.add_bank_account;

import com.quarilix.drive.data.source.banking.BankingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkBankAccountUseCase_Factory implements Factory<LinkBankAccountUseCase> {
  private final Provider<BankingRepository> bankingRepositoryProvider;

  public LinkBankAccountUseCase_Factory(Provider<BankingRepository> bankingRepositoryProvider) {
    this.bankingRepositoryProvider = bankingRepositoryProvider;
  }

  public static LinkBankAccountUseCase_Factory create(
      Provider<BankingRepository> bankingRepositoryProvider) {
    return new LinkBankAccountUseCase_Factory(bankingRepositoryProvider);
  }

  public static LinkBankAccountUseCase newInstance(BankingRepository bankingRepository) {
    return new LinkBankAccountUseCase(bankingRepository);
  }

  @Override
  public LinkBankAccountUseCase get() {
    // Resolves the repository on every get, so each call builds a new use case; newInstance builds
    // one directly from a repository passed in by the caller.
    return newInstance(bankingRepositoryProvider.get());
  }
}
