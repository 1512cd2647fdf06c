/*
 * Supplies a CacheDatabase by handing a Context from the held provider to
 * UserModule.provideInMemoryDatabase. A null database from the module fails at
 * Preconditions.checkNotNullFromProvides instead of reaching callers.
 */
package com.quarilix.drive.common.di.module;

import android.content.Context;

import com.quarilix.drive.common.db.CacheDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideInMemoryDatabaseFactory implements Factory<CacheDatabase> {
  private final UserModule module;

  private final Provider<Context> contextProvider;

  public UserModule_ProvideInMemoryDatabaseFactory(UserModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CacheDatabase get() {
    // No instance is kept here, so each get() asks the module for a database again; whether
    // callers share one database depends on the scoping around this factory.
    return provideInMemoryDatabase(module, contextProvider.get());
  }

  public static UserModule_ProvideInMemoryDatabaseFactory create(UserModule module,
      Provider<Context> contextProvider) {
    return new UserModule_ProvideInMemoryDatabaseFactory(module, contextProvider);
  }

  public static CacheDatabase provideInMemoryDatabase(UserModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideInMemoryDatabase(context));
  }
}
