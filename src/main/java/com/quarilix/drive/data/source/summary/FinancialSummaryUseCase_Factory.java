/*
 * Dagger factory that assembles FinancialSummaryUseCase from three repositories: the legacy
 * mileage repository plus the mileage and deduction summary repositories from this package. It
 * holds one provider per dependency and resolves all three each time get() is called, so each use
 * case may receive fresh or shared repositories depending on their bindings.
 */
package com.quarilix.drive.data.source.summary;

import com.quarilix.drive.data.source.mileage.legacy.MileageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinancialSummaryUseCase_Factory implements Factory<FinancialSummaryUseCase> {
  /**
   * Comes from the legacy mileage package, unlike the two summary repositories below, so it is
   * bound separately from them.
   */
  private final Provider<MileageRepository> mileageRepositoryProvider;

  private final Provider<MileageSummaryRepository> mileageSummaryRepositoryProvider;

  private final Provider<DeductionSummaryRepository> deductionSummaryRepositoryProvider;

  public FinancialSummaryUseCase_Factory(Provider<MileageRepository> mileageRepositoryProvider,
      Provider<MileageSummaryRepository> mileageSummaryRepositoryProvider,
      Provider<DeductionSummaryRepository> deductionSummaryRepositoryProvider) {
    this.mileageRepositoryProvider = mileageRepositoryProvider;
    this.mileageSummaryRepositoryProvider = mileageSummaryRepositoryProvider;
    this.deductionSummaryRepositoryProvider = deductionSummaryRepositoryProvider;
  }

  @Override
  public FinancialSummaryUseCase get() {
    // The providers are queried in order, mileage, then mileage summary, then deduction summary;
    // if any of them throws, construction stops and no use case is returned.
    return newInstance(mileageRepositoryProvider.get(), mileageSummaryRepositoryProvider.get(),
        deductionSummaryRepositoryProvider.get());
  }

  public static FinancialSummaryUseCase_Factory create(
      Provider<MileageRepository> mileageRepositoryProvider,
      Provider<MileageSummaryRepository> mileageSummaryRepositoryProvider,
      Provider<DeductionSummaryRepository> deductionSummaryRepositoryProvider) {
    return new FinancialSummaryUseCase_Factory(mileageRepositoryProvider,
        mileageSummaryRepositoryProvider, deductionSummaryRepositoryProvider);
  }

  /**
   * Argument order must stay in step with the FinancialSummaryUseCase constructor, which takes the
   * same three repositories in this sequence.
   */
  public static FinancialSummaryUseCase newInstance(MileageRepository mileageRepository,
      MileageSummaryRepository mileageSummaryRepository,
      DeductionSummaryRepository deductionSummaryRepository) {
    return new FinancialSummaryUseCase(mileageRepository, mileageSummaryRepository,
        deductionSummaryRepository);
  }
}
