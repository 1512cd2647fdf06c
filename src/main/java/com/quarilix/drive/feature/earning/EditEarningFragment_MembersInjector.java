/*
 * Injects an EditEarningFragment's two fields, an EarningsRepository and an
 * EditEarningViewModel.Factory, from Dagger providers. injectMembers calls get on the repository
 * provider first and the factory provider second, and passes each value to a static setter that
 * assigns the field directly. The setters take plain values, so either field can be set alone.
 */
package com.quarilix.drive.feature.earning;

import com.quarilix.drive.data.source.earnings.EarningsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditEarningFragment_MembersInjector implements MembersInjector<EditEarningFragment> {
  private final Provider<EarningsRepository> earningsRepositoryProvider;

  private final Provider<EditEarningViewModel.Factory> viewModelFactoryProvider;

  public EditEarningFragment_MembersInjector(
      Provider<EarningsRepository> earningsRepositoryProvider,
      Provider<EditEarningViewModel.Factory> viewModelFactoryProvider) {
    this.earningsRepositoryProvider = earningsRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditEarningFragment> create(
      Provider<EarningsRepository> earningsRepositoryProvider,
      Provider<EditEarningViewModel.Factory> viewModelFactoryProvider) {
    return new EditEarningFragment_MembersInjector(earningsRepositoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditEarningFragment instance) {
    injectEarningsRepository(instance, earningsRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectEarningsRepository(EditEarningFragment instance,
      EarningsRepository earningsRepository) {
    // The field is written directly, so it must remain visible from this package.
    instance.earningsRepository = earningsRepository;
  }

  public static void injectViewModelFactory(EditEarningFragment instance,
      EditEarningViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
