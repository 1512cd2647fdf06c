/*
 * Dagger member injection for TaxEstimatorFlowPresenter; injectMembers and the static
 * injectSetupListeners both end in one call to the presenter's setupListeners.
 */
package com.quarilix.drive.feature.tax_estimator;

import dagger.MembersInjector;

public final class TaxEstimatorFlowPresenter_MembersInjector implements MembersInjector<TaxEstimatorFlowPresenter> {
  @Override
  public void injectMembers(TaxEstimatorFlowPresenter instance) {
    injectSetupListeners(instance);
  }

  public static MembersInjector<TaxEstimatorFlowPresenter> create() {
    return new TaxEstimatorFlowPresenter_MembersInjector();}

  public static void injectSetupListeners(TaxEstimatorFlowPresenter instance) {
    instance.setupListeners();}
}
