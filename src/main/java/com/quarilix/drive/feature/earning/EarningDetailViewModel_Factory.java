/*
 * Builds EarningDetailViewModel instances from a caller-supplied EarningDetailState plus an
 * EarningsRepository. The repository is taken from its provider on each get and passed with the
 * state to newInstance, which calls the constructor.
 */
package com.quarilix.drive.feature.earning;

import com.quarilix.drive.data.source.earnings.EarningsRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EarningDetailViewModel_Factory {
  private final Provider<EarningsRepository> earningsRepositoryProvider;

  public EarningDetailViewModel_Factory(Provider<EarningsRepository> earningsRepositoryProvider) {
    this.earningsRepositoryProvider = earningsRepositoryProvider;
  }

  public EarningDetailViewModel get(EarningDetailState initialState) {
    return newInstance(initialState, earningsRepositoryProvider.get());
  }

  public static EarningDetailViewModel_Factory create(
      Provider<EarningsRepository> earningsRepositoryProvider) {
    return new EarningDetailViewModel_Factory(earningsRepositoryProvider);
  }

  // Static, so the view model can be built from a concrete repository with no provider involved.
  public static EarningDetailViewModel newInstance(EarningDetailState initialState,
      EarningsRepository earningsRepository) {
    return new EarningDetailViewModel(initialState, earningsRepository);
  }
}
