/*
 * Injects a WeeklySummaryFragment's three fields from Dagger providers. The constructor, or the
 * static create, stores one provider each for EarningsRepository, IrsRepository and
 * WeeklySummaryViewModel.Factory. injectMembers resolves them in that order and assigns each
 * result through a static setter that writes the field directly. The setters take plain values, so
 * one field can also be set without the providers.
 */
package com.quarilix.drive.feature.earning;

import com.quarilix.drive.data.source.earnings.EarningsRepository;
import com.quarilix.drive.data.source.irs.IrsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeeklySummaryFragment_MembersInjector implements MembersInjector<WeeklySummaryFragment> {
  private final Provider<EarningsRepository> earningsRepositoryProvider;

  private final Provider<IrsRepository> irsRepositoryProvider;

  private final Provider<WeeklySummaryViewModel.Factory> viewModelFactoryProvider;

  public WeeklySummaryFragment_MembersInjector(
      Provider<EarningsRepository> earningsRepositoryProvider,
      Provider<IrsRepository> irsRepositoryProvider,
      Provider<WeeklySummaryViewModel.Factory> viewModelFactoryProvider) {
    this.earningsRepositoryProvider = earningsRepositoryProvider;
    this.irsRepositoryProvider = irsRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WeeklySummaryFragment> create(
      Provider<EarningsRepository> earningsRepositoryProvider,
      Provider<IrsRepository> irsRepositoryProvider,
      Provider<WeeklySummaryViewModel.Factory> viewModelFactoryProvider) {
    return new WeeklySummaryFragment_MembersInjector(earningsRepositoryProvider, irsRepositoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WeeklySummaryFragment instance) {
    injectEarningsRepository(instance, earningsRepositoryProvider.get());
    injectIrsRepository(instance, irsRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectEarningsRepository(WeeklySummaryFragment instance,
      EarningsRepository earningsRepository) {
    // This is a direct assignment, so the fragment's field must be visible from this package, not
    // private.
    instance.earningsRepository = earningsRepository;
  }

  public static void injectIrsRepository(WeeklySummaryFragment instance,
      IrsRepository irsRepository) {
    instance.irsRepository = irsRepository;
  }

  public static void injectViewModelFactory(WeeklySummaryFragment instance,
      WeeklySummaryViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
