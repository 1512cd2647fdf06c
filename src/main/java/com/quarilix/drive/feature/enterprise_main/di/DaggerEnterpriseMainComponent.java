/*
 * Builds the dependency graph for an EnterpriseMainFragment from a LocationPermissionsModule and a
 * parent UserComponent. The Builder collects both, and build refuses to continue unless both were
 * given. The component's constructor then wires the mileage providers in initialize, before any
 * inject call can read them. inject takes most values straight from UserComponent and builds the
 * location permissions controller and the untagged-drives use case anew for each fragment. All of
 * these share one MileageRepository per component through SingleCheck.
 */
package com.quarilix.drive.feature.enterprise_main.di;

import android.location.Geocoder;
import android.os.PowerManager;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.LocationRequest;
import com.patloew.rxlocation.RxLocation;
import com.quarilix.drive.common.di.component.UserComponent;
import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.common.location.LocationPermissionsController;
import com.quarilix.drive.common.location.LocationSettingsHandler;
import com.quarilix.drive.common.location.di.LocationPermissionsModule;
import com.quarilix.drive.common.location.di.LocationPermissionsModule_ProvideLocationPermissionsControllerFactory;
import com.quarilix.drive.common.util.AndroidVersionHandler;
import com.quarilix.drive.data.api.MileageApi;
import com.quarilix.drive.data.model.mileage.TagMileageWithProfessionUseCase;
import com.quarilix.drive.data.source.banking.BankingRepository;
import com.quarilix.drive.data.source.mileage.IsMileageInProgressAlsoRestartUseCase;
import com.quarilix.drive.data.source.mileage.MileageDao;
import com.quarilix.drive.data.source.mileage.legacy.MileageLocalDataSource;
import com.quarilix.drive.data.source.mileage.legacy.MileageLocalDataSource_Factory;
import com.quarilix.drive.data.source.mileage.legacy.MileageRemoteDataSource;
import com.quarilix.drive.data.source.mileage.legacy.MileageRemoteDataSource_Factory;
import com.quarilix.drive.data.source.mileage.legacy.MileageRepository;
import com.quarilix.drive.data.source.mileage.legacy.MileageRepository_Factory;
import com.quarilix.drive.data.source.profession.GetUserProfessionsUseCase;
import com.quarilix.drive.data.source.profession.legacy.ProfessionRepository;
import com.quarilix.drive.data.source.user.UserManager;
import com.quarilix.drive.feature.drive_recording.GetUntaggedDrivesUseCase;
import com.quarilix.drive.feature.enterprise_main.EnterpriseMainFragment;
import com.quarilix.drive.feature.enterprise_main.EnterpriseMainFragment_MembersInjector;
import com.quarilix.drive.feature.jobs.TagMileageWithSingleJobIfPossibleUseCase;

import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The private constructor means builder() is the only way in. Each build produces an independent
 * component.
 */
public final class DaggerEnterpriseMainComponent {
  private DaggerEnterpriseMainComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Both fields stay null until their setter runs, and build checks that both were set.
     */
    private LocationPermissionsModule locationPermissionsModule;

    private UserComponent userComponent;

    private Builder() {
    }

    public Builder locationPermissionsModule(LocationPermissionsModule locationPermissionsModule) {
      // checkNotNull rejects a null module here, at set time, so the failure is not deferred until
      // build.
      this.locationPermissionsModule = Preconditions.checkNotNull(locationPermissionsModule);
      return this;
    }

    public Builder userComponent(UserComponent userComponent) {
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either dependency was never set. Calling build twice yields
     * two components, each with its own cached MileageRepository.
     */
    public EnterpriseMainComponent build() {
      Preconditions.checkBuilderRequirement(locationPermissionsModule, LocationPermissionsModule.class);
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new EnterpriseMainComponentImpl(locationPermissionsModule, userComponent);
    }
  }

  private static final class EnterpriseMainComponentImpl implements EnterpriseMainComponent {
    private final LocationPermissionsModule locationPermissionsModule;

    private final UserComponent userComponent;

    private final EnterpriseMainComponentImpl enterpriseMainComponentImpl = this;

    /**
     * These provider fields are not final because initialize assigns them after the constructor
     * has stored the module and the UserComponent.
     */
    private Provider<MileageDao> mileageDaoProvider;

    private Provider<MileageApi> mileageApiProvider;

    private Provider<Geocoder> geocoderProvider;

    private Provider<UserEventsManager> userEventsManagerProvider;

    private Provider<CoroutineScope> appScopeProvider;

    private Provider<MileageRepository> mileageRepositoryProvider;

    private Provider<MileageLocalDataSource> mileageLocalDataSourceProvider;

    private Provider<MileageRemoteDataSource> mileageRemoteDataSourceProvider;

    private EnterpriseMainComponentImpl(LocationPermissionsModule locationPermissionsModule,
        UserComponent userComponentParam) {
      this.userComponent = userComponentParam;
      this.locationPermissionsModule = locationPermissionsModule;
      // Runs inside the constructor, so mileageRepositoryProvider is always set before inject can
      // reach getUntaggedDrivesUseCase.
      initialize(locationPermissionsModule, userComponentParam);

    }

    private GetUserProfessionsUseCase getUserProfessionsUseCase() {
      // Builds a new use case on each call. checkNotNullFromComponent throws a
      // NullPointerException if UserComponent returns a null repository.
      return new GetUserProfessionsUseCase(Preconditions.checkNotNullFromComponent(userComponent.legacyProfessionRepository()));
    }

    private TagMileageWithProfessionUseCase tagMileageWithProfessionUseCase() {
      return new TagMileageWithProfessionUseCase(mileageRepositoryProvider.get());
    }

    /**
     * The two inner use cases are built anew each time. The repository inside the
     * profession-tagging one still comes from the shared SingleCheck provider.
     */
    private TagMileageWithSingleJobIfPossibleUseCase tagMileageWithSingleJobIfPossibleUseCase() {
      return new TagMileageWithSingleJobIfPossibleUseCase(getUserProfessionsUseCase(), tagMileageWithProfessionUseCase());
    }

    private GetUntaggedDrivesUseCase getUntaggedDrivesUseCase() {
      // Reads mileageRepositoryProvider here and again inside tagMileageWithProfessionUseCase.
      // SingleCheck returns the same instance both times, so the use case and its tagging helper
      // share one repository.
      return new GetUntaggedDrivesUseCase(mileageRepositoryProvider.get(), tagMileageWithSingleJobIfPossibleUseCase());
    }

    private LocationSettingsHandler locationSettingsHandler() {
      // A new handler is built for each controller. Its three inputs are fetched from
      // UserComponent on every call, with no caching here.
      return new LocationSettingsHandler(Preconditions.checkNotNullFromComponent(userComponent.rxLocation()), Preconditions.checkNotNullFromComponent(userComponent.locationRequest()), Preconditions.checkNotNullFromComponent(userComponent.userEventsManager()));
    }

    private LocationPermissionsController locationPermissionsController() {
      // The module's factory method builds the controller. rxLocation, locationRequest and
      // userEventsManager are requested from UserComponent again, separately from the handler's
      // own requests, so whether the instances match depends on UserComponent.
      return LocationPermissionsModule_ProvideLocationPermissionsControllerFactory.provideLocationPermissionsController(locationPermissionsModule, Preconditions.checkNotNullFromComponent(userComponent.googleApiAvailability()), Preconditions.checkNotNullFromComponent(userComponent.rxLocation()), Preconditions.checkNotNullFromComponent(userComponent.locationRequest()), locationSettingsHandler(), Preconditions.checkNotNullFromComponent(userComponent.userEventsManager()));
    }

    private void initialize(final LocationPermissionsModule locationPermissionsModuleParam,
        final UserComponent userComponentParam) {
      // Each provider is assigned before it is passed to a factory. The factories keep the
      // provider object, so passing a field that was not yet set would store null.
      this.mileageDaoProvider = new MileageDaoProvider(userComponentParam);
      this.mileageLocalDataSourceProvider = MileageLocalDataSource_Factory.create(mileageDaoProvider);
      this.mileageApiProvider = new MileageApiProvider(userComponentParam);
      this.mileageRemoteDataSourceProvider = MileageRemoteDataSource_Factory.create(mileageApiProvider);
      this.geocoderProvider = new GeocoderProvider(userComponentParam);
      this.userEventsManagerProvider = new UserEventsManagerProvider(userComponentParam);
      this.appScopeProvider = new AppScopeProvider(userComponentParam);
      // SingleCheck caches the first MileageRepository it builds and hands it out from then on.
      // The five inputs are only pulled when that first get runs.
      this.mileageRepositoryProvider = SingleCheck.provider(MileageRepository_Factory.create(mileageLocalDataSourceProvider, mileageRemoteDataSourceProvider, geocoderProvider, userEventsManagerProvider, appScopeProvider));
    }

    private EnterpriseMainFragment injectEnterpriseMainFragment(EnterpriseMainFragment instance) {
      // Values are set in the same order the MembersInjector uses. A null from any UserComponent
      // accessor throws at that step and leaves the later fields unset.
      EnterpriseMainFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(userComponent.userManager()));
      EnterpriseMainFragment_MembersInjector.injectBankingRepository(instance, Preconditions.checkNotNullFromComponent(userComponent.bankingRepository()));
      // A new controller and, below, a new untagged-drives use case are built for each fragment
      // injected, while the UserComponent values are passed through unchanged.
      EnterpriseMainFragment_MembersInjector.injectLocationPermissionsController(instance, locationPermissionsController());
      EnterpriseMainFragment_MembersInjector.injectPowerManager(instance, Preconditions.checkNotNullFromComponent(userComponent.powerManager()));
      EnterpriseMainFragment_MembersInjector.injectUserEventsManager(instance, Preconditions.checkNotNullFromComponent(userComponent.userEventsManager()));
      EnterpriseMainFragment_MembersInjector.injectAndroidVersionHandler(instance, Preconditions.checkNotNullFromComponent(userComponent.androidVersionHandler()));
      EnterpriseMainFragment_MembersInjector.injectIsMileageInProgressAlsoRestartUseCase(instance, Preconditions.checkNotNullFromComponent(userComponent.isMileageInProgressAlsoRestartUseCase()));
      EnterpriseMainFragment_MembersInjector.injectGetUntaggedDrivesUseCase(instance, getUntaggedDrivesUseCase());
      return instance;
    }

    @Override
    public void inject(EnterpriseMainFragment enterpriseMainFragment) {
      // Delegates to the private helper and discards its return value, since the fragment is
      // filled in place.
      injectEnterpriseMainFragment(enterpriseMainFragment);
    }

    /**
     * This adapter and the others below it forward each get to UserComponent with a null check and
     * cache nothing. Any reuse of instances comes from UserComponent or from SingleCheck.
     */
    private static final class MileageDaoProvider implements Provider<MileageDao> {
      private final UserComponent userComponent;

      MileageDaoProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public MileageDao get() {
        return Preconditions.checkNotNullFromComponent(userComponent.mileageDao());
      }
    }

    private static final class MileageApiProvider implements Provider<MileageApi> {
      private final UserComponent userComponent;

      MileageApiProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public MileageApi get() {
        return Preconditions.checkNotNullFromComponent(userComponent.mileageApi());
      }
    }

    private static final class GeocoderProvider implements Provider<Geocoder> {
      private final UserComponent userComponent;

      GeocoderProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public Geocoder get() {
        return Preconditions.checkNotNullFromComponent(userComponent.geocoder());
      }
    }

    private static final class UserEventsManagerProvider implements Provider<UserEventsManager> {
      private final UserComponent userComponent;

      UserEventsManagerProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public UserEventsManager get() {
        return Preconditions.checkNotNullFromComponent(userComponent.userEventsManager());
      }
    }

    /**
     * Supplies the CoroutineScope that MileageRepository receives. A null scope from UserComponent
     * throws when the repository is first built.
     */
    private static final class AppScopeProvider implements Provider<CoroutineScope> {
      private final UserComponent userComponent;

      AppScopeProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public CoroutineScope get() {
        return Preconditions.checkNotNullFromComponent(userComponent.appScope());
      }
    }
  }
}
