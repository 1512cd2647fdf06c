/*
 * Dagger factory that builds a MileageLocalDataSource around a MileageDao taken from its provider.
 */
package com.quarilix.drive.data.source.mileage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MileageLocalDataSource_Factory implements Factory<MileageLocalDataSource> {
  private final Provider<MileageDao> mileageDaoProvider;

  public MileageLocalDataSource_Factory(Provider<MileageDao> mileageDaoProvider) {
    this.mileageDaoProvider = mileageDaoProvider;
  }

  @Override
  public MileageLocalDataSource get() {
    // Each call asks the provider for a DAO and constructs a new data source; newInstance can be
    // used directly when a DAO is already at hand.
    return newInstance(mileageDaoProvider.get());
  }

  public static MileageLocalDataSource_Factory create(Provider<MileageDao> mileageDaoProvider) {
    return new MileageLocalDataSource_Factory(mileageDaoProvider);
  }

  public static MileageLocalDataSource newInstance(MileageDao mileageDao) {
    return new MileageLocalDataSource(mileageDao);
  }
}
