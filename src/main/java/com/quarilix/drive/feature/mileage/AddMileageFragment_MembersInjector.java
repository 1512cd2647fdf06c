/*
 * Sets three fields on an AddMileageFragment: the IRS repository, the profession repository and
 * the view model factory, each taken from its own Provider. injectMembers resolves the providers
 * in that order and writes each result through a static setter that assigns the field directly, so
 * those fields must stay non-private and reachable from this package. Injection must finish before
 * the fragment reads any of these fields.
 */
package com.quarilix.drive.feature.mileage;

import com.quarilix.drive.data.source.irs.IrsRepository;
import com.quarilix.drive.data.source.profession.ProfessionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddMileageFragment_MembersInjector implements MembersInjector<AddMileageFragment> {
  private final Provider<IrsRepository> irsRepositoryProvider;

  private final Provider<ProfessionRepository> professionRepositoryProvider;

  private final Provider<AddMileageViewModel.Factory> viewModelFactoryProvider;

  public AddMileageFragment_MembersInjector(Provider<IrsRepository> irsRepositoryProvider,
      Provider<ProfessionRepository> professionRepositoryProvider,
      Provider<AddMileageViewModel.Factory> viewModelFactoryProvider) {
    this.irsRepositoryProvider = irsRepositoryProvider;
    this.professionRepositoryProvider = professionRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddMileageFragment> create(
      Provider<IrsRepository> irsRepositoryProvider,
      Provider<ProfessionRepository> professionRepositoryProvider,
      Provider<AddMileageViewModel.Factory> viewModelFactoryProvider) {
    return new AddMileageFragment_MembersInjector(irsRepositoryProvider, professionRepositoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddMileageFragment instance) {
    // Providers are read on each call, so every injected fragment gets the values they return at
    // that moment.
    injectIrsRepository(instance, irsRepositoryProvider.get());
    injectProfessionRepository(instance, professionRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a caller can set this one field, for example with a replacement repository, without
   * using the providers.
   */
  public static void injectIrsRepository(AddMileageFragment instance, IrsRepository irsRepository) {
    instance.irsRepository = irsRepository;
  }

  public static void injectProfessionRepository(AddMileageFragment instance,
      ProfessionRepository professionRepository) {
    instance.professionRepository = professionRepository;
  }

  public static void injectViewModelFactory(AddMileageFragment instance,
      AddMileageViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
