/*
 * Supplies a ProfessionImageDao derived from the LegacyDatabase binding. get() resolves the
 * database, and RoomModule.provideProfessionImageDao turns it into the DAO, so any failure to open
 * that database surfaces when this DAO is requested.
 */
package com.quarilix.drive.common.di.module;

import com.quarilix.drive.common.db.LegacyDatabase;
import com.quarilix.drive.data.source.profession.ProfessionImageDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideProfessionImageDaoFactory implements Factory<ProfessionImageDao> {
  private final RoomModule module;

  private final Provider<LegacyDatabase> legacyDatabaseProvider;

  public RoomModule_ProvideProfessionImageDaoFactory(RoomModule module,
      Provider<LegacyDatabase> legacyDatabaseProvider) {
    this.module = module;
    this.legacyDatabaseProvider = legacyDatabaseProvider;
  }

  @Override
  public ProfessionImageDao get() {
    // Each call goes back to both the database provider and the module, and no DAO instance is
    // stored.
    return provideProfessionImageDao(module, legacyDatabaseProvider.get());
  }

  public static RoomModule_ProvideProfessionImageDaoFactory create(RoomModule module,
      Provider<LegacyDatabase> legacyDatabaseProvider) {
    return new RoomModule_ProvideProfessionImageDaoFactory(module, legacyDatabaseProvider);
  }

  public static ProfessionImageDao provideProfessionImageDao(RoomModule instance,
      LegacyDatabase legacyDatabase) {
    // Returns the module's DAO after a non-null check, which throws NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.provideProfessionImageDao(legacyDatabase));
  }
}
