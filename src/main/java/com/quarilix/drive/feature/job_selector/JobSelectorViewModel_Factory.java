/*
 * Supplies the injected parts of a JobSelectorViewModel, while the caller passes in the
 * JobSelectorState at creation time. It does not implement Factory because its get method needs
 * that runtime argument; JobSelectorViewModel_Factory_Impl adapts it to the
 * JobSelectorViewModel.Factory interface.
 */
package com.quarilix.drive.feature.job_selector;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.data.source.profession.legacy.ProfessionRepository;

import javax.inject.Provider;

public final class JobSelectorViewModel_Factory {
  private final Provider<ProfessionRepository> professionRepositoryProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  public JobSelectorViewModel_Factory(
      Provider<ProfessionRepository> professionRepositoryProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    this.professionRepositoryProvider = professionRepositoryProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
  }

  public static JobSelectorViewModel_Factory create(
      Provider<ProfessionRepository> professionRepositoryProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    return new JobSelectorViewModel_Factory(professionRepositoryProvider, userEventsManagerProvider);
  }

  public static JobSelectorViewModel newInstance(JobSelectorState state,
      ProfessionRepository professionRepository, UserEventsManager userEventsManager) {
    return new JobSelectorViewModel(state, professionRepository, userEventsManager);
  }

  /**
   * Combines the caller's state with a profession repository and a user events manager taken from
   * the providers on each call, so each call builds a new view model.
   */
  public JobSelectorViewModel get(JobSelectorState state) {
    return newInstance(state, professionRepositoryProvider.get(), userEventsManagerProvider.get());
  }
}
