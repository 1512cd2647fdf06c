/*
 * Creates GetPlaidLinkTokenUseCase objects for Dagger, each holding a BankingRepository. The
 * repository provider is stored at construction and read in get, which passes the result to
 * newInstance. newInstance is the only place here that calls the constructor. create is the static
 * way to build this factory from a provider.
 */
package com.quarilix.drive.feature.bank_accounts;

import com.quarilix.drive.data.source.banking.BankingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPlaidLinkTokenUseCase_Factory implements Factory<GetPlaidLinkTokenUseCase> {
  private final Provider<BankingRepository> bankingRepositoryProvider;

  public GetPlaidLinkTokenUseCase_Factory(Provider<BankingRepository> bankingRepositoryProvider) {
    this.bankingRepositoryProvider = bankingRepositoryProvider;
  }

  @Override
  public GetPlaidLinkTokenUseCase get() {
    return newInstance(bankingRepositoryProvider.get());
  }

  public static GetPlaidLinkTokenUseCase_Factory create(
      Provider<BankingRepository> bankingRepositoryProvider) {
    return new GetPlaidLinkTokenUseCase_Factory(bankingRepositoryProvider);
  }

  public static GetPlaidLinkTokenUseCase newInstance(BankingRepository bankingRepository) {
    return new GetPlaidLinkTokenUseCase(bankingRepository);
  }
}
