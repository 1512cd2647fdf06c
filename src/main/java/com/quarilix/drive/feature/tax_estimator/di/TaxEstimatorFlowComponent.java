/*
 * Dagger component in FragmentScope; its one job is filling a TaxEstimatorFlowActivity's injected
 * fields.
 */
package com.quarilix.drive.feature.tax_estimator.di;

import com.quarilix.drive.common.di.scope.FragmentScope;
import com.quarilix.drive.feature.tax_estimator.TaxEstimatorFlowActivity;

@FragmentScope
public interface TaxEstimatorFlowComponent {
  void inject(TaxEstimatorFlowActivity activity);
}
