/*
 * Builds MileagePresenter objects from six providers: an activity, the mileage view, the legacy
 * mileage repository, the IRS repository, the profession repository and the user events manager.
 * get takes one value from each provider and passes them to newInstance. It then calls
 * setupListeners on the new presenter before returning it. Nothing is cached, so each get call
 * asks every provider again and returns a new presenter.
 */
package com.quarilix.drive.feature.mileage;

import androidx.appcompat.app.AppCompatActivity;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.data.source.irs.IrsRepository;
import com.quarilix.drive.data.source.mileage.LegacyMileageRepository;
import com.quarilix.drive.data.source.profession.ProfessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MileagePresenter_Factory implements Factory<MileagePresenter> {
  /**
   * The providers are kept rather than their values, so every get call reads them afresh; get
   * calls get on each one, so a null provider throws NullPointerException.
   */
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<MileageContract.View> viewProvider;

  private final Provider<LegacyMileageRepository> legacyMileageRepositoryProvider;

  private final Provider<IrsRepository> irsRepositoryProvider;

  private final Provider<ProfessionRepository> professionRepositoryProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  public MileagePresenter_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<MileageContract.View> viewProvider,
      Provider<LegacyMileageRepository> legacyMileageRepositoryProvider,
      Provider<IrsRepository> irsRepositoryProvider,
      Provider<ProfessionRepository> professionRepositoryProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    this.activityProvider = activityProvider;
    this.viewProvider = viewProvider;
    this.legacyMileageRepositoryProvider = legacyMileageRepositoryProvider;
    this.irsRepositoryProvider = irsRepositoryProvider;
    this.professionRepositoryProvider = professionRepositoryProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
  }

  @Override
  public MileagePresenter get() {
    // Providers are read in constructor-argument order, and a provider that throws stops creation
    // before any presenter exists.
    MileagePresenter instance = newInstance(activityProvider.get(), viewProvider.get(), legacyMileageRepositoryProvider.get(), irsRepositoryProvider.get(), professionRepositoryProvider.get(), userEventsManagerProvider.get());
    // setupListeners runs only after the constructor has finished; without this line get would
    // return a presenter on which setupListeners never ran.
    MileagePresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  public static MileagePresenter_Factory create(
      Provider<AppCompatActivity> activityProvider, Provider<MileageContract.View> viewProvider,
      Provider<LegacyMileageRepository> legacyMileageRepositoryProvider,
      Provider<IrsRepository> irsRepositoryProvider,
      Provider<ProfessionRepository> professionRepositoryProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    return new MileagePresenter_Factory(activityProvider, viewProvider, legacyMileageRepositoryProvider, irsRepositoryProvider, professionRepositoryProvider, userEventsManagerProvider);
  }

  /**
   * Builds a presenter with no member injection, so a caller using it directly must call
   * setupListeners itself, as DaggerMileageComponent does through the members injector.
   */
  public static MileagePresenter newInstance(AppCompatActivity activity,
      MileageContract.View view, LegacyMileageRepository legacyMileageRepository,
      IrsRepository irsRepository, ProfessionRepository professionRepository,
      UserEventsManager userEventsManager) {
    return new MileagePresenter(activity, view, legacyMileageRepository, irsRepository, professionRepository, userEventsManager);
  }
}
