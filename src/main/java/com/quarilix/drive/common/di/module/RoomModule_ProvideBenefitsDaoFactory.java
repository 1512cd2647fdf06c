/*
 * Supplies a BenefitsDao by asking RoomModule.provideBenefitsDao to take it from the
 * EnterpriseDatabase supplied by the injected provider.
 */
package com.quarilix.drive.common.di.module;

import com.quarilix.drive.common.db.EnterpriseDatabase;
import com.quarilix.drive.data.source.benefits.BenefitsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideBenefitsDaoFactory implements Factory<BenefitsDao> {
  private final RoomModule module;

  /**
   * The DAO is only as shared as the database this provider returns; the factory keeps no database
   * or DAO of its own.
   */
  private final Provider<EnterpriseDatabase> enterpriseDatabaseProvider;

  public RoomModule_ProvideBenefitsDaoFactory(RoomModule module,
      Provider<EnterpriseDatabase> enterpriseDatabaseProvider) {
    this.module = module;
    this.enterpriseDatabaseProvider = enterpriseDatabaseProvider;
  }

  @Override
  public BenefitsDao get() {
    // Each get reads the database provider and calls the module again.
    return provideBenefitsDao(module, enterpriseDatabaseProvider.get());
  }

  public static RoomModule_ProvideBenefitsDaoFactory create(RoomModule module,
      Provider<EnterpriseDatabase> enterpriseDatabaseProvider) {
    return new RoomModule_ProvideBenefitsDaoFactory(module, enterpriseDatabaseProvider);
  }

  public static BenefitsDao provideBenefitsDao(RoomModule instance,
      EnterpriseDatabase enterpriseDatabase) {
    // A null DAO result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBenefitsDao(enterpriseDatabase));
  }
}
