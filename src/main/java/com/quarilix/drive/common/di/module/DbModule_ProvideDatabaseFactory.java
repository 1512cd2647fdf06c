/*
 * Produces a BriteDatabase for Dagger. get() fetches a Context and a SqlBrite from their
 * providers. It passes them, with the held DbModule, to the static provideDatabase helper, which
 * rejects a null result. Because this class caches nothing, each get() runs
 * DbModule.provideDatabase again, which repeats the file step and builds a new DbHelper and
 * wrapper.
 */
package com.quarilix.drive.common.di.module;

import android.content.Context;

import com.squareup.sqlbrite2.BriteDatabase;
import com.squareup.sqlbrite2.SqlBrite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideDatabaseFactory implements Factory<BriteDatabase> {
  private final DbModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SqlBrite> sqlBriteProvider;

  public DbModule_ProvideDatabaseFactory(
      DbModule module, Provider<Context> contextProvider, Provider<SqlBrite> sqlBriteProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sqlBriteProvider = sqlBriteProvider;
  }

  @Override
  public BriteDatabase get() {
    return provideDatabase(module, contextProvider.get(), sqlBriteProvider.get());
  }

  public static DbModule_ProvideDatabaseFactory create(
      DbModule module, Provider<Context> contextProvider, Provider<SqlBrite> sqlBriteProvider) {
    return new DbModule_ProvideDatabaseFactory(module, contextProvider, sqlBriteProvider);
  }

  public static BriteDatabase provideDatabase(
      DbModule instance, Context context, SqlBrite sqlBrite) {
    // A null from the module throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideDatabase(context, sqlBrite), "Cannot return null from a non-@Nullable @Provides method");
  }
}
