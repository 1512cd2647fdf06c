/*
 * Fills an EstimatedTaxesFragment's UserEventsManager, EarningsRepository, HomeSummaryRepository,
 * TaxEstimatorRepository and StrideOptimizelyManager fields through Dagger's MembersInjector
 * contract. An instance keeps one Provider per dependency. injectMembers pulls a value from each
 * provider in a fixed order and passes it to the matching static setter, which assigns the
 * fragment field directly. DaggerEstimatedTaxesComponent skips the providers and calls the static
 * setters itself. A provider that throws midway leaves the earlier fields assigned and the later
 * ones untouched.
 */
package com.quarilix.drive.feature.estimatedtaxes;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.common.optimizely.StrideOptimizelyManager;
import com.quarilix.drive.data.source.earnings.EarningsRepository;
import com.quarilix.drive.data.source.home.HomeSummaryRepository;
import com.quarilix.drive.data.source.tax_estimator.legacy.TaxEstimatorRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EstimatedTaxesFragment_MembersInjector implements MembersInjector<EstimatedTaxesFragment> {
  private final Provider<UserEventsManager> userEventsManagerProvider;

  private final Provider<EarningsRepository> earningsRepositoryProvider;

  private final Provider<HomeSummaryRepository> homeSummaryRepositoryProvider;

  private final Provider<TaxEstimatorRepository> taxEstimatorRepositoryProvider;

  private final Provider<StrideOptimizelyManager> strideOptimizelyManagerProvider;

  public EstimatedTaxesFragment_MembersInjector(Provider<UserEventsManager> userEventsManagerProvider,
      Provider<EarningsRepository> earningsRepositoryProvider,
      Provider<HomeSummaryRepository> homeSummaryRepositoryProvider,
      Provider<TaxEstimatorRepository> taxEstimatorRepositoryProvider,
      Provider<StrideOptimizelyManager> strideOptimizelyManagerProvider) {
    this.userEventsManagerProvider = userEventsManagerProvider;
    this.earningsRepositoryProvider = earningsRepositoryProvider;
    this.homeSummaryRepositoryProvider = homeSummaryRepositoryProvider;
    this.taxEstimatorRepositoryProvider = taxEstimatorRepositoryProvider;
    this.strideOptimizelyManagerProvider = strideOptimizelyManagerProvider;
  }

  /**
   * Does the same as the constructor with no argument checks, so a null provider surfaces only as
   * a NullPointerException when injectMembers calls get() on it.
   */
  public static MembersInjector<EstimatedTaxesFragment> create(
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<EarningsRepository> earningsRepositoryProvider,
      Provider<HomeSummaryRepository> homeSummaryRepositoryProvider,
      Provider<TaxEstimatorRepository> taxEstimatorRepositoryProvider,
      Provider<StrideOptimizelyManager> strideOptimizelyManagerProvider) {
    return new EstimatedTaxesFragment_MembersInjector(userEventsManagerProvider, earningsRepositoryProvider, homeSummaryRepositoryProvider, taxEstimatorRepositoryProvider, strideOptimizelyManagerProvider);
  }

  /**
   * Each provider is queried once per call, and whether the same object comes back each time
   * depends on that provider. Values, including null, are stored exactly as returned.
   */
  @Override
  public void injectMembers(EstimatedTaxesFragment instance) {
    injectUserEventsManager(instance, userEventsManagerProvider.get());
    injectEarningsRepository(instance, earningsRepositoryProvider.get());
    injectHomeSummaryRepository(instance, homeSummaryRepositoryProvider.get());
    injectTaxEstimatorRepository(instance, taxEstimatorRepositoryProvider.get());
    injectStrideOptimizelyManager(instance, strideOptimizelyManagerProvider.get());
  }

  public static void injectUserEventsManager(EstimatedTaxesFragment instance,
      UserEventsManager userEventsManager) {
    // Direct field assignment requires the fragment field to be non-private and this class to
    // share the fragment's package; every setter below depends on the same visibility.
    instance.userEventsManager = userEventsManager;
  }

  public static void injectEarningsRepository(EstimatedTaxesFragment instance,
      EarningsRepository earningsRepository) {
    // When DaggerEstimatedTaxesComponent fills the fragment, the value arriving here is a
    // repository built fresh for that injection, not one obtained from the UserComponent.
    instance.earningsRepository = earningsRepository;
  }

  public static void injectHomeSummaryRepository(EstimatedTaxesFragment instance,
      HomeSummaryRepository homeSummaryRepository) {
    instance.homeSummaryRepository = homeSummaryRepository;
  }

  public static void injectTaxEstimatorRepository(EstimatedTaxesFragment instance,
      TaxEstimatorRepository taxEstimatorRepository) {
    instance.taxEstimatorRepository = taxEstimatorRepository;
  }

  public static void injectStrideOptimizelyManager(EstimatedTaxesFragment instance,
      StrideOptimizelyManager strideOptimizelyManager) {
    instance.strideOptimizelyManager = strideOptimizelyManager;
  }
}
