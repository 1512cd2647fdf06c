/*
 * Supplies an FtuxDao built from the LegacyDatabase binding. get() resolves the database, and
 * RoomModule.provideFtuxDao then derives the DAO from it.
 */
package com.quarilix.drive.common.di.module;

import com.quarilix.drive.common.db.LegacyDatabase;
import com.quarilix.drive.data.source.ftux.legacy.FtuxDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideFtuxDaoFactory implements Factory<FtuxDao> {
  private final RoomModule module;

  private final Provider<LegacyDatabase> legacyDatabaseProvider;

  public RoomModule_ProvideFtuxDaoFactory(RoomModule module,
      Provider<LegacyDatabase> legacyDatabaseProvider) {
    this.module = module;
    this.legacyDatabaseProvider = legacyDatabaseProvider;
  }

  @Override
  public FtuxDao get() {
    return provideFtuxDao(module, legacyDatabaseProvider.get());
  }

  public static RoomModule_ProvideFtuxDaoFactory create(RoomModule module,
      Provider<LegacyDatabase> legacyDatabaseProvider) {
    return new RoomModule_ProvideFtuxDaoFactory(module, legacyDatabaseProvider);
  }

  /**
   * Static entry point that needs no factory instance, for callers that already hold the module
   * and a database. A null return from the module throws NullPointerException.
   */
  public static FtuxDao provideFtuxDao(RoomModule instance, LegacyDatabase legacyDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideFtuxDao(legacyDatabase));
  }
}
