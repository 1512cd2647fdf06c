/*
 * Provides Resources to Dagger by taking a Context from the held provider and handing it to
 * AppModule.provideResources. The constructor only stores its two arguments, and the work happens
 * on each get(). create() is just a static shortcut to the constructor.
 */
package com.quarilix.drive.common.di.module;

import android.content.res.Resources;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideResourcesFactory implements Factory<Resources> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideResourcesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return provideResources(module, contextProvider.get());
  }

  public static AppModule_ProvideResourcesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideResourcesFactory(module, contextProvider);
  }

  public static Resources provideResources(AppModule instance, Context context) {
    // A null Resources from the module surfaces here as a NullPointerException rather than
    // reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideResources(context));
  }
}
