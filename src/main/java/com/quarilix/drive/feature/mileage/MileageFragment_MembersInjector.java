/*
 * Sets four fields on a MileageFragment: the mileage, IRS and profession repositories and the
 * MileageViewModel factory, each taken from its Provider. injectMembers resolves each provider in
 * that order and writes the result through a matching static setter that assigns the field
 * directly, which is why those fields cannot be private. Injection must complete before the
 * fragment uses any of them.
 */
package com.quarilix.drive.feature.mileage;

import com.quarilix.drive.data.source.irs.IrsRepository;
import com.quarilix.drive.data.source.mileage.MileageRepository;
import com.quarilix.drive.data.source.profession.ProfessionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MileageFragment_MembersInjector implements MembersInjector<MileageFragment> {
  private final Provider<MileageRepository> mileageRepositoryProvider;

  private final Provider<IrsRepository> irsRepositoryProvider;

  private final Provider<ProfessionRepository> professionRepositoryProvider;

  private final Provider<MileageViewModel.Factory> viewModelFactoryProvider;

  public MileageFragment_MembersInjector(Provider<MileageRepository> mileageRepositoryProvider,
      Provider<IrsRepository> irsRepositoryProvider,
      Provider<ProfessionRepository> professionRepositoryProvider,
      Provider<MileageViewModel.Factory> viewModelFactoryProvider) {
    this.mileageRepositoryProvider = mileageRepositoryProvider;
    this.irsRepositoryProvider = irsRepositoryProvider;
    this.professionRepositoryProvider = professionRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MileageFragment> create(
      Provider<MileageRepository> mileageRepositoryProvider,
      Provider<IrsRepository> irsRepositoryProvider,
      Provider<ProfessionRepository> professionRepositoryProvider,
      Provider<MileageViewModel.Factory> viewModelFactoryProvider) {
    return new MileageFragment_MembersInjector(mileageRepositoryProvider, irsRepositoryProvider, professionRepositoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MileageFragment instance) {
    // A provider that throws stops injection at that point, so later fields, such as the view
    // model factory, stay unset.
    injectMileageRepository(instance, mileageRepositoryProvider.get());
    injectIrsRepository(instance, irsRepositoryProvider.get());
    injectProfessionRepository(instance, professionRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The static setters let one field be assigned with no provider at all, bypassing injectMembers.
   */
  public static void injectMileageRepository(MileageFragment instance,
      MileageRepository mileageRepository) {
    instance.mileageRepository = mileageRepository;
  }

  public static void injectIrsRepository(MileageFragment instance, IrsRepository irsRepository) {
    instance.irsRepository = irsRepository;
  }

  public static void injectProfessionRepository(MileageFragment instance,
      ProfessionRepository professionRepository) {
    instance.professionRepository = professionRepository;
  }

  /**
   * The fragment holds a factory rather than a view model, because building MileageViewModel needs
   * a MileageState supplied at creation time.
   */
  public static void injectViewModelFactory(MileageFragment instance,
      MileageViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
