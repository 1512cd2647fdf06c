/*
 * Supplies an EnterpriseDatabase to Dagger. It resolves a Context from its provider and passes it
 * to RoomModule.provideEnterpriseDatabase. No instance is kept here, so each get() call runs the
 * module method again, and whether callers share one database is decided by how the component
 * wraps this factory.
 */
package com.quarilix.drive.common.di.module;

import android.content.Context;

import com.quarilix.drive.common.db.EnterpriseDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideEnterpriseDatabaseFactory implements Factory<EnterpriseDatabase> {
  private final RoomModule module;

  private final Provider<Context> contextProvider;

  public RoomModule_ProvideEnterpriseDatabaseFactory(RoomModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EnterpriseDatabase get() {
    return provideEnterpriseDatabase(module, contextProvider.get());
  }

  public static RoomModule_ProvideEnterpriseDatabaseFactory create(RoomModule module,
      Provider<Context> contextProvider) {
    return new RoomModule_ProvideEnterpriseDatabaseFactory(module, contextProvider);
  }

  public static EnterpriseDatabase provideEnterpriseDatabase(RoomModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // missing database fails at injection instead of later.
    return Preconditions.checkNotNullFromProvides(instance.provideEnterpriseDatabase(context));
  }
}
