/*
 * Supplies a LegacyMileageDao from the LegacyDatabase binding. It is distinct from MileageDao,
 * which the enterprise-database factory in this package supplies, so the two mileage DAOs come
 * from different database types.
 */
package com.quarilix.drive.common.di.module;

import com.quarilix.drive.common.db.LegacyDatabase;
import com.quarilix.drive.data.source.mileage.LegacyMileageDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideLegacyMileageDaoFactory implements Factory<LegacyMileageDao> {
  private final RoomModule module;

  private final Provider<LegacyDatabase> legacyDatabaseProvider;

  public RoomModule_ProvideLegacyMileageDaoFactory(RoomModule module,
      Provider<LegacyDatabase> legacyDatabaseProvider) {
    this.module = module;
    this.legacyDatabaseProvider = legacyDatabaseProvider;
  }

  @Override
  public LegacyMileageDao get() {
    // Resolves the legacy database on each call, then hands it to
    // RoomModule.provideLegacyMileageDao. No DAO is cached.
    return provideLegacyMileageDao(module, legacyDatabaseProvider.get());
  }

  public static RoomModule_ProvideLegacyMileageDaoFactory create(RoomModule module,
      Provider<LegacyDatabase> legacyDatabaseProvider) {
    return new RoomModule_ProvideLegacyMileageDaoFactory(module, legacyDatabaseProvider);
  }

  public static LegacyMileageDao provideLegacyMileageDao(RoomModule instance,
      LegacyDatabase legacyDatabase) {
    // The DAO from the module is returned as-is unless it is null, which throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLegacyMileageDao(legacyDatabase));
  }
}
