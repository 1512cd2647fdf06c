/*
 * Builds EditEarningViewModel instances from a caller-supplied EditEarningState plus an
 * EarningsRepository and a UserEventsManager. get pulls both dependencies from their providers at
 * call time and forwards them with the state to newInstance, which invokes the constructor in that
 * argument order.
 */
package com.quarilix.drive.feature.earning;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.data.source.earnings.EarningsRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditEarningViewModel_Factory {
  private final Provider<EarningsRepository> earningsRepositoryProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  public EditEarningViewModel_Factory(Provider<EarningsRepository> earningsRepositoryProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    this.earningsRepositoryProvider = earningsRepositoryProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
  }

  // Both providers are read on each call, so two view models built in a row may or may not share
  // dependencies, depending on the bindings.
  public EditEarningViewModel get(EditEarningState initialState) {
    return newInstance(initialState, earningsRepositoryProvider.get(), userEventsManagerProvider.get());
  }

  public static EditEarningViewModel_Factory create(
      Provider<EarningsRepository> earningsRepositoryProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    return new EditEarningViewModel_Factory(earningsRepositoryProvider, userEventsManagerProvider);
  }

  // Static, so a caller holding real dependencies can construct the view model without any
  // providers.
  public static EditEarningViewModel newInstance(EditEarningState initialState,
      EarningsRepository earningsRepository, UserEventsManager userEventsManager) {
    return new EditEarningViewModel(initialState, earningsRepository, userEventsManager);
  }
}
