/*
 * Supplies a ScenicDriveManager by gathering a FusedLocationProviderClient, a MileageRepository
 * and a WaypointRepository from their providers and handing all three to
 * UserModule.provideDriveManager. The manager depends on both location access and the mileage and
 * waypoint repositories, so it can only be built once all three bindings resolve. A fresh module
 * call happens on each get(), and a null result throws NullPointerException.
 */
package com.quarilix.drive.common.di.module;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.quarilix.drive.data.source.mileage.MileageRepository;
import com.quarilix.drive.data.source.mileage.WaypointRepository;
import com.quarilix.drive.feature.scenic.ScenicDriveManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideDriveManagerFactory implements Factory<ScenicDriveManager> {
  private final UserModule module;

  /**
   * The location client comes from the Google Play services location library and is injected
   * rather than created here, so the component decides how it is built.
   */
  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<MileageRepository> mileageRepositoryProvider;

  /**
   * The mileage and waypoint repositories are separate inputs with distinct types, so they cannot
   * be swapped by mistake the way same-typed arguments could.
   */
  private final Provider<WaypointRepository> waypointRepositoryProvider;

  public UserModule_ProvideDriveManagerFactory(UserModule module,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<MileageRepository> mileageRepositoryProvider,
      Provider<WaypointRepository> waypointRepositoryProvider) {
    this.module = module;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.mileageRepositoryProvider = mileageRepositoryProvider;
    this.waypointRepositoryProvider = waypointRepositoryProvider;
  }

  @Override
  public ScenicDriveManager get() {
    // The three providers are resolved in order, location client, mileage repository, then
    // waypoint repository. An exception from an earlier one means the later ones are never asked.
    return provideDriveManager(module, fusedLocationProviderClientProvider.get(), mileageRepositoryProvider.get(), waypointRepositoryProvider.get());
  }

  public static UserModule_ProvideDriveManagerFactory create(UserModule module,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<MileageRepository> mileageRepositoryProvider,
      Provider<WaypointRepository> waypointRepositoryProvider) {
    return new UserModule_ProvideDriveManagerFactory(module, fusedLocationProviderClientProvider, mileageRepositoryProvider, waypointRepositoryProvider);
  }

  public static ScenicDriveManager provideDriveManager(UserModule instance,
      FusedLocationProviderClient fusedLocationProviderClient,
      MileageRepository mileageRepository, WaypointRepository waypointRepository) {
    // Static form that lets a caller holding the three dependencies build the manager without a
    // factory instance, with the same non-null check.
    return Preconditions.checkNotNullFromProvides(instance.provideDriveManager(fusedLocationProviderClient, mileageRepository, waypointRepository));
  }
}
