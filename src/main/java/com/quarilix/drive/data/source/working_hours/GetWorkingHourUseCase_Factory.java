/*
 * Supplies GetWorkingHourUseCase to Dagger. get resolves the WorkingHoursRepository provider and
 * delegates construction to newInstance.
 */
package com.quarilix.drive.data.source.working_hours;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWorkingHourUseCase_Factory implements Factory<GetWorkingHourUseCase> {
  /**
   * Kept as a provider so the repository is obtained only when get is called, not when the factory
   * is created.
   */
  private final Provider<WorkingHoursRepository> workingHoursRepositoryProvider;

  @Override
  public GetWorkingHourUseCase get() {
    return newInstance(workingHoursRepositoryProvider.get());
  }

  public GetWorkingHourUseCase_Factory(
      Provider<WorkingHoursRepository> workingHoursRepositoryProvider) {
    this.workingHoursRepositoryProvider = workingHoursRepositoryProvider;
  }

  /**
   * create is the entry point the graph uses, and it resolves nothing on its own.
   */
  public static GetWorkingHourUseCase_Factory create(
      Provider<WorkingHoursRepository> workingHoursRepositoryProvider) {
    return new GetWorkingHourUseCase_Factory(workingHoursRepositoryProvider);
  }

  public static GetWorkingHourUseCase newInstance(
      WorkingHoursRepository workingHoursRepository) {
    return new GetWorkingHourUseCase(workingHoursRepository);
  }
}
