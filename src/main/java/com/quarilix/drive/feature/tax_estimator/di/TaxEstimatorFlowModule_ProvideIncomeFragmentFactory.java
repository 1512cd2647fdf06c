/*
 * Supplies a TaxEstimatorIncomeFragment from TaxEstimatorFlowModule for Dagger. Both get() and the
 * static provideIncomeFragment call the module's provideIncomeFragment each time, with no caching.
 * A null result makes checkNotNullFromProvides throw, so the module method must not return null.
 */
package com.quarilix.drive.feature.tax_estimator.di;

import com.quarilix.drive.feature.tax_estimator.TaxEstimatorIncomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaxEstimatorFlowModule_ProvideIncomeFragmentFactory implements Factory<TaxEstimatorIncomeFragment> {
  private final TaxEstimatorFlowModule module;

  public TaxEstimatorFlowModule_ProvideIncomeFragmentFactory(TaxEstimatorFlowModule module) {
    this.module = module;
  }

  @Override
  public TaxEstimatorIncomeFragment get() {
    return provideIncomeFragment(module);}

  public static TaxEstimatorFlowModule_ProvideIncomeFragmentFactory create(
      TaxEstimatorFlowModule module) {
    return new TaxEstimatorFlowModule_ProvideIncomeFragmentFactory(module);}

  public static TaxEstimatorIncomeFragment provideIncomeFragment(TaxEstimatorFlowModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIncomeFragment());
  }
}
