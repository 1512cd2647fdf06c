/*
 * Builds MileageRepository from five providers: the local and remote data sources, a Geocoder, a
 * UserEventsManager and a CoroutineScope. The factory only stores the providers. On each get(), it
 * resolves all five in constructor order and passes them to newInstance, which calls the
 * repository constructor directly. That makes newInstance usable with values built by hand, and it
 * means a change to the constructor's parameters must also be made in the constructor, get(),
 * create() and newInstance here.
 */
package com.quarilix.drive.data.source.mileage.legacy;

import android.location.Geocoder;

import com.quarilix.drive.common.events.UserEventsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class MileageRepository_Factory implements Factory<MileageRepository> {
  private final Provider<MileageLocalDataSource> localDataSourceProvider;

  private final Provider<MileageRemoteDataSource> remoteDataSourceProvider;

  private final Provider<Geocoder> geocoderProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  /**
   * This supplies the CoroutineScope passed to the repository as its appScope argument.
   */
  private final Provider<CoroutineScope> appScopeProvider;

  public MileageRepository_Factory(Provider<MileageLocalDataSource> localDataSourceProvider,
      Provider<MileageRemoteDataSource> remoteDataSourceProvider,
      Provider<Geocoder> geocoderProvider, Provider<UserEventsManager> userEventsManagerProvider,
      Provider<CoroutineScope> appScopeProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.geocoderProvider = geocoderProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public MileageRepository get() {
    // The providers are resolved left to right, once per call, so each call yields a new
    // repository built from whatever instances the providers return.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get(), geocoderProvider.get(), userEventsManagerProvider.get(), appScopeProvider.get());
  }

  public static MileageRepository_Factory create(Provider<MileageLocalDataSource> localDataSourceProvider,
      Provider<MileageRemoteDataSource> remoteDataSourceProvider,
      Provider<Geocoder> geocoderProvider, Provider<UserEventsManager> userEventsManagerProvider,
      Provider<CoroutineScope> appScopeProvider) {
    return new MileageRepository_Factory(localDataSourceProvider, remoteDataSourceProvider, geocoderProvider, userEventsManagerProvider, appScopeProvider);
  }

  public static MileageRepository newInstance(MileageLocalDataSource localDataSource,
      MileageRemoteDataSource remoteDataSource, Geocoder geocoder,
      UserEventsManager userEventsManager, CoroutineScope appScope) {
    // The argument order must match the repository constructor exactly, since both Geocoder and
    // UserEventsManager are passed by position.
    return new MileageRepository(localDataSource, remoteDataSource, geocoder, userEventsManager, appScope);
  }
}
