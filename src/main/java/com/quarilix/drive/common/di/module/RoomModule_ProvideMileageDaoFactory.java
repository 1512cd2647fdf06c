/*
 * Supplies a MileageDao from the EnterpriseDatabase binding. This is separate from
 * LegacyMileageDao, which comes from LegacyDatabase, so mileage data reaches callers through two
 * different DAO types and databases.
 */
package com.quarilix.drive.common.di.module;

import com.quarilix.drive.common.db.EnterpriseDatabase;
import com.quarilix.drive.data.source.mileage.MileageDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideMileageDaoFactory implements Factory<MileageDao> {
  private final RoomModule module;

  private final Provider<EnterpriseDatabase> enterpriseDatabaseProvider;

  public RoomModule_ProvideMileageDaoFactory(RoomModule module,
      Provider<EnterpriseDatabase> enterpriseDatabaseProvider) {
    this.module = module;
    this.enterpriseDatabaseProvider = enterpriseDatabaseProvider;
  }

  @Override
  public MileageDao get() {
    // The enterprise database is resolved first and passed to RoomModule.provideMileageDao, and
    // the result is not kept between calls.
    return provideMileageDao(module, enterpriseDatabaseProvider.get());
  }

  public static RoomModule_ProvideMileageDaoFactory create(RoomModule module,
      Provider<EnterpriseDatabase> enterpriseDatabaseProvider) {
    return new RoomModule_ProvideMileageDaoFactory(module, enterpriseDatabaseProvider);
  }

  public static MileageDao provideMileageDao(RoomModule instance,
      EnterpriseDatabase enterpriseDatabase) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMileageDao(enterpriseDatabase));
  }
}
