/*
 * Sets the viewModelFactory field of an EarningFeatureFragment from a Provider given at
 * construction. injectMembers fetches one value per call and passes it to the static setter, which
 * can also be called directly with a factory obtained elsewhere.
 */
package com.quarilix.drive.feature.deductions_income;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarningFeatureFragment_MembersInjector implements MembersInjector<EarningFeatureFragment> {
  private final Provider<EarningFeatureFragment.EarningFeatureViewModel.Factory> viewModelFactoryProvider;

  public EarningFeatureFragment_MembersInjector(
      Provider<EarningFeatureFragment.EarningFeatureViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EarningFeatureFragment> create(
      Provider<EarningFeatureFragment.EarningFeatureViewModel.Factory> viewModelFactoryProvider) {
    return new EarningFeatureFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EarningFeatureFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EarningFeatureFragment instance,
      EarningFeatureFragment.EarningFeatureViewModel.Factory viewModelFactory) {
    // Assigns directly with no null check, which requires the field to have package or wider
    // access.
    instance.viewModelFactory = viewModelFactory;
  }
}
