/*
 * Builds DeductionsIncomeViewModel instances from a caller-given initial DeductionsIncomeState
 * plus seven dependencies taken from Providers. The constructor and create only store the
 * Providers, and nothing is fetched until get runs. get pulls one value from each Provider per
 * call and passes them, with the state, to newInstance, which calls the view model's constructor.
 * The class implements no interface itself; DeductionsIncomeViewModel_Factory_Impl wraps it to
 * expose the view model's Factory type.
 */
package com.quarilix.drive.feature.deductions_income;

import com.quarilix.drive.common.optimizely.StrideOptimizelyManager;
import com.quarilix.drive.data.source.deduction.DeductionRepository;
import com.quarilix.drive.data.source.earnings.EarningsRepository;
import com.quarilix.drive.data.source.home.HomeSummaryRepository;
import com.quarilix.drive.data.source.irs.IrsRepository;
import com.quarilix.drive.data.source.mileage.MileageRepository;
import com.quarilix.drive.data.source.user.UserManager;

import javax.inject.Provider;

public final class DeductionsIncomeViewModel_Factory {
  private final Provider<DeductionRepository> deductionsRepositoryProvider;

  private final Provider<EarningsRepository> earningsRepositoryProvider;

  private final Provider<MileageRepository> mileageRepositoryProvider;

  private final Provider<HomeSummaryRepository> homeSummaryRepositoryProvider;

  private final Provider<IrsRepository> irsRepositoryProvider;

  private final Provider<StrideOptimizelyManager> strideOptimizelyManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Only stores references, so a null Provider is not caught here and surfaces as a
   * NullPointerException when get first calls it.
   */
  public DeductionsIncomeViewModel_Factory(
      Provider<DeductionRepository> deductionsRepositoryProvider,
      Provider<EarningsRepository> earningsRepositoryProvider,
      Provider<MileageRepository> mileageRepositoryProvider,
      Provider<HomeSummaryRepository> homeSummaryRepositoryProvider,
      Provider<IrsRepository> irsRepositoryProvider,
      Provider<StrideOptimizelyManager> strideOptimizelyManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.deductionsRepositoryProvider = deductionsRepositoryProvider;
    this.earningsRepositoryProvider = earningsRepositoryProvider;
    this.mileageRepositoryProvider = mileageRepositoryProvider;
    this.homeSummaryRepositoryProvider = homeSummaryRepositoryProvider;
    this.irsRepositoryProvider = irsRepositoryProvider;
    this.strideOptimizelyManagerProvider = strideOptimizelyManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Static equivalent of the constructor; DaggerDeductionsIncomeComponent uses it to wire the
   * Providers it built.
   */
  public static DeductionsIncomeViewModel_Factory create(
      Provider<DeductionRepository> deductionsRepositoryProvider,
      Provider<EarningsRepository> earningsRepositoryProvider,
      Provider<MileageRepository> mileageRepositoryProvider,
      Provider<HomeSummaryRepository> homeSummaryRepositoryProvider,
      Provider<IrsRepository> irsRepositoryProvider,
      Provider<StrideOptimizelyManager> strideOptimizelyManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new DeductionsIncomeViewModel_Factory(deductionsRepositoryProvider, earningsRepositoryProvider, mileageRepositoryProvider, homeSummaryRepositoryProvider, irsRepositoryProvider, strideOptimizelyManagerProvider, userManagerProvider);
  }

  /**
   * Takes every dependency as a plain value, so a caller can build a view model without any
   * Providers. Argument order must match the view model's constructor.
   */
  public static DeductionsIncomeViewModel newInstance(DeductionsIncomeState initialState,
      DeductionRepository deductionsRepository, EarningsRepository earningsRepository,
      MileageRepository mileageRepository, HomeSummaryRepository homeSummaryRepository,
      IrsRepository irsRepository, StrideOptimizelyManager strideOptimizelyManager,
      UserManager userManager) {
    return new DeductionsIncomeViewModel(initialState, deductionsRepository, earningsRepository, mileageRepository, homeSummaryRepository, irsRepository, strideOptimizelyManager, userManager);
  }

  /**
   * The state comes from the caller and the rest come from the Providers, evaluated left to right,
   * so a Provider that throws stops the call before the view model is built.
   */
  public DeductionsIncomeViewModel get(DeductionsIncomeState state) {
    return newInstance(state, deductionsRepositoryProvider.get(), earningsRepositoryProvider.get(), mileageRepositoryProvider.get(), homeSummaryRepositoryProvider.get(), irsRepositoryProvider.get(), strideOptimizelyManagerProvider.get(), userManagerProvider.get());
  }
}
