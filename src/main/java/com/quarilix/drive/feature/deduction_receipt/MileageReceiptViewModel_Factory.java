/*
 * Builds MileageReceiptViewModel instances: the MileageReceiptState is supplied on each call, and
 * the other three dependencies come from Dagger providers. It has no no-argument get. get(state)
 * resolves each provider and passes the results, with the state, to newInstance, which calls the
 * constructor. MileageReceiptViewModel_Factory_Impl wraps this class to expose it as
 * MileageReceiptViewModel.Factory.
 */
package com.quarilix.drive.feature.deduction_receipt;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.data.source.mileage.LegacyMileageRepository;
import com.quarilix.drive.data.source.profession.GetProfessionDisplayNameUseCase;

import javax.inject.Provider;

public final class MileageReceiptViewModel_Factory {
  private final Provider<UserEventsManager> userEventsManagerProvider;

  private final Provider<LegacyMileageRepository> legacyMileageRepositoryProvider;

  private final Provider<GetProfessionDisplayNameUseCase> getProfessionDisplayNameUseCaseProvider;

  public MileageReceiptViewModel_Factory(
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<LegacyMileageRepository> legacyMileageRepositoryProvider,
      Provider<GetProfessionDisplayNameUseCase> getProfessionDisplayNameUseCaseProvider) {
    this.userEventsManagerProvider = userEventsManagerProvider;
    this.legacyMileageRepositoryProvider = legacyMileageRepositoryProvider;
    this.getProfessionDisplayNameUseCaseProvider = getProfessionDisplayNameUseCaseProvider;
  }

  public static MileageReceiptViewModel_Factory create(
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<LegacyMileageRepository> legacyMileageRepositoryProvider,
      Provider<GetProfessionDisplayNameUseCase> getProfessionDisplayNameUseCaseProvider) {
    return new MileageReceiptViewModel_Factory(userEventsManagerProvider, legacyMileageRepositoryProvider, getProfessionDisplayNameUseCaseProvider);
  }

  /**
   * Static, so code that already holds every dependency can build a view model without providers.
   * The arguments follow the constructor's order.
   */
  public static MileageReceiptViewModel newInstance(MileageReceiptState state,
      UserEventsManager userEventsManager, LegacyMileageRepository legacyMileageRepository,
      GetProfessionDisplayNameUseCase getProfessionDisplayNameUseCase) {
    return new MileageReceiptViewModel(state, userEventsManager, legacyMileageRepository, getProfessionDisplayNameUseCase);
  }

  public MileageReceiptViewModel get(MileageReceiptState state) {
    // The providers are queried on every call, in field order. Two calls with the same state can
    // therefore get different dependency instances when a provider is unscoped.
    return newInstance(state, userEventsManagerProvider.get(), legacyMileageRepositoryProvider.get(), getProfessionDisplayNameUseCaseProvider.get());
  }
}
