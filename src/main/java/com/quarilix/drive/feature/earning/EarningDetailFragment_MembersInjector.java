/*
 * Injects an EarningDetailFragment's repository and view-model-factory fields from Dagger
 * providers. The constructor, or the static create, keeps three providers. injectMembers resolves
 * them in order (EarningsRepository, IrsRepository, EarningDetailViewModel.Factory) and hands each
 * value to a static setter that assigns the matching fragment field. Because the setters take
 * plain values, a single field can be set without going through the providers.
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
public final class EarningDetailFragment_MembersInjector implements MembersInjector<EarningDetailFragment> {
  private final Provider<EarningsRepository> earningsRepositoryProvider;

  private final Provider<IrsRepository> irsRepositoryProvider;

  // Yields the interface type, which is the InstanceFactory-wrapped adapter when bound through
  // EarningDetailViewModel_Factory_Impl.create.
  private final Provider<EarningDetailViewModel.Factory> viewModelFactoryProvider;

  public EarningDetailFragment_MembersInjector(
      Provider<EarningsRepository> earningsRepositoryProvider,
      Provider<IrsRepository> irsRepositoryProvider,
      Provider<EarningDetailViewModel.Factory> viewModelFactoryProvider) {
    this.earningsRepositoryProvider = earningsRepositoryProvider;
    this.irsRepositoryProvider = irsRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EarningDetailFragment> create(
      Provider<EarningsRepository> earningsRepositoryProvider,
      Provider<IrsRepository> irsRepositoryProvider,
      Provider<EarningDetailViewModel.Factory> viewModelFactoryProvider) {
    return new EarningDetailFragment_MembersInjector(earningsRepositoryProvider, irsRepositoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EarningDetailFragment instance) {
    injectEarningsRepository(instance, earningsRepositoryProvider.get());
    injectIrsRepository(instance, irsRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectEarningsRepository(EarningDetailFragment instance,
      EarningsRepository earningsRepository) {
    // A direct field assignment, so the fragment's field must not be private.
    instance.earningsRepository = earningsRepository;
  }

  public static void injectIrsRepository(EarningDetailFragment instance,
      IrsRepository irsRepository) {
    instance.irsRepository = irsRepository;
  }

  public static void injectViewModelFactory(EarningDetailFragment instance,
      EarningDetailViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
