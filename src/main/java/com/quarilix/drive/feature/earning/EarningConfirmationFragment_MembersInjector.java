/*
 * Fills the three injectable fields of an EarningConfirmationFragment from Dagger providers. The
 * constructor, or the static create, stores one provider per dependency. injectMembers then calls
 * get on each provider in a fixed order (EarningsRepository, IrsRepository, then the view-model
 * factory) and passes each result to a static setter that writes the fragment's field directly.
 * Each setter takes a ready value rather than a provider, so it can also be called on its own to
 * set one field, for example from a test.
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
public final class EarningConfirmationFragment_MembersInjector implements MembersInjector<EarningConfirmationFragment> {
  // Providers are stored rather than values, so no dependency is resolved until injectMembers
  // runs.
  private final Provider<EarningsRepository> earningsRepositoryProvider;

  private final Provider<IrsRepository> irsRepositoryProvider;

  private final Provider<EarningConfirmationViewModel.Factory> viewModelFactoryProvider;

  public EarningConfirmationFragment_MembersInjector(
      Provider<EarningsRepository> earningsRepositoryProvider,
      Provider<IrsRepository> irsRepositoryProvider,
      Provider<EarningConfirmationViewModel.Factory> viewModelFactoryProvider) {
    this.earningsRepositoryProvider = earningsRepositoryProvider;
    this.irsRepositoryProvider = irsRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EarningConfirmationFragment> create(
      Provider<EarningsRepository> earningsRepositoryProvider,
      Provider<IrsRepository> irsRepositoryProvider,
      Provider<EarningConfirmationViewModel.Factory> viewModelFactoryProvider) {
    return new EarningConfirmationFragment_MembersInjector(earningsRepositoryProvider, irsRepositoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EarningConfirmationFragment instance) {
    injectEarningsRepository(instance, earningsRepositoryProvider.get());
    injectIrsRepository(instance, irsRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectEarningsRepository(EarningConfirmationFragment instance,
      EarningsRepository earningsRepository) {
    // The field is written directly, so it must be visible from this package; a private field
    // would stop this class compiling.
    instance.earningsRepository = earningsRepository;
  }

  public static void injectIrsRepository(EarningConfirmationFragment instance,
      IrsRepository irsRepository) {
    instance.irsRepository = irsRepository;
  }

  public static void injectViewModelFactory(EarningConfirmationFragment instance,
      EarningConfirmationViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
