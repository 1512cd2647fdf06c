/*
 * Builds EarningFeatureFragment.EarningFeatureViewModel from a caller-supplied state alone. It
 * holds no Providers, so get and newInstance differ only in being instance versus static.
 */
package com.quarilix.drive.feature.deductions_income;

public final class EarningFeatureFragment_EarningFeatureViewModel_Factory {
  public EarningFeatureFragment.EarningFeatureViewModel get(
      EarningFeatureFragment.EarningFeatureState state) {
    return newInstance(state);
  }

  public static EarningFeatureFragment_EarningFeatureViewModel_Factory create() {
    return new EarningFeatureFragment_EarningFeatureViewModel_Factory();
  }

  public static EarningFeatureFragment.EarningFeatureViewModel newInstance(
      EarningFeatureFragment.EarningFeatureState state) {
    return new EarningFeatureFragment.EarningFeatureViewModel(state);
  }
}
