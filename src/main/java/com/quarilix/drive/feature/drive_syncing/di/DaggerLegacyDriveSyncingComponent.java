/*
 * Builds the drive-syncing injection component from a LegacyDriveSyncingModule and a
 * UserComponent, and uses it to set the controller on LegacyDriveSyncingService. The Builder
 * rejects null in each setter and rejects a missing input in build(). At construction, five small
 * providers are created, each reading one dependency from UserComponent on demand. These feed the
 * module's controller factory, which is wrapped so the controller is built only once. Every inject
 * call on the same component hands out the same controller, while a new component builds its own.
 */
package com.quarilix.drive.feature.drive_syncing.di;

import com.quarilix.drive.common.di.component.UserComponent;
import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.common.optimizely.StrideOptimizelyManager;
import com.quarilix.drive.common.util.InternetConnectionChecker;
import com.quarilix.drive.data.source.mileage.LegacyMileageRepository;
import com.quarilix.drive.data.source.profession.legacy.ProfessionRepository;
import com.quarilix.drive.feature.drive_syncing.LegacyDriveSyncingController;
import com.quarilix.drive.feature.drive_syncing.LegacyDriveSyncingService;
import com.quarilix.drive.feature.drive_syncing.LegacyDriveSyncingService_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLegacyDriveSyncingComponent {
  private DaggerLegacyDriveSyncingComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private LegacyDriveSyncingModule legacyDriveSyncingModule;

    private UserComponent userComponent;

    private Builder() {
    }

    public LegacyDriveSyncingComponent build() {
      // Omitting either setter throws here, before any provider is wired.
      Preconditions.checkBuilderRequirement(legacyDriveSyncingModule, LegacyDriveSyncingModule.class);
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new LegacyDriveSyncingComponentImpl(legacyDriveSyncingModule, userComponent);
    }

    public Builder legacyDriveSyncingModule(
        LegacyDriveSyncingModule legacyDriveSyncingModule) {
      // Null is rejected in the setter, so the field is null only if this was never called.
      this.legacyDriveSyncingModule = Preconditions.checkNotNull(legacyDriveSyncingModule);
      return this;
    }

    public Builder userComponent(UserComponent userComponent) {
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }
  }

  private static final class LegacyDriveSyncingComponentImpl implements LegacyDriveSyncingComponent {
    private Provider<LegacyMileageRepository> mileageRepositoryProvider;

    private Provider<ProfessionRepository> legacyProfessionRepositoryProvider;

    private Provider<UserEventsManager> userEventsManagerProvider;

    private Provider<InternetConnectionChecker> internetConnectionCheckerProvider;

    private Provider<StrideOptimizelyManager> strideOptimizelyManagerProvider;

    /**
     * After initialize, this provider caches the first controller built and returns it on every
     * later get.
     */
    private Provider<LegacyDriveSyncingController> provideDriveSyncingControllerProvider;

    private final LegacyDriveSyncingComponentImpl legacyDriveSyncingComponentImpl = this;

    private LegacyDriveSyncingComponentImpl(LegacyDriveSyncingModule legacyDriveSyncingModuleParam,
        UserComponent userComponentParam) {
      // All providers are created now, but none asks UserComponent for anything yet. Those reads
      // wait until the first inject.
      initialize(legacyDriveSyncingModuleParam, userComponentParam);
    }

    private void initialize(final LegacyDriveSyncingModule legacyDriveSyncingModuleParam,
        final UserComponent userComponentParam) {
      // These five wrappers are assigned before the controller factory is created. The factory
      // captures the provider references passed to it, so creating it first would hand it nulls.
      this.mileageRepositoryProvider = new MileageRepositoryProvider(userComponentParam);
      this.legacyProfessionRepositoryProvider = new LegacyProfessionRepositoryProvider(userComponentParam);
      this.userEventsManagerProvider = new UserEventsManagerProvider(userComponentParam);
      this.internetConnectionCheckerProvider = new InternetConnectionCheckerProvider(userComponentParam);
      this.strideOptimizelyManagerProvider = new StrideOptimizelyManagerProvider(userComponentParam);
      // DoubleCheck makes the first get build the controller and every later get return that same
      // instance. It locks, so concurrent first calls still build only one.
      this.provideDriveSyncingControllerProvider = DoubleCheck.provider(LegacyDriveSyncingModule_ProvideDriveSyncingControllerFactory.create(legacyDriveSyncingModuleParam, mileageRepositoryProvider, legacyProfessionRepositoryProvider, userEventsManagerProvider, internetConnectionCheckerProvider, strideOptimizelyManagerProvider));
    }

    @Override
    public void inject(LegacyDriveSyncingService service) {
      injectLegacyDriveSyncingService(service);
    }

    private LegacyDriveSyncingService injectLegacyDriveSyncingService(
        LegacyDriveSyncingService instance) {
      // The first inject triggers the whole chain. Each of the five providers reads from
      // UserComponent, the module builds the controller, and DoubleCheck stores the result. Later
      // injects skip straight to the cached controller.
      LegacyDriveSyncingService_MembersInjector.injectController(instance, provideDriveSyncingControllerProvider.get());
      return instance;
    }

    /**
     * Reads the mileage repository from UserComponent on each get without caching. A null from the
     * parent throws rather than reaching the controller.
     */
    private static final class MileageRepositoryProvider implements Provider<LegacyMileageRepository> {
      private final UserComponent userComponent;

      MileageRepositoryProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public LegacyMileageRepository get() {
        return Preconditions.checkNotNullFromComponent(userComponent.mileageRepository());
      }
    }

    /**
     * Like the mileage wrapper, this asks UserComponent afresh on every get and throws on a null
     * result.
     */
    private static final class LegacyProfessionRepositoryProvider implements Provider<ProfessionRepository> {
      private final UserComponent userComponent;

      LegacyProfessionRepositoryProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public ProfessionRepository get() {
        return Preconditions.checkNotNullFromComponent(userComponent.legacyProfessionRepository());
      }
    }

    /**
     * Reads the events manager afresh per get; checkNotNullFromComponent turns a null from the
     * parent into an exception.
     */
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
     * Reads the connection checker from UserComponent per get, with the same null check as the
     * other wrappers.
     */
    private static final class InternetConnectionCheckerProvider implements Provider<InternetConnectionChecker> {
      private final UserComponent userComponent;

      InternetConnectionCheckerProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public InternetConnectionChecker get() {
        return Preconditions.checkNotNullFromComponent(userComponent.internetConnectionChecker());
      }
    }

    /**
     * Reads the optimizely manager per get with the same null check. Being last in initialize does
     * not matter, since nothing calls get until the first inject.
     */
    private static final class StrideOptimizelyManagerProvider implements Provider<StrideOptimizelyManager> {
      private final UserComponent userComponent;

      StrideOptimizelyManagerProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public StrideOptimizelyManager get() {
        return Preconditions.checkNotNullFromComponent(userComponent.strideOptimizelyManager());
      }
    }
  }
}
