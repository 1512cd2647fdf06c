/*
 * Supplies a WorkingHoursDao taken from the EnterpriseDatabase binding. It resolves the database
 * through its provider and passes it to RoomModule.provideWorkingHoursDao, so this DAO is only
 * available when the enterprise database can be provided.
 */
package com.quarilix.drive.common.di.module;

import com.quarilix.drive.common.db.EnterpriseDatabase;
import com.quarilix.drive.data.source.working_hours.WorkingHoursDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideWorkingHoursDaoFactory implements Factory<WorkingHoursDao> {
  private final RoomModule module;

  private final Provider<EnterpriseDatabase> enterpriseDatabaseProvider;

  public RoomModule_ProvideWorkingHoursDaoFactory(RoomModule module,
      Provider<EnterpriseDatabase> enterpriseDatabaseProvider) {
    this.module = module;
    this.enterpriseDatabaseProvider = enterpriseDatabaseProvider;
  }

  @Override
  public WorkingHoursDao get() {
    // Asks the database provider and the module afresh on every call, so any single-instance
    // behaviour comes from the component, not this class.
    return provideWorkingHoursDao(module, enterpriseDatabaseProvider.get());
  }

  public static RoomModule_ProvideWorkingHoursDaoFactory create(RoomModule module,
      Provider<EnterpriseDatabase> enterpriseDatabaseProvider) {
    return new RoomModule_ProvideWorkingHoursDaoFactory(module, enterpriseDatabaseProvider);
  }

  public static WorkingHoursDao provideWorkingHoursDao(RoomModule instance,
      EnterpriseDatabase enterpriseDatabase) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkingHoursDao(enterpriseDatabase));
  }
}
