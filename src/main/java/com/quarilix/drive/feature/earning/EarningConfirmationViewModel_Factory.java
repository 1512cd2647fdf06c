/*
 * Builds EarningConfirmationViewModel instances that need a caller-supplied EarningDetailState
 * next to two Dagger-provided dependencies. get takes the state and pulls an EarningsRepository
 * and a UserEventsManager from their providers at call time. It then passes all three to
 * newInstance, which calls the view model's constructor in that argument order.
 */
package com.quarilix.drive.feature.earning;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.data.source.earnings.EarningsRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EarningConfirmationViewModel_Factory {
  private final Provider<EarningsRepository> earningsRepositoryProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  public EarningConfirmationViewModel_Factory(
      Provider<EarningsRepository> earningsRepositoryProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    this.earningsRepositoryProvider = earningsRepositoryProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
  }

  // The state is passed through without inspection. Both providers are queried on every call, so
  // each view model gets whatever instances the bindings yield at that moment.
  public EarningConfirmationViewModel get(EarningDetailState initialState) {
    return newInstance(initialState, earningsRepositoryProvider.get(), userEventsManagerProvider.get());
  }

  public static EarningConfirmationViewModel_Factory create(
      Provider<EarningsRepository> earningsRepositoryProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    return new EarningConfirmationViewModel_Factory(earningsRepositoryProvider, userEventsManagerProvider);
  }

  // Static, so code that already holds concrete dependencies can build a view model without any
  // providers.
  public static EarningConfirmationViewModel newInstance(EarningDetailState initialState,
      EarningsRepository earningsRepository, UserEventsManager userEventsManager) {
    return new EarningConfirmationViewModel(initialState, earningsRepository, userEventsManager);
  }
}
