/*
 * Builds a WorkingHoursRepository from a WorkingHoursLocalDataSource for Dagger. get() asks the
 * held provider for a data source on each call and passes it to newInstance, so every call returns
 * a new repository. create only wraps a provider, and newInstance builds directly from a data
 * source already in hand.
 */
package com.quarilix.drive.data.source.working_hours;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkingHoursRepository_Factory implements Factory<WorkingHoursRepository> {
  private final Provider<WorkingHoursLocalDataSource> localDataSourceProvider;

  public WorkingHoursRepository_Factory(Provider<WorkingHoursLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public WorkingHoursRepository get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static WorkingHoursRepository_Factory create(Provider<WorkingHoursLocalDataSource> localDataSourceProvider) {
    return new WorkingHoursRepository_Factory(localDataSourceProvider);
  }

  public static WorkingHoursRepository newInstance(WorkingHoursLocalDataSource localDataSource) {
    return new WorkingHoursRepository(localDataSource);
  }
}
