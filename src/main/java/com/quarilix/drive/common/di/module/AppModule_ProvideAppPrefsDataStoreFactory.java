/*
 * Supplies the preferences DataStore by resolving a Context and delegating to
 * AppModule.provideAppPrefsDataStore. This class keeps no result, so whether callers share one
 * DataStore depends on the module or on a scoping wrapper around this factory, not on get()
 * itself.
 */
package com.quarilix.drive.common.di.module;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppPrefsDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppPrefsDataStoreFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // Each call resolves the Context again before delegating.
    return provideAppPrefsDataStore(module, contextProvider.get());
  }

  public static AppModule_ProvideAppPrefsDataStoreFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAppPrefsDataStoreFactory(module, contextProvider);
  }

  public static DataStore<Preferences> provideAppPrefsDataStore(AppModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppPrefsDataStore(context));
  }
}
