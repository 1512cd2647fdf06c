/*
 * Dagger factory for MileageRepository. Holds providers for the cache database, MileageApi,
 * MileageDao, TaxApi and UserManager. Asks each of them for a value on every get call. The values
 * go to newInstance in constructor order.
 */
package com.quarilix.drive.data.source.mileage;

import com.quarilix.drive.common.db.CacheDatabase;
import com.quarilix.drive.data.api.MileageApi;
import com.quarilix.drive.data.api.TaxApi;
import com.quarilix.drive.data.source.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MileageRepository_Factory implements Factory<MileageRepository> {
  private final Provider<CacheDatabase> cacheDatabaseProvider;

  private final Provider<MileageApi> mileageApiProvider;

  private final Provider<MileageDao> mileageDaoProvider;

  private final Provider<TaxApi> taxApiProvider;

  private final Provider<UserManager> userManagerProvider;

  public MileageRepository_Factory(Provider<CacheDatabase> cacheDatabaseProvider,
      Provider<MileageApi> mileageApiProvider, Provider<MileageDao> mileageDaoProvider,
      Provider<TaxApi> taxApiProvider, Provider<UserManager> userManagerProvider) {
    this.cacheDatabaseProvider = cacheDatabaseProvider;
    this.mileageApiProvider = mileageApiProvider;
    this.mileageDaoProvider = mileageDaoProvider;
    this.taxApiProvider = taxApiProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public MileageRepository get() {
    // All five providers are asked again on every call; whether the repository or its dependencies
    // are shared depends on how those providers are scoped.
    return newInstance(cacheDatabaseProvider.get(), mileageApiProvider.get(), mileageDaoProvider.get(), taxApiProvider.get(), userManagerProvider.get());
  }

  public static MileageRepository_Factory create(Provider<CacheDatabase> cacheDatabaseProvider,
      Provider<MileageApi> mileageApiProvider, Provider<MileageDao> mileageDaoProvider,
      Provider<TaxApi> taxApiProvider, Provider<UserManager> userManagerProvider) {
    return new MileageRepository_Factory(cacheDatabaseProvider, mileageApiProvider, mileageDaoProvider, taxApiProvider, userManagerProvider);
  }

  /**
   * Static path that builds the repository from ready instances in the same argument order,
   * without any Provider.
   */
  public static MileageRepository newInstance(CacheDatabase cacheDatabase, MileageApi mileageApi,
      MileageDao mileageDao, TaxApi taxApi, UserManager userManager) {
    return new MileageRepository(cacheDatabase, mileageApi, mileageDao, taxApi, userManager);
  }
}
