/*
 * Supplies the Braze instance by resolving a Context and handing it to EventsModule.provideBraze.
 * The static helper rejects a null result with an exception, and get() repeats the module call
 * every time it runs.
 */
package com.quarilix.drive.common.di.module;

import android.content.Context;

import com.braze.Braze;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsModule_ProvideBrazeFactory implements Factory<Braze> {
  private final EventsModule module;

  private final Provider<Context> contextProvider;

  public EventsModule_ProvideBrazeFactory(EventsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Braze get() {
    return provideBraze(module, contextProvider.get());
  }

  public static EventsModule_ProvideBrazeFactory create(EventsModule module,
      Provider<Context> contextProvider) {
    return new EventsModule_ProvideBrazeFactory(module, contextProvider);
  }

  /**
   * Static entry point that applies the same null check without needing a factory object.
   */
  public static Braze provideBraze(EventsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideBraze(context));
  }
}
