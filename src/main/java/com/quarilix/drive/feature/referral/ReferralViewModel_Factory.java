/*
 * Builds ReferralViewModel instances that need a ReferralState from the caller alongside two
 * injected dependencies. The events manager and the referral URL use case come from providers read
 * on each get call, while the initial state is passed in per call. One factory can therefore
 * create view models for different starting states.
 */
package com.quarilix.drive.feature.referral;

import com.quarilix.drive.common.events.UserEventsManager;

import javax.inject.Provider;

public final class ReferralViewModel_Factory {
  private final Provider<UserEventsManager> userEventsManagerProvider;

  private final Provider<GetReferralUrlUseCase> getReferralUrlUseCaseProvider;

  public ReferralViewModel_Factory(Provider<UserEventsManager> userEventsManagerProvider,
      Provider<GetReferralUrlUseCase> getReferralUrlUseCaseProvider) {
    this.userEventsManagerProvider = userEventsManagerProvider;
    this.getReferralUrlUseCaseProvider = getReferralUrlUseCaseProvider;
  }

  /**
   * Provider values are fetched here rather than in the constructor, so each view model gets
   * whatever the providers return at this moment.
   */
  public ReferralViewModel get(ReferralState initialState) {
    return newInstance(initialState, userEventsManagerProvider.get(), getReferralUrlUseCaseProvider.get());
  }

  public static ReferralViewModel_Factory create(
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<GetReferralUrlUseCase> getReferralUrlUseCaseProvider) {
    return new ReferralViewModel_Factory(userEventsManagerProvider, getReferralUrlUseCaseProvider);
  }

  /**
   * Static helper whose argument order matches the ReferralViewModel constructor.
   */
  public static ReferralViewModel newInstance(ReferralState initialState,
      UserEventsManager userEventsManager, GetReferralUrlUseCase getReferralUrlUseCase) {
    return new ReferralViewModel(initialState, userEventsManager, getReferralUrlUseCase);
  }
}
