/*
 * Builds WaypointRepository objects from a WaypointDao provider and a MileageApi provider, and
 * newInstance does the same for callers that already hold both values.
 */
package com.quarilix.drive.data.source.mileage;

import com.quarilix.drive.data.api.MileageApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaypointRepository_Factory implements Factory<WaypointRepository> {
  private final Provider<WaypointDao> waypointDaoProvider;

  private final Provider<MileageApi> mileageApiProvider;

  public WaypointRepository_Factory(Provider<WaypointDao> waypointDaoProvider,
      Provider<MileageApi> mileageApiProvider) {
    this.waypointDaoProvider = waypointDaoProvider;
    this.mileageApiProvider = mileageApiProvider;
  }

  @Override
  public WaypointRepository get() {
    // Both providers are asked again on every call, so each call builds a new repository unless
    // the providers themselves cache.
    return newInstance(waypointDaoProvider.get(), mileageApiProvider.get());
  }

  public static WaypointRepository_Factory create(Provider<WaypointDao> waypointDaoProvider,
      Provider<MileageApi> mileageApiProvider) {
    return new WaypointRepository_Factory(waypointDaoProvider, mileageApiProvider);
  }

  public static WaypointRepository newInstance(WaypointDao waypointDao, MileageApi mileageApi) {
    return new WaypointRepository(waypointDao, mileageApi);
  }
}
