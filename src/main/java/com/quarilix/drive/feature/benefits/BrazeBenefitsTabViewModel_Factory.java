/*
 * Builds BrazeBenefitsTabViewModel objects from a caller-supplied BrazeBenefitsTabState plus three
 * injected dependencies: the get-benefits use case, the refresh-benefits use case and the user
 * events manager. get resolves the three providers at call time and forwards them, with the state,
 * to newInstance, which invokes the constructor. Because get takes the state as an argument, this
 * class does not implement the no-argument Factory interface that the use case factories use.
 * BrazeBenefitsTabViewModel_Factory_Impl adapts it instead.
 */
package com.quarilix.drive.feature.benefits;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.data.source.benefits.GetBenefitsUseCase;
import com.quarilix.drive.data.source.benefits.RefreshBenefitsUseCase;

import javax.inject.Provider;

public final class BrazeBenefitsTabViewModel_Factory {
  private final Provider<GetBenefitsUseCase> getBenefitsUseCaseProvider;

  private final Provider<RefreshBenefitsUseCase> refreshBenefitsUseCaseProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  public BrazeBenefitsTabViewModel_Factory(
      Provider<GetBenefitsUseCase> getBenefitsUseCaseProvider,
      Provider<RefreshBenefitsUseCase> refreshBenefitsUseCaseProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    this.getBenefitsUseCaseProvider = getBenefitsUseCaseProvider;
    this.refreshBenefitsUseCaseProvider = refreshBenefitsUseCaseProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
  }

  public BrazeBenefitsTabViewModel get(BrazeBenefitsTabState initialState) {
    // Every call creates a new view model. The providers are asked again each time, so the use
    // cases are shared only if their bindings are scoped.
    return newInstance(initialState, getBenefitsUseCaseProvider.get(), refreshBenefitsUseCaseProvider.get(), userEventsManagerProvider.get());
  }

  public static BrazeBenefitsTabViewModel_Factory create(
      Provider<GetBenefitsUseCase> getBenefitsUseCaseProvider,
      Provider<RefreshBenefitsUseCase> refreshBenefitsUseCaseProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    return new BrazeBenefitsTabViewModel_Factory(getBenefitsUseCaseProvider, refreshBenefitsUseCaseProvider, userEventsManagerProvider);
  }

  public static BrazeBenefitsTabViewModel newInstance(BrazeBenefitsTabState initialState,
      GetBenefitsUseCase getBenefitsUseCase, RefreshBenefitsUseCase refreshBenefitsUseCase,
      UserEventsManager userEventsManager) {
    return new BrazeBenefitsTabViewModel(initialState, getBenefitsUseCase, refreshBenefitsUseCase, userEventsManager);
  }
}
