/*
 * Builds AddMileageViewModel instances from a caller-supplied AddMileageState plus an IRS
 * repository and a mileage repository taken from providers. get resolves both providers on each
 * call, and newInstance takes the dependencies directly. AddMileageViewModel_Factory_Impl exposes
 * get through the AddMileageViewModel.Factory interface.
 */
package com.quarilix.drive.feature.mileage;

import com.quarilix.drive.data.source.irs.IrsRepository;
import com.quarilix.drive.data.source.mileage.MileageRepository;

import javax.inject.Provider;

public final class AddMileageViewModel_Factory {
  private final Provider<IrsRepository> irsRepositoryProvider;

  private final Provider<MileageRepository> mileageRepositoryProvider;

  public AddMileageViewModel_Factory(Provider<IrsRepository> irsRepositoryProvider,
      Provider<MileageRepository> mileageRepositoryProvider) {
    this.irsRepositoryProvider = irsRepositoryProvider;
    this.mileageRepositoryProvider = mileageRepositoryProvider;
  }

  public static AddMileageViewModel_Factory create(Provider<IrsRepository> irsRepositoryProvider,
      Provider<MileageRepository> mileageRepositoryProvider) {
    return new AddMileageViewModel_Factory(irsRepositoryProvider, mileageRepositoryProvider);
  }

  public static AddMileageViewModel newInstance(AddMileageState state, IrsRepository irsRepository,
      MileageRepository mileageRepository) {
    return new AddMileageViewModel(state, irsRepository, mileageRepository);
  }

  public AddMileageViewModel get(AddMileageState state) {
    // Every view model triggers its own provider lookups; whether the repositories are shared
    // depends on their bindings.
    return newInstance(state, irsRepositoryProvider.get(), mileageRepositoryProvider.get());
  }
}
