/*
 * Builds a WorkingHoursLocalDataSource from a WorkingHoursDao for Dagger. get() asks the held
 * provider for a DAO on each call and passes it to newInstance, so every call returns a new data
 * source. create only wraps a provider, and newInstance builds directly from a DAO already in
 * hand.
 */
package com.quarilix.drive.data.source.working_hours;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkingHoursLocalDataSource_Factory implements Factory<WorkingHoursLocalDataSource> {
  private final Provider<WorkingHoursDao> workingHoursDaoProvider;

  public WorkingHoursLocalDataSource_Factory(Provider<WorkingHoursDao> workingHoursDaoProvider) {
    this.workingHoursDaoProvider = workingHoursDaoProvider;
  }

  @Override
  public WorkingHoursLocalDataSource get() {
    return newInstance(workingHoursDaoProvider.get());
  }

  public static WorkingHoursLocalDataSource_Factory create(Provider<WorkingHoursDao> workingHoursDaoProvider) {
    return new WorkingHoursLocalDataSource_Factory(workingHoursDaoProvider);
  }

  public static WorkingHoursLocalDataSource newInstance(WorkingHoursDao workingHoursDao) {
    return new WorkingHoursLocalDataSource(workingHoursDao);
  }
}
