/*
 * Builds StrideGuideHomeViewModel instances that need both a caller-supplied StrideGuideHomeState
 * and six services from the object graph. The constructor, or create, stores one Provider per
 * service. get(state) pulls a value from each provider and passes them with the state to
 * newInstance, which calls the view model constructor. The class implements no factory interface
 * itself: StrideGuideHomeViewModel_Factory_Impl wraps it and routes Factory.create(state) to
 * get(state).
 */
package com.quarilix.drive.feature.stride_guide;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.data.model.enterprise.HomeContentCardPlaceholderProvider;
import com.quarilix.drive.data.source.ftux.enterprise.EnterpriseFtuxRepository;
import com.quarilix.drive.data.source.home.BrazeContentCards;
import com.quarilix.drive.data.source.summary.FinancialSummaryUseCase;
import com.quarilix.drive.data.source.user.UserManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StrideGuideHomeViewModel_Factory {
  // Each field holds a provider rather than a value, so services are resolved when get runs, not
  // when this factory is built.
  private final Provider<FinancialSummaryUseCase> financialSummaryUseCaseProvider;

  private final Provider<BrazeContentCards> brazeContentCardsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<EnterpriseFtuxRepository> enterpriseFtuxRepositoryProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  private final Provider<HomeContentCardPlaceholderProvider> placeholderProvider;

  public StrideGuideHomeViewModel_Factory(
      Provider<FinancialSummaryUseCase> financialSummaryUseCaseProvider,
      Provider<BrazeContentCards> brazeContentCardsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<EnterpriseFtuxRepository> enterpriseFtuxRepositoryProvider,
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<HomeContentCardPlaceholderProvider> placeholderProvider) {
    this.financialSummaryUseCaseProvider = financialSummaryUseCaseProvider;
    this.brazeContentCardsProvider = brazeContentCardsProvider;
    this.userManagerProvider = userManagerProvider;
    this.enterpriseFtuxRepositoryProvider = enterpriseFtuxRepositoryProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
    this.placeholderProvider = placeholderProvider;
  }

  public static StrideGuideHomeViewModel_Factory create(
      Provider<FinancialSummaryUseCase> financialSummaryUseCaseProvider,
      Provider<BrazeContentCards> brazeContentCardsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<EnterpriseFtuxRepository> enterpriseFtuxRepositoryProvider,
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<HomeContentCardPlaceholderProvider> placeholderProvider) {
    return new StrideGuideHomeViewModel_Factory(financialSummaryUseCaseProvider, brazeContentCardsProvider, userManagerProvider, enterpriseFtuxRepositoryProvider, userEventsManagerProvider, placeholderProvider);
  }

  // Takes every argument explicitly, so a view model can be built without providers; the argument
  // order must match the view model constructor.
  public static StrideGuideHomeViewModel newInstance(StrideGuideHomeState state,
      FinancialSummaryUseCase financialSummaryUseCase, BrazeContentCards brazeContentCards,
      UserManager userManager, EnterpriseFtuxRepository enterpriseFtuxRepository,
      UserEventsManager userEventsManager, HomeContentCardPlaceholderProvider placeholderProvider) {
    return new StrideGuideHomeViewModel(state, financialSummaryUseCase, brazeContentCards, userManager, enterpriseFtuxRepository, userEventsManager, placeholderProvider);
  }

  // Calls each provider once per invocation, in constructor order, so two calls with the same
  // state still give two distinct view models, and services are shared only if their providers
  // return the same instance.
  public StrideGuideHomeViewModel get(StrideGuideHomeState state) {
    return newInstance(state, financialSummaryUseCaseProvider.get(), brazeContentCardsProvider.get(), userManagerProvider.get(), enterpriseFtuxRepositoryProvider.get(), userEventsManagerProvider.get(), placeholderProvider.get());
  }
}
