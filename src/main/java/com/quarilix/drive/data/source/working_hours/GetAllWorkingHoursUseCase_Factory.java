/*
 * Produces GetAllWorkingHoursUseCase instances. Its sole dependency, WorkingHoursRepository, is
 * read from a provider each time get runs and handed to newInstance.
 */
package com.quarilix.drive.data.source.working_hours;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllWorkingHoursUseCase_Factory implements Factory<GetAllWorkingHoursUseCase> {
  private final Provider<WorkingHoursRepository> workingHoursRepositoryProvider;

  /**
   * No instance is kept between calls, so every get returns a new use case object.
   */
  @Override
  public GetAllWorkingHoursUseCase get() {
    return newInstance(workingHoursRepositoryProvider.get());
  }

  public GetAllWorkingHoursUseCase_Factory(
      Provider<WorkingHoursRepository> workingHoursRepositoryProvider) {
    this.workingHoursRepositoryProvider = workingHoursRepositoryProvider;
  }

  public static GetAllWorkingHoursUseCase_Factory create(
      Provider<WorkingHoursRepository> workingHoursRepositoryProvider) {
    return new GetAllWorkingHoursUseCase_Factory(workingHoursRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository.
   */
  public static GetAllWorkingHoursUseCase newInstance(
      WorkingHoursRepository workingHoursRepository) {
    return new GetAllWorkingHoursUseCase(workingHoursRepository);
  }
}
