/*
 * Builds BottomActionsDialogViewModel instances that need the initial BottomActionsState at run
 * time plus an injected GetAllWorkingHoursUseCase. get combines the caller's state with a use case
 * taken from the provider at call time. newInstance is the single constructor call that get ends
 * in, and the static create only wraps the provider.
 */
package com.quarilix.drive.common.ui.view.dialog.bottomactions;

import com.quarilix.drive.data.source.working_hours.GetAllWorkingHoursUseCase;

import javax.inject.Provider;

public final class BottomActionsDialogViewModel_Factory {
  private final Provider<GetAllWorkingHoursUseCase> getAllWorkingHoursUseCaseProvider;

  public BottomActionsDialogViewModel_Factory(
      Provider<GetAllWorkingHoursUseCase> getAllWorkingHoursUseCaseProvider) {
    this.getAllWorkingHoursUseCaseProvider = getAllWorkingHoursUseCaseProvider;
  }

  public BottomActionsDialogViewModel get(BottomActionsState initialState) {
    // The use case is fetched per call rather than stored, so each view model receives what the
    // provider yields when it is built.
    return newInstance(initialState, getAllWorkingHoursUseCaseProvider.get());
  }

  public static BottomActionsDialogViewModel_Factory create(
      Provider<GetAllWorkingHoursUseCase> getAllWorkingHoursUseCaseProvider) {
    return new BottomActionsDialogViewModel_Factory(getAllWorkingHoursUseCaseProvider);
  }

  public static BottomActionsDialogViewModel newInstance(BottomActionsState initialState,
      GetAllWorkingHoursUseCase getAllWorkingHoursUseCase) {
    return new BottomActionsDialogViewModel(initialState, getAllWorkingHoursUseCase);
  }
}
