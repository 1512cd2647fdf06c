/*
 * Dagger factory for LegacyMileageRepository. Holds providers for the local source, the remote
 * source and FirebaseRemoteConfig. Asks each of them for a value on every get call. The values are
 * passed to the repository constructor in that order.
 */
package com.quarilix.drive.data.source.mileage;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyMileageRepository_Factory implements Factory<LegacyMileageRepository> {
  private final Provider<LegacyMileageLocalDataSource> localDataSourceProvider;

  private final Provider<LegacyMileageRemoteDataSource> remoteDataSourceProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public LegacyMileageRepository_Factory(
      Provider<LegacyMileageLocalDataSource> localDataSourceProvider,
      Provider<LegacyMileageRemoteDataSource> remoteDataSourceProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public LegacyMileageRepository get() {
    // Each get fetches all three dependencies again, so whether instances are shared depends on
    // the providers' scoping.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get(), firebaseRemoteConfigProvider.get());
  }

  public static LegacyMileageRepository_Factory create(
      Provider<LegacyMileageLocalDataSource> localDataSourceProvider,
      Provider<LegacyMileageRemoteDataSource> remoteDataSourceProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new LegacyMileageRepository_Factory(localDataSourceProvider, remoteDataSourceProvider, firebaseRemoteConfigProvider);
  }

  /**
   * Static path that builds the repository from ready instances, bypassing the providers.
   */
  public static LegacyMileageRepository newInstance(LegacyMileageLocalDataSource localDataSource,
      LegacyMileageRemoteDataSource remoteDataSource,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    return new LegacyMileageRepository(localDataSource, remoteDataSource, firebaseRemoteConfig);
  }
}
