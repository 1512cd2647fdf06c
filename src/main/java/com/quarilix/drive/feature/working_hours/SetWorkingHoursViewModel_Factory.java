/*
 * Creates SetWorkingHoursViewModel instances by combining a SetWorkingHoursState chosen by the
 * caller with four dependencies looked up from providers: get, save and delete use cases for a
 * working hour, plus the user-events manager. It does not implement Dagger's Factory because get
 * needs that runtime argument. SetWorkingHoursViewModel_Factory_Impl exposes it through
 * SetWorkingHoursViewModel.Factory instead.
 */
package com.quarilix.drive.feature.working_hours;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.data.source.working_hours.DeleteWorkingHourUseCase;
import com.quarilix.drive.data.source.working_hours.GetWorkingHourUseCase;
import com.quarilix.drive.data.source.working_hours.SaveWorkingHourUseCase;

import javax.inject.Provider;

public final class SetWorkingHoursViewModel_Factory {
  private final Provider<GetWorkingHourUseCase> getWorkingHourUseCaseProvider;

  private final Provider<SaveWorkingHourUseCase> saveWorkingHourUseCaseProvider;

  private final Provider<DeleteWorkingHourUseCase> deleteWorkingHourUseCaseProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  public SetWorkingHoursViewModel_Factory(
      Provider<GetWorkingHourUseCase> getWorkingHourUseCaseProvider,
      Provider<SaveWorkingHourUseCase> saveWorkingHourUseCaseProvider,
      Provider<DeleteWorkingHourUseCase> deleteWorkingHourUseCaseProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    this.getWorkingHourUseCaseProvider = getWorkingHourUseCaseProvider;
    this.saveWorkingHourUseCaseProvider = saveWorkingHourUseCaseProvider;
    this.deleteWorkingHourUseCaseProvider = deleteWorkingHourUseCaseProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
  }

  public SetWorkingHoursViewModel get(SetWorkingHoursState state) {
    // The state is passed through untouched as the first constructor argument, with no null check
    // here. The other four arguments come from fresh provider calls on each invocation, so two
    // view models built one after another each trigger their own lookups.
    return newInstance(state, getWorkingHourUseCaseProvider.get(), saveWorkingHourUseCaseProvider.get(), deleteWorkingHourUseCaseProvider.get(), userEventsManagerProvider.get());
  }

  /**
   * Static alternative to the constructor. Its result is the delegate that
   * SetWorkingHoursViewModel_Factory_Impl.create expects.
   */
  public static SetWorkingHoursViewModel_Factory create(
      Provider<GetWorkingHourUseCase> getWorkingHourUseCaseProvider,
      Provider<SaveWorkingHourUseCase> saveWorkingHourUseCaseProvider,
      Provider<DeleteWorkingHourUseCase> deleteWorkingHourUseCaseProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    return new SetWorkingHoursViewModel_Factory(getWorkingHourUseCaseProvider, saveWorkingHourUseCaseProvider, deleteWorkingHourUseCaseProvider, userEventsManagerProvider);
  }

  public static SetWorkingHoursViewModel newInstance(SetWorkingHoursState initialState,
      GetWorkingHourUseCase getWorkingHourUseCase,
      SaveWorkingHourUseCase saveWorkingHourUseCase,
      DeleteWorkingHourUseCase deleteWorkingHourUseCase, UserEventsManager userEventsManager) {
    return new SetWorkingHoursViewModel(initialState, getWorkingHourUseCase, saveWorkingHourUseCase, deleteWorkingHourUseCase, userEventsManager);
  }
}
