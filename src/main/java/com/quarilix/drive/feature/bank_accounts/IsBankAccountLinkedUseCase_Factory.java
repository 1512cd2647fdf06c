/*
 * Builds IsBankAccountLinkedUseCase instances with a single dependency, a BankingRepository.
 * create wraps the provider in a new factory. get asks the provider for the repository and hands
 * it to newInstance, which runs the constructor. Nothing is cached here, and each get returns a
 * new object.
 */
package com.quarilix.drive.feature.bank_accounts;

import com.quarilix.drive.data.source.banking.BankingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsBankAccountLinkedUseCase_Factory implements Factory<IsBankAccountLinkedUseCase> {
  private final Provider<BankingRepository> bankingRepositoryProvider;

  public IsBankAccountLinkedUseCase_Factory(
      Provider<BankingRepository> bankingRepositoryProvider) {
    this.bankingRepositoryProvider = bankingRepositoryProvider;
  }

  @Override
  public IsBankAccountLinkedUseCase get() {
    return newInstance(bankingRepositoryProvider.get());
  }

  public static IsBankAccountLinkedUseCase_Factory create(
      Provider<BankingRepository> bankingRepositoryProvider) {
    return new IsBankAccountLinkedUseCase_Factory(bankingRepositoryProvider);
  }

  public static IsBankAccountLinkedUseCase newInstance(BankingRepository bankingRepository) {
    return new IsBankAccountLinkedUseCase(bankingRepository);
  }
}
