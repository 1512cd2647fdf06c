/*
 * Supplies a TaxEstimatorPayoffFragment from TaxEstimatorFlowModule for Dagger. Both get() and the
 * static providePayoffFragment call the module's providePayoffFragment each time, with no caching.
 * A null result makes checkNotNullFromProvides throw, so the module method must not return null.
 */
package com.quarilix.drive.feature.tax_estimator.di;

import com.quarilix.drive.feature.tax_estimator.TaxEstimatorPayoffFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaxEstimatorFlowModule_ProvidePayoffFragmentFactory implements Factory<TaxEstimatorPayoffFragment> {
  private final TaxEstimatorFlowModule module;

  public TaxEstimatorFlowModule_ProvidePayoffFragmentFactory(TaxEstimatorFlowModule module) {
    this.module = module;
  }

  @Override
  public TaxEstimatorPayoffFragment get() {
    return providePayoffFragment(module);}

  public static TaxEstimatorFlowModule_ProvidePayoffFragmentFactory create(
      TaxEstimatorFlowModule module) {
    return new TaxEstimatorFlowModule_ProvidePayoffFragmentFactory(module);}

  public static TaxEstimatorPayoffFragment providePayoffFragment(TaxEstimatorFlowModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePayoffFragment());
  }
}
