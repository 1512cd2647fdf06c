/*
 * Supplies a WaypointDao from the EnterpriseDatabase binding, the same database type the mileage,
 * expense category and working hours DAO factories here read from. get() resolves the database,
 * then RoomModule.provideWaypointDao builds the DAO.
 */
package com.quarilix.drive.common.di.module;

import com.quarilix.drive.common.db.EnterpriseDatabase;
import com.quarilix.drive.data.source.mileage.WaypointDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideWaypointDaoFactory implements Factory<WaypointDao> {
  private final RoomModule module;

  private final Provider<EnterpriseDatabase> enterpriseDatabaseProvider;

  public RoomModule_ProvideWaypointDaoFactory(RoomModule module,
      Provider<EnterpriseDatabase> enterpriseDatabaseProvider) {
    this.module = module;
    this.enterpriseDatabaseProvider = enterpriseDatabaseProvider;
  }

  @Override
  public WaypointDao get() {
    // The database provider is called before the module method, and nothing is retained between
    // calls.
    return provideWaypointDao(module, enterpriseDatabaseProvider.get());
  }

  public static RoomModule_ProvideWaypointDaoFactory create(RoomModule module,
      Provider<EnterpriseDatabase> enterpriseDatabaseProvider) {
    return new RoomModule_ProvideWaypointDaoFactory(module, enterpriseDatabaseProvider);
  }

  public static WaypointDao provideWaypointDao(RoomModule instance,
      EnterpriseDatabase enterpriseDatabase) {
    // A null DAO from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWaypointDao(enterpriseDatabase));
  }
}
