/*
 * Supplies an ActivityRecognitionClient by passing a Context from the injected provider into
 * LocationModule.provideActivityRecognitionClient.
 */
package com.quarilix.drive.common.di.module;

import android.content.Context;

import com.google.android.gms.location.ActivityRecognitionClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideActivityRecognitionClientFactory implements Factory<ActivityRecognitionClient> {
  private final LocationModule module;

  private final Provider<Context> contextProvider;

  public LocationModule_ProvideActivityRecognitionClientFactory(LocationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityRecognitionClient get() {
    // The Context is fetched on each get call, so the Context provider's own scoping decides which
    // instance the module sees; this factory keeps no cached client.
    return provideActivityRecognitionClient(module, contextProvider.get());
  }

  public static LocationModule_ProvideActivityRecognitionClientFactory create(
      LocationModule module, Provider<Context> contextProvider) {
    return new LocationModule_ProvideActivityRecognitionClientFactory(module, contextProvider);
  }

  public static ActivityRecognitionClient provideActivityRecognitionClient(LocationModule instance,
      Context context) {
    // If the module returns null, this fails with NullPointerException instead of injecting it.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityRecognitionClient(context));
  }
}
