/*
 * Builds a ClipboardManager for Dagger from the AppModule and a Context provider, which the
 * factory holds for its lifetime. On each get(), the context is fetched first and passed to the
 * module's provideClipboardManager. A null result becomes a NullPointerException.
 */
package com.quarilix.drive.common.di.module;

import android.content.ClipboardManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideClipboardManagerFactory implements Factory<ClipboardManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideClipboardManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardManager get() {
    // The Context is requested from its provider on every call, not once at construction, so this
    // factory keeps no Context of its own.
    return provideClipboardManager(module, contextProvider.get());
  }

  public static AppModule_ProvideClipboardManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideClipboardManagerFactory(module, contextProvider);
  }

  public static ClipboardManager provideClipboardManager(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideClipboardManager(context));
  }
}
