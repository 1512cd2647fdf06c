/*
 * Exposes the module's provideFusedLocationProviderClient as a Dagger Factory. get resolves a
 * Context from its provider and passes it to the static method, which calls the module and rejects
 * a null result. DaggerServiceComponent calls that static method directly with its own Context
 * instead of creating an instance of this factory.
 */
package com.quarilix.drive.feature.drive_recording.di;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriveRecordingModule_ProvideFusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
  private final DriveRecordingModule module;

  private final Provider<Context> contextProvider;

  public DriveRecordingModule_ProvideFusedLocationProviderClientFactory(
      DriveRecordingModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves a Context on each call, and a new client is requested from the module each time.
   */
  @Override
  public FusedLocationProviderClient get() {
    return provideFusedLocationProviderClient(module, contextProvider.get());
  }

  public static DriveRecordingModule_ProvideFusedLocationProviderClientFactory create(
      DriveRecordingModule module, Provider<Context> contextProvider) {
    return new DriveRecordingModule_ProvideFusedLocationProviderClientFactory(module, contextProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so
   * callers never receive a null client.
   */
  public static FusedLocationProviderClient provideFusedLocationProviderClient(
      DriveRecordingModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFusedLocationProviderClient(context));
  }
}
