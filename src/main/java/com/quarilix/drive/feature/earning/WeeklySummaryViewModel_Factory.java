/*
 * Creates WeeklySummaryViewModel instances from a caller-supplied WeeklySummaryState alone. With
 * no injected dependencies the factory holds no state, and get simply forwards the state to
 * newInstance.
 */
package com.quarilix.drive.feature.earning;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeeklySummaryViewModel_Factory {
  public WeeklySummaryViewModel_Factory() {
  }

  public WeeklySummaryViewModel get(WeeklySummaryState initialState) {
    return newInstance(initialState);
  }

  public static WeeklySummaryViewModel_Factory create() {
    return new WeeklySummaryViewModel_Factory();
  }

  public static WeeklySummaryViewModel newInstance(WeeklySummaryState initialState) {
    return new WeeklySummaryViewModel(initialState);
  }
}
