/*
 * Supplies DeleteEarningUseCase objects to Dagger. get() resolves an EarningRepository and a
 * UserEventsManager from the stored providers and passes them to newInstance, which calls the
 * constructor. create is the static entry point that builds this factory from the two providers.
 */
package com.quarilix.drive.feature.deductions_income;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.data.source.tax_estimator.EarningRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteEarningUseCase_Factory implements Factory<DeleteEarningUseCase> {
  private final Provider<EarningRepository> earningRepositoryProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  public DeleteEarningUseCase_Factory(Provider<EarningRepository> earningRepositoryProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    this.earningRepositoryProvider = earningRepositoryProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
  }

  @Override
  public DeleteEarningUseCase get() {
    // The repository is resolved before the events manager. Nothing is cached here, so each call
    // builds a new use case.
    return newInstance(earningRepositoryProvider.get(), userEventsManagerProvider.get());
  }

  public static DeleteEarningUseCase_Factory create(
      Provider<EarningRepository> earningRepositoryProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    return new DeleteEarningUseCase_Factory(earningRepositoryProvider, userEventsManagerProvider);
  }

  /**
   * Static, so the use case can be built directly from already-resolved dependencies.
   */
  public static DeleteEarningUseCase newInstance(EarningRepository earningRepository,
      UserEventsManager userEventsManager) {
    return new DeleteEarningUseCase(earningRepository, userEventsManager);
  }
}
