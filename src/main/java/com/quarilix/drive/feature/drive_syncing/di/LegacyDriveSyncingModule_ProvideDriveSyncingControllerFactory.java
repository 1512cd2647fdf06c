/*
 * Produces a LegacyDriveSyncingController by handing the module five dependencies. The instance
 * form stores one Provider per dependency. On each get, it pulls a value from each provider and
 * then calls the static provideDriveSyncingController. It caches nothing, so the syncing component
 * wraps it to build the controller only once. The static create and the constructor differ only in
 * call style.
 */
package com.quarilix.drive.feature.drive_syncing.di;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.common.optimizely.StrideOptimizelyManager;
import com.quarilix.drive.common.util.InternetConnectionChecker;
import com.quarilix.drive.data.source.mileage.LegacyMileageRepository;
import com.quarilix.drive.data.source.profession.legacy.ProfessionRepository;
import com.quarilix.drive.feature.drive_syncing.LegacyDriveSyncingController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LegacyDriveSyncingModule_ProvideDriveSyncingControllerFactory implements Factory<LegacyDriveSyncingController> {
  private final LegacyDriveSyncingModule module;

  private final Provider<LegacyMileageRepository> legacyMileageRepositoryProvider;

  private final Provider<ProfessionRepository> professionRepositoryProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  private final Provider<InternetConnectionChecker> internetConnectionCheckerProvider;

  private final Provider<StrideOptimizelyManager> strideOptimizelyManagerProvider;

  public LegacyDriveSyncingModule_ProvideDriveSyncingControllerFactory(
      LegacyDriveSyncingModule module,
      Provider<LegacyMileageRepository> legacyMileageRepositoryProvider,
      Provider<ProfessionRepository> professionRepositoryProvider,
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<InternetConnectionChecker> internetConnectionCheckerProvider,
      Provider<StrideOptimizelyManager> strideOptimizelyManagerProvider) {
    // References are stored as given, without null checks, so a null provider fails only when get
    // runs.
    this.module = module;
    this.legacyMileageRepositoryProvider = legacyMileageRepositoryProvider;
    this.professionRepositoryProvider = professionRepositoryProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
    this.internetConnectionCheckerProvider = internetConnectionCheckerProvider;
    this.strideOptimizelyManagerProvider = strideOptimizelyManagerProvider;
  }

  @Override
  public LegacyDriveSyncingController get() {
    // Each call resolves all five providers, in order: mileage repository, profession repository,
    // events manager, connection checker, optimizely manager. It then builds a fresh controller.
    // With the syncing component's providers, each of those reads goes back to UserComponent.
    return provideDriveSyncingController(module, legacyMileageRepositoryProvider.get(), professionRepositoryProvider.get(), userEventsManagerProvider.get(), internetConnectionCheckerProvider.get(), strideOptimizelyManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, used by the syncing component when wiring its
   * controller provider.
   */
  public static LegacyDriveSyncingModule_ProvideDriveSyncingControllerFactory create(
      LegacyDriveSyncingModule module,
      Provider<LegacyMileageRepository> legacyMileageRepositoryProvider,
      Provider<ProfessionRepository> professionRepositoryProvider,
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<InternetConnectionChecker> internetConnectionCheckerProvider,
      Provider<StrideOptimizelyManager> strideOptimizelyManagerProvider) {
    return new LegacyDriveSyncingModule_ProvideDriveSyncingControllerFactory(module, legacyMileageRepositoryProvider, professionRepositoryProvider, userEventsManagerProvider, internetConnectionCheckerProvider, strideOptimizelyManagerProvider);
  }

  /**
   * Usable with values already in hand, bypassing providers. The module's result passes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static LegacyDriveSyncingController provideDriveSyncingController(
      LegacyDriveSyncingModule instance, LegacyMileageRepository legacyMileageRepository,
      ProfessionRepository professionRepository, UserEventsManager userEventsManager,
      InternetConnectionChecker internetConnectionChecker,
      StrideOptimizelyManager strideOptimizelyManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideDriveSyncingController(legacyMileageRepository, professionRepository, userEventsManager, internetConnectionChecker, strideOptimizelyManager));
  }
}
