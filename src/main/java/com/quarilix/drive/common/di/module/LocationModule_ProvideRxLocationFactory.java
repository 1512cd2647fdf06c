/*
 * Supplies an RxLocation by passing the StrideApplication from its provider to
 * LocationModule.provideRxLocation.
 */
package com.quarilix.drive.common.di.module;

import com.patloew.rxlocation.RxLocation;
import com.quarilix.drive.StrideApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideRxLocationFactory implements Factory<RxLocation> {
  private final LocationModule module;

  /**
   * Typed to StrideApplication rather than Context, so the component must bind that application
   * class itself.
   */
  private final Provider<StrideApplication> applicationProvider;

  public LocationModule_ProvideRxLocationFactory(LocationModule module,
      Provider<StrideApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RxLocation get() {
    // The application is read from its provider on each get, and the module is called again each
    // time.
    return provideRxLocation(module, applicationProvider.get());
  }

  public static LocationModule_ProvideRxLocationFactory create(LocationModule module,
      Provider<StrideApplication> applicationProvider) {
    return new LocationModule_ProvideRxLocationFactory(module, applicationProvider);
  }

  public static RxLocation provideRxLocation(LocationModule instance,
      StrideApplication application) {
    // A null RxLocation throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRxLocation(application));
  }
}
