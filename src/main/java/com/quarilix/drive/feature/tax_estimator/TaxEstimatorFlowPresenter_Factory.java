/*
 * Builds TaxEstimatorFlowPresenter objects for Dagger. get() asks each of the six providers for
 * one value, passes them in fixed order to newInstance, and runs setupListeners through the
 * members injector before returning. create only wraps the constructor. newInstance builds the
 * presenter from already-resolved values and does not run setupListeners, so a caller using it
 * directly must run that step itself, as DaggerTaxEstimatorFlowComponent does.
 */
package com.quarilix.drive.feature.tax_estimator;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.data.source.ftux.legacy.FtuxLegacyRepository;
import com.quarilix.drive.data.source.tax_estimator.legacy.EarningRepository;
import com.quarilix.drive.data.source.tax_estimator.legacy.TaxEstimatorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaxEstimatorFlowPresenter_Factory implements Factory<TaxEstimatorFlowPresenter> {
  /**
   * Each provider is asked again on every get() call, so whether two presenters share a fragment
   * or repository depends on the provider, not this factory.
   */
  private final Provider<TaxEstimatorIncomeFragment> incomeFragmentProvider;

  private final Provider<TaxEstimatorPayoffFragment> payoffFragmentProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  private final Provider<EarningRepository> earningRepositoryProvider;

  private final Provider<TaxEstimatorRepository> taxEstimatorRepositoryProvider;

  private final Provider<FtuxLegacyRepository> ftuxRepositoryProvider;

  public TaxEstimatorFlowPresenter_Factory(
      Provider<TaxEstimatorIncomeFragment> incomeFragmentProvider,
      Provider<TaxEstimatorPayoffFragment> payoffFragmentProvider,
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<EarningRepository> earningRepositoryProvider,
      Provider<TaxEstimatorRepository> taxEstimatorRepositoryProvider,
      Provider<FtuxLegacyRepository> ftuxRepositoryProvider) {
    this.incomeFragmentProvider = incomeFragmentProvider;
    this.payoffFragmentProvider = payoffFragmentProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
    this.earningRepositoryProvider = earningRepositoryProvider;
    this.taxEstimatorRepositoryProvider = taxEstimatorRepositoryProvider;
    this.ftuxRepositoryProvider = ftuxRepositoryProvider;
  }

  @Override
  public TaxEstimatorFlowPresenter get() {
    // The argument order must match the TaxEstimatorFlowPresenter constructor exactly, because
    // several parameters are distinct types that could be reordered by mistake.
    TaxEstimatorFlowPresenter instance = newInstance(incomeFragmentProvider.get(), payoffFragmentProvider.get(), userEventsManagerProvider.get(), earningRepositoryProvider.get(), taxEstimatorRepositoryProvider.get(), ftuxRepositoryProvider.get());
    // setupListeners runs only after the constructor has set every dependency, and before any
    // caller can see the instance.
    TaxEstimatorFlowPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  public static TaxEstimatorFlowPresenter_Factory create(
      Provider<TaxEstimatorIncomeFragment> incomeFragmentProvider,
      Provider<TaxEstimatorPayoffFragment> payoffFragmentProvider,
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<EarningRepository> earningRepositoryProvider,
      Provider<TaxEstimatorRepository> taxEstimatorRepositoryProvider,
      Provider<FtuxLegacyRepository> ftuxRepositoryProvider) {
    return new TaxEstimatorFlowPresenter_Factory(incomeFragmentProvider, payoffFragmentProvider, userEventsManagerProvider, earningRepositoryProvider, taxEstimatorRepositoryProvider, ftuxRepositoryProvider);
  }

  /**
   * Only constructs the presenter and skips setupListeners; the injector step is left to whoever
   * calls this.
   */
  public static TaxEstimatorFlowPresenter newInstance(
      TaxEstimatorIncomeFragment incomeFragment, TaxEstimatorPayoffFragment payoffFragment,
      UserEventsManager userEventsManager, EarningRepository earningRepository,
      TaxEstimatorRepository taxEstimatorRepository, FtuxLegacyRepository ftuxRepository) {
    return new TaxEstimatorFlowPresenter(incomeFragment, payoffFragment, userEventsManager, earningRepository, taxEstimatorRepository, ftuxRepository);
  }
}
