/*
 * Supplies the system SensorManager through LocationModule.provideSensorManager, using the
 * StrideApplication taken from the injected provider.
 */
package com.quarilix.drive.common.di.module;

import android.hardware.SensorManager;

import com.quarilix.drive.StrideApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideSensorManagerFactory implements Factory<SensorManager> {
  private final LocationModule module;

  /**
   * Needs a binding for StrideApplication itself; a plain Context binding does not satisfy this
   * provider.
   */
  private final Provider<StrideApplication> applicationProvider;

  public LocationModule_ProvideSensorManagerFactory(LocationModule module,
      Provider<StrideApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SensorManager get() {
    // Both the application lookup and the module call repeat on every get.
    return provideSensorManager(module, applicationProvider.get());
  }

  public static LocationModule_ProvideSensorManagerFactory create(LocationModule module,
      Provider<StrideApplication> applicationProvider) {
    return new LocationModule_ProvideSensorManagerFactory(module, applicationProvider);
  }

  public static SensorManager provideSensorManager(LocationModule instance,
      StrideApplication application) {
    // If the module returns null, this throws NullPointerException instead of injecting it.
    return Preconditions.checkNotNullFromProvides(instance.provideSensorManager(application));
  }
}
