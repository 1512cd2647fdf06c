/*
 * Supplies the Contentful CDAClient by resolving a Context and passing it to
 * AppModule.provideCDAClient. The static helper throws if the module returns null, and get()
 * repeats the module call on every invocation.
 */
package com.quarilix.drive.common.di.module;

import android.content.Context;

import com.contentful.java.cda.CDAClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCDAClientFactory implements Factory<CDAClient> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideCDAClientFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CDAClient get() {
    return provideCDAClient(module, contextProvider.get());
  }

  public static AppModule_ProvideCDAClientFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideCDAClientFactory(module, contextProvider);
  }

  /**
   * Static, so callers holding the module and a Context can apply the same null check directly.
   */
  public static CDAClient provideCDAClient(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCDAClient(context));
  }
}
