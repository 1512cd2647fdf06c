/*
 * Builds HelpCenterViewModel objects that need one value known only at run time, the initial
 * HelpCenterState, plus three injected dependencies. It does not implement Factory. Instead, get
 * takes the state from the caller, fetches the three dependencies from their Providers and passes
 * all four to newInstance. HelpCenterViewModel_Factory_Impl wraps it to expose the
 * HelpCenterViewModel.Factory interface.
 */
package com.quarilix.drive.feature.help_center;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.data.source.profession.GetUserProfessionsUseCase;

import javax.inject.Provider;

public final class HelpCenterViewModel_Factory {
  private final Provider<UserEventsManager> userEventsManagerProvider;

  private final Provider<GetFAQListUseCase> getFaqListUseCaseProvider;

  private final Provider<GetUserProfessionsUseCase> getUserProfessionsUseCaseProvider;

  public HelpCenterViewModel_Factory(Provider<UserEventsManager> userEventsManagerProvider,
      Provider<GetFAQListUseCase> getFaqListUseCaseProvider,
      Provider<GetUserProfessionsUseCase> getUserProfessionsUseCaseProvider) {
    this.userEventsManagerProvider = userEventsManagerProvider;
    this.getFaqListUseCaseProvider = getFaqListUseCaseProvider;
    this.getUserProfessionsUseCaseProvider = getUserProfessionsUseCaseProvider;
  }

  public static HelpCenterViewModel_Factory create(
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<GetFAQListUseCase> getFaqListUseCaseProvider,
      Provider<GetUserProfessionsUseCase> getUserProfessionsUseCaseProvider) {
    return new HelpCenterViewModel_Factory(userEventsManagerProvider, getFaqListUseCaseProvider, getUserProfessionsUseCaseProvider);
  }

  public static HelpCenterViewModel newInstance(HelpCenterState initialState,
      UserEventsManager userEventsManager, GetFAQListUseCase getFAQListUseCase, GetUserProfessionsUseCase getUserProfessionsUseCase) {
    return new HelpCenterViewModel(initialState, userEventsManager, getFAQListUseCase, getUserProfessionsUseCase);
  }

  /**
   * Every provider is asked again on each call, so two view models built by this factory share
   * dependencies only if the providers return the same objects.
   */
  public HelpCenterViewModel get(HelpCenterState initialState) {
    return newInstance(initialState, userEventsManagerProvider.get(), getFaqListUseCaseProvider.get(), getUserProfessionsUseCaseProvider.get());
  }
}
