/*
 * Assembles the drive-recording service's dependency graph on top of a UserComponent and uses it
 * to fill a DriveRecordingService's fields. Builder collects an optional DriveRecordingModule and
 * a required UserComponent, and build hands both to ServiceComponentImpl, whose constructor wires
 * the provider chain for the mileage repository. inject then sets the service's fields: it creates
 * the recorder, the notification provider and SystemUtil anew on every call, but takes the
 * repository from a cached provider. Most other values are read from the UserComponent when needed
 * and rejected if null.
 */
package com.quarilix.drive.feature.drive_recording.di;

import android.app.NotificationManager;
import android.content.Context;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.os.PowerManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.quarilix.drive.common.PendingIntentProvider;
import com.quarilix.drive.common.di.component.UserComponent;
import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.common.permissions.PermissionHandler;
import com.quarilix.drive.common.util.JavaTimeProvider;
import com.quarilix.drive.common.util.SystemUtil;
import com.quarilix.drive.common.util.log.DriveLogAppender;
import com.quarilix.drive.data.api.MileageApi;
import com.quarilix.drive.data.source.irs.IrsRepository;
import com.quarilix.drive.data.source.mileage.MileageDao;
import com.quarilix.drive.data.source.mileage.legacy.MileageLocalDataSource;
import com.quarilix.drive.data.source.mileage.legacy.MileageLocalDataSource_Factory;
import com.quarilix.drive.data.source.mileage.legacy.MileageRemoteDataSource;
import com.quarilix.drive.data.source.mileage.legacy.MileageRemoteDataSource_Factory;
import com.quarilix.drive.data.source.mileage.legacy.MileageRepository;
import com.quarilix.drive.data.source.mileage.legacy.MileageRepository_Factory;
import com.quarilix.drive.data.source.user.UserManager;
import com.quarilix.drive.feature.drive_recording.DriveRecorder;
import com.quarilix.drive.feature.drive_recording.DriveRecordingNotificationProvider;
import com.quarilix.drive.feature.drive_recording.DriveRecordingService;
import com.quarilix.drive.feature.drive_recording.DriveRecordingService_MembersInjector;

import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DaggerServiceComponent {
  private DaggerServiceComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters may be called in any order and more than once, with the last value winning; a null
   * argument throws NullPointerException at once through checkNotNull.
   */
  public static final class Builder {
    private DriveRecordingModule driveRecordingModule;

    private UserComponent userComponent;

    private Builder() {
    }

    public Builder driveRecordingModule(DriveRecordingModule driveRecordingModule) {
      this.driveRecordingModule = Preconditions.checkNotNull(driveRecordingModule);
      return this;
    }

    public Builder userComponent(UserComponent userComponent) {
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }

    public ServiceComponent build() {
      // A missing module is replaced by a fresh default one, so only the UserComponent is
      // required; if it was never set, checkBuilderRequirement throws IllegalStateException.
      if (driveRecordingModule == null) {
        this.driveRecordingModule = new DriveRecordingModule();
      }
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new ServiceComponentImpl(driveRecordingModule, userComponent);
    }
  }

  private static final class ServiceComponentImpl implements ServiceComponent {
    private final DriveRecordingModule driveRecordingModule;

    private final UserComponent userComponent;

    private final ServiceComponentImpl serviceComponentImpl = this;

    private Provider<MileageDao> mileageDaoProvider;

    private Provider<MileageLocalDataSource> mileageLocalDataSourceProvider;

    private Provider<MileageApi> mileageApiProvider;

    private Provider<MileageRemoteDataSource> mileageRemoteDataSourceProvider;

    private Provider<Geocoder> geocoderProvider;

    private Provider<UserEventsManager> userEventsManagerProvider;

    private Provider<CoroutineScope> appScopeProvider;

    /**
     * Shared by driveRecorder and the service's own repository field, so the recorder and the
     * service work on the same cached repository.
     */
    private Provider<MileageRepository> mileageRepositoryProvider;

    private ServiceComponentImpl(DriveRecordingModule driveRecordingModuleParam,
        UserComponent userComponentParam) {
      this.driveRecordingModule = driveRecordingModuleParam;
      this.userComponent = userComponentParam;
      initialize(driveRecordingModuleParam, userComponentParam);
    }

    /**
     * Asks the module for a new client on every call; nothing here caches it.
     */
    private FusedLocationProviderClient fusedLocationProviderClient() {
      return DriveRecordingModule_ProvideFusedLocationProviderClientFactory.provideFusedLocationProviderClient(driveRecordingModule, Preconditions.checkNotNullFromComponent(userComponent.context()));
    }

    private DriveLogAppender driveLogAppender() {
      return new DriveLogAppender(Preconditions.checkNotNullFromComponent(userComponent.context()));
    }

    /**
     * Each call builds a separate SystemUtil, so a single inject leaves the recorder and the
     * service holding two distinct instances.
     */
    private SystemUtil systemUtil() {
      return new SystemUtil(Preconditions.checkNotNullFromComponent(userComponent.context()), Preconditions.checkNotNullFromComponent(userComponent.powerManager()));
    }

    /**
     * Builds a new recorder on every call; it also resolves mileageRepositoryProvider, which may
     * construct the cached repository the first time it runs.
     */
    private DriveRecorder driveRecorder() {
      return new DriveRecorder(fusedLocationProviderClient(), driveLogAppender(), Preconditions.checkNotNullFromComponent(userComponent.irsRepository()), Preconditions.checkNotNullFromComponent(userComponent.userEventsManager()), mileageRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(userComponent.connectivityManager()), Preconditions.checkNotNullFromComponent(userComponent.permissionHandler()), new JavaTimeProvider(), systemUtil());
    }

    private DriveRecordingNotificationProvider driveRecordingNotificationProvider() {
      return new DriveRecordingNotificationProvider(Preconditions.checkNotNullFromComponent(userComponent.context()), Preconditions.checkNotNullFromComponent(userComponent.pendingIntentProvider()), Preconditions.checkNotNullFromComponent(userComponent.warningsNotificationChannelId()), Preconditions.checkNotNullFromComponent(userComponent.trackingProgressNotificationChannelId()));
    }

    /**
     * Order matters: each factory is created from providers assigned on earlier lines, so the leaf
     * wrappers come first and the repository last; reordering would hand still-null fields to the
     * factories.
     */
    private void initialize(final DriveRecordingModule driveRecordingModuleParam,
        final UserComponent userComponentParam) {
      this.mileageDaoProvider = new MileageDaoProvider(userComponentParam);
      this.mileageLocalDataSourceProvider = MileageLocalDataSource_Factory.create(mileageDaoProvider);
      this.mileageApiProvider = new MileageApiProvider(userComponentParam);
      this.mileageRemoteDataSourceProvider = MileageRemoteDataSource_Factory.create(mileageApiProvider);
      this.geocoderProvider = new GeocoderProvider(userComponentParam);
      this.userEventsManagerProvider = new UserEventsManagerProvider(userComponentParam);
      this.appScopeProvider = new AppScopeProvider(userComponentParam);
      // The wrapper providers do not call the UserComponent until the repository is first built,
      // so the DAO, API, geocoder, events manager and scope are fetched lazily at that point.
      // SingleCheck then caches the first repository it produces.
      this.mileageRepositoryProvider = SingleCheck.provider(MileageRepository_Factory.create(mileageLocalDataSourceProvider, mileageRemoteDataSourceProvider, geocoderProvider, userEventsManagerProvider, appScopeProvider));
    }

    /**
     * Sets eight fields in a fixed order. Any checkNotNullFromComponent throws
     * NullPointerException if the UserComponent returns null, which stops injection partway and
     * leaves the fields already assigned in place.
     */
    private DriveRecordingService injectDriveRecordingService(DriveRecordingService instance) {
      DriveRecordingService_MembersInjector.injectDriveRecorder(instance, driveRecorder());
      DriveRecordingService_MembersInjector.injectMileageRepository(instance, mileageRepositoryProvider.get());
      DriveRecordingService_MembersInjector.injectNotificationManager(instance, Preconditions.checkNotNullFromComponent(userComponent.notificationManager()));
      DriveRecordingService_MembersInjector.injectPowerManager(instance, Preconditions.checkNotNullFromComponent(userComponent.powerManager()));
      DriveRecordingService_MembersInjector.injectDriveRecordingNotificationProvider(instance, driveRecordingNotificationProvider());
      DriveRecordingService_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(userComponent.userManager()));
      DriveRecordingService_MembersInjector.injectUserEventsManager(instance, Preconditions.checkNotNullFromComponent(userComponent.userEventsManager()));
      DriveRecordingService_MembersInjector.injectSystemUtil(instance, systemUtil());
      return instance;
    }

    @Override
    public void inject(DriveRecordingService driveRecordingService) {
      injectDriveRecordingService(driveRecordingService);
    }

    /**
     * Keeps the UserComponent and calls it on every get without caching; the four wrappers below
     * follow the same pattern for their own values.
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
