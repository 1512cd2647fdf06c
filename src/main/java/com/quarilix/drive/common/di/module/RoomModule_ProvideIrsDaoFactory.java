/*
 * Supplies an IrsDao through the same LegacyDatabase provider type used by the Ftux, setting,
 * profession image and legacy mileage DAO factories here.
 */
package com.quarilix.drive.common.di.module;

import com.quarilix.drive.common.db.LegacyDatabase;
import com.quarilix.drive.data.source.irs.IrsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideIrsDaoFactory implements Factory<IrsDao> {
  private final RoomModule module;

  private final Provider<LegacyDatabase> legacyDatabaseProvider;

  public RoomModule_ProvideIrsDaoFactory(RoomModule module,
      Provider<LegacyDatabase> legacyDatabaseProvider) {
    this.module = module;
    this.legacyDatabaseProvider = legacyDatabaseProvider;
  }

  @Override
  public IrsDao get() {
    // Resolves the database first, then lets RoomModule.provideIrsDao build the DAO, with nothing
    // cached between calls.
    return provideIrsDao(module, legacyDatabaseProvider.get());
  }

  public static RoomModule_ProvideIrsDaoFactory create(RoomModule module,
      Provider<LegacyDatabase> legacyDatabaseProvider) {
    return new RoomModule_ProvideIrsDaoFactory(module, legacyDatabaseProvider);
  }

  public static IrsDao provideIrsDao(RoomModule instance, LegacyDatabase legacyDatabase) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideIrsDao(legacyDatabase));
  }
}
