/*
 * Creates MileageLocalDataSource from a MileageDao provider, resolving it once per get(), and
 * newInstance builds one from a DAO already in hand.
 */
package com.quarilix.drive.data.source.mileage.legacy;

import com.quarilix.drive.data.source.mileage.MileageDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MileageLocalDataSource_Factory implements Factory<MileageLocalDataSource> {
  private final Provider<MileageDao> mileageDaoProvider;

  public MileageLocalDataSource_Factory(Provider<MileageDao> mileageDaoProvider) {
    this.mileageDaoProvider = mileageDaoProvider;
  }

  @Override
  public MileageLocalDataSource get() {
    // Each call builds a new data source around whatever DAO the provider returns.
    return newInstance(mileageDaoProvider.get());
  }

  public static MileageLocalDataSource_Factory create(Provider<MileageDao> mileageDaoProvider) {
    return new MileageLocalDataSource_Factory(mileageDaoProvider);
  }

  public static MileageLocalDataSource newInstance(MileageDao mileageDao) {
    return new MileageLocalDataSource(mileageDao);
  }
}
