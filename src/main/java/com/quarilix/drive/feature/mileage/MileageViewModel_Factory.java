/*
 * Builds MileageViewModel instances from a caller-supplied MileageState plus mileage, profession
 * and IRS repositories taken from providers. The state comes from the caller, not the graph, so
 * get takes it as an argument and resolves all three providers on each call.
 * MileageViewModel_Factory_Impl exposes get through MileageViewModel.Factory.
 */
package com.quarilix.drive.feature.mileage;

import com.quarilix.drive.data.source.irs.IrsRepository;
import com.quarilix.drive.data.source.mileage.MileageRepository;
import com.quarilix.drive.data.source.profession.ProfessionRepository;

import javax.inject.Provider;

public final class MileageViewModel_Factory {
  private final Provider<MileageRepository> mileageRepositoryProvider;

  private final Provider<ProfessionRepository> professionRepositoryProvider;

  private final Provider<IrsRepository> irsRepositoryProvider;

  public MileageViewModel_Factory(Provider<MileageRepository> mileageRepositoryProvider,
      Provider<ProfessionRepository> professionRepositoryProvider,
      Provider<IrsRepository> irsRepositoryProvider) {
    this.mileageRepositoryProvider = mileageRepositoryProvider;
    this.professionRepositoryProvider = professionRepositoryProvider;
    this.irsRepositoryProvider = irsRepositoryProvider;
  }

  public static MileageViewModel_Factory create(
      Provider<MileageRepository> mileageRepositoryProvider,
      Provider<ProfessionRepository> professionRepositoryProvider,
      Provider<IrsRepository> irsRepositoryProvider) {
    return new MileageViewModel_Factory(mileageRepositoryProvider, professionRepositoryProvider, irsRepositoryProvider);
  }

  /**
   * The order here is mileage, profession, then IRS, matching the MileageViewModel constructor and
   * not the order used by the fragment injector.
   */
  public static MileageViewModel newInstance(MileageState state,
      MileageRepository mileageRepository, ProfessionRepository professionRepository,
      IrsRepository irsRepository) {
    return new MileageViewModel(state, mileageRepository, professionRepository, irsRepository);
  }

  public MileageViewModel get(MileageState state) {
    // A fresh set of provider lookups happens for each view model built.
    return newInstance(state, mileageRepositoryProvider.get(), professionRepositoryProvider.get(), irsRepositoryProvider.get());
  }
}
