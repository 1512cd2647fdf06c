/*
 * Supplies a LegacyDatabase by resolving a Context and passing it to
 * RoomModule.provideLegacyDatabase. The legacy DAO factories in this package take a Provider of
 * this type as their input, so this is the source those DAOs are derived from.
 */
package com.quarilix.drive.common.di.module;

import android.content.Context;

import com.quarilix.drive.common.db.LegacyDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideLegacyDatabaseFactory implements Factory<LegacyDatabase> {
  private final RoomModule module;

  private final Provider<Context> contextProvider;

  public RoomModule_ProvideLegacyDatabaseFactory(RoomModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LegacyDatabase get() {
    // Every call asks the module again, and no database instance is held by this factory.
    return provideLegacyDatabase(module, contextProvider.get());
  }

  public static RoomModule_ProvideLegacyDatabaseFactory create(RoomModule module,
      Provider<Context> contextProvider) {
    return new RoomModule_ProvideLegacyDatabaseFactory(module, contextProvider);
  }

  public static LegacyDatabase provideLegacyDatabase(RoomModule instance, Context context) {
    // A null database from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLegacyDatabase(context));
  }
}
