/*
 * Supplies a FileHelper. On each get() it resolves a Context and delegates to
 * AppModule.provideFileHelper, and the static helper turns a null module result into an exception
 * rather than injecting null.
 */
package com.quarilix.drive.common.di.module;

import android.content.Context;

import com.quarilix.drive.common.util.FileHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFileHelperFactory implements Factory<FileHelper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideFileHelperFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileHelper get() {
    // The module method runs on every call, so any state a FileHelper holds is not shared through
    // this class.
    return provideFileHelper(module, contextProvider.get());
  }

  public static AppModule_ProvideFileHelperFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideFileHelperFactory(module, contextProvider);
  }

  public static FileHelper provideFileHelper(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFileHelper(context));
  }
}
