/*
 * Builds ScheduleWorkingHoursUseCase instances for Dagger from five providers: the working-hours
 * repository, a time source, the AlarmManager, a PendingIntent source and a coroutine scope. The
 * providers are stored when the factory is constructed and are only queried inside get(). That
 * method pulls one value from each provider and hands them to newInstance, so no dependency is
 * resolved until a use case is actually requested.
 */
package com.quarilix.drive.feature.working_hours;

import android.app.AlarmManager;

import com.quarilix.drive.common.PendingIntentProvider;
import com.quarilix.drive.common.util.JavaTimeProvider;
import com.quarilix.drive.data.source.working_hours.WorkingHoursRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ScheduleWorkingHoursUseCase_Factory implements Factory<ScheduleWorkingHoursUseCase> {
  private final Provider<WorkingHoursRepository> workingHoursRepositoryProvider;

  private final Provider<JavaTimeProvider> javaTimeProvider;

  private final Provider<AlarmManager> alarmManagerProvider;

  private final Provider<PendingIntentProvider> pendingIntentProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  public ScheduleWorkingHoursUseCase_Factory(
      Provider<WorkingHoursRepository> workingHoursRepositoryProvider,
      Provider<JavaTimeProvider> javaTimeProvider, Provider<AlarmManager> alarmManagerProvider,
      Provider<PendingIntentProvider> pendingIntentProvider,
      Provider<CoroutineScope> appScopeProvider) {
    this.workingHoursRepositoryProvider = workingHoursRepositoryProvider;
    this.javaTimeProvider = javaTimeProvider;
    this.alarmManagerProvider = alarmManagerProvider;
    this.pendingIntentProvider = pendingIntentProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public ScheduleWorkingHoursUseCase get() {
    // Every call asks all five providers again and constructs a new use case. This class keeps no
    // instance, so any sharing of the use case or its dependencies depends on how each provider is
    // scoped. The argument order must match newInstance's parameters.
    return newInstance(workingHoursRepositoryProvider.get(), javaTimeProvider.get(), alarmManagerProvider.get(), pendingIntentProvider.get(), appScopeProvider.get());
  }

  /**
   * Static equivalent of the constructor, so wiring code can obtain the factory without calling
   * new.
   */
  public static ScheduleWorkingHoursUseCase_Factory create(
      Provider<WorkingHoursRepository> workingHoursRepositoryProvider,
      Provider<JavaTimeProvider> javaTimeProvider, Provider<AlarmManager> alarmManagerProvider,
      Provider<PendingIntentProvider> pendingIntentProvider,
      Provider<CoroutineScope> appScopeProvider) {
    return new ScheduleWorkingHoursUseCase_Factory(workingHoursRepositoryProvider, javaTimeProvider, alarmManagerProvider, pendingIntentProvider, appScopeProvider);
  }

  public static ScheduleWorkingHoursUseCase newInstance(
      WorkingHoursRepository workingHoursRepository, JavaTimeProvider javaTimeProvider,
      AlarmManager alarmManager, PendingIntentProvider pendingIntentProvider,
      CoroutineScope appScope) {
    // Skips the providers entirely, so callers such as tests can pass ready dependencies. The
    // arguments reach the use-case constructor in the same order.
    return new ScheduleWorkingHoursUseCase(workingHoursRepository, javaTimeProvider, alarmManager, pendingIntentProvider, appScope);
  }
}
