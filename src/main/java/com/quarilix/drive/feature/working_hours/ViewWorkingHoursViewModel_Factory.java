/*
 * Creates ViewWorkingHoursViewModel instances from a caller-supplied ViewWorkingHoursState plus
 * four provided dependencies: a use case that loads all working hours, the save and delete use
 * cases for a single hour, and the user-events manager. Providers are stored at construction but
 * only resolved in get. Because of the state argument this is not a plain Dagger Factory, so
 * ViewWorkingHoursViewModel_Factory_Impl exposes it through ViewWorkingHoursViewModel.Factory.
 */
package com.quarilix.drive.feature.working_hours;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.data.source.working_hours.DeleteWorkingHourUseCase;
import com.quarilix.drive.data.source.working_hours.GetAllWorkingHoursUseCase;
import com.quarilix.drive.data.source.working_hours.SaveWorkingHourUseCase;

import javax.inject.Provider;

public final class ViewWorkingHoursViewModel_Factory {
  private final Provider<GetAllWorkingHoursUseCase> getAllWorkingHoursUseCaseProvider;

  private final Provider<SaveWorkingHourUseCase> saveWorkingHourUseCaseProvider;

  private final Provider<DeleteWorkingHourUseCase> deleteWorkingHourUseCaseProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  public ViewWorkingHoursViewModel_Factory(
      Provider<GetAllWorkingHoursUseCase> getAllWorkingHoursUseCaseProvider,
      Provider<SaveWorkingHourUseCase> saveWorkingHourUseCaseProvider,
      Provider<DeleteWorkingHourUseCase> deleteWorkingHourUseCaseProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    this.getAllWorkingHoursUseCaseProvider = getAllWorkingHoursUseCaseProvider;
    this.saveWorkingHourUseCaseProvider = saveWorkingHourUseCaseProvider;
    this.deleteWorkingHourUseCaseProvider = deleteWorkingHourUseCaseProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
  }

  public ViewWorkingHoursViewModel get(ViewWorkingHoursState state) {
    // Each call resolves all four providers again and builds a new view model. The state goes
    // through unchanged as the first argument, with no null check at this point.
    return newInstance(state, getAllWorkingHoursUseCaseProvider.get(), saveWorkingHourUseCaseProvider.get(), deleteWorkingHourUseCaseProvider.get(), userEventsManagerProvider.get());
  }

  public static ViewWorkingHoursViewModel_Factory create(
      Provider<GetAllWorkingHoursUseCase> getAllWorkingHoursUseCaseProvider,
      Provider<SaveWorkingHourUseCase> saveWorkingHourUseCaseProvider,
      Provider<DeleteWorkingHourUseCase> deleteWorkingHourUseCaseProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    return new ViewWorkingHoursViewModel_Factory(getAllWorkingHoursUseCaseProvider, saveWorkingHourUseCaseProvider, deleteWorkingHourUseCaseProvider, userEventsManagerProvider);
  }

  public static ViewWorkingHoursViewModel newInstance(ViewWorkingHoursState initialState,
      GetAllWorkingHoursUseCase getAllWorkingHoursUseCase,
      SaveWorkingHourUseCase saveWorkingHourUseCase,
      DeleteWorkingHourUseCase deleteWorkingHourUseCase, UserEventsManager userEventsManager) {
    // Skips the providers entirely, so tests can pass concrete use cases. The arguments reach the
    // view-model constructor in the same order.
    return new ViewWorkingHoursViewModel(initialState, getAllWorkingHoursUseCase, saveWorkingHourUseCase, deleteWorkingHourUseCase, userEventsManager);
  }
}
