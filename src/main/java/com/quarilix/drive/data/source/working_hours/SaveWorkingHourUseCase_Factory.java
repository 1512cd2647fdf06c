/*
 * Builds SaveWorkingHourUseCase from a WorkingHoursRepository, a ScheduleWorkingHoursUseCase and a
 * UserEventsManager, each reached through a Dagger provider. The graph builds the factory with
 * create. Each get call resolves the three providers and passes the values to newInstance, the
 * only place the use case constructor is invoked. Nothing is cached, so each get yields a separate
 * use case.
 */
package com.quarilix.drive.data.source.working_hours;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.feature.working_hours.ScheduleWorkingHoursUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveWorkingHourUseCase_Factory implements Factory<SaveWorkingHourUseCase> {
  private final Provider<WorkingHoursRepository> workingHoursRepositoryProvider;

  /**
   * Resolving this provider may build a ScheduleWorkingHoursUseCase, along with whatever it
   * depends on, each time get runs unless that binding is scoped.
   */
  private final Provider<ScheduleWorkingHoursUseCase> scheduleWorkingHoursUseCaseProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  @Override
  public SaveWorkingHourUseCase get() {
    return newInstance(workingHoursRepositoryProvider.get(), scheduleWorkingHoursUseCaseProvider.get(), userEventsManagerProvider.get());
  }

  public SaveWorkingHourUseCase_Factory(
      Provider<WorkingHoursRepository> workingHoursRepositoryProvider,
      Provider<ScheduleWorkingHoursUseCase> scheduleWorkingHoursUseCaseProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    this.workingHoursRepositoryProvider = workingHoursRepositoryProvider;
    this.scheduleWorkingHoursUseCaseProvider = scheduleWorkingHoursUseCaseProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
  }

  public static SaveWorkingHourUseCase_Factory create(
      Provider<WorkingHoursRepository> workingHoursRepositoryProvider,
      Provider<ScheduleWorkingHoursUseCase> scheduleWorkingHoursUseCaseProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    return new SaveWorkingHourUseCase_Factory(workingHoursRepositoryProvider, scheduleWorkingHoursUseCaseProvider, userEventsManagerProvider);
  }

  /**
   * Argument order follows the constructor exactly: repository, scheduler, events manager. Keep
   * get in step if that order changes.
   */
  public static SaveWorkingHourUseCase newInstance(WorkingHoursRepository workingHoursRepository,
      ScheduleWorkingHoursUseCase scheduleWorkingHoursUseCase,
      UserEventsManager userEventsManager) {
    return new SaveWorkingHourUseCase(workingHoursRepository, scheduleWorkingHoursUseCase, userEventsManager);
  }
}
