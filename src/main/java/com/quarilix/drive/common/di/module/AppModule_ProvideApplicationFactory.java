/*
 * Supplies the StrideApplication from AppModule to Dagger when asked. Both get() and the static
 * provideApplication call the module's provideApplication. A null result is rejected there with a
 * NullPointerException.
 */
package com.quarilix.drive.common.di.module;

import com.quarilix.drive.StrideApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApplicationFactory implements Factory<StrideApplication> {
  private final AppModule module;

  public AppModule_ProvideApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public StrideApplication get() {
    // Nothing is cached here, so each call asks the module again.
    return provideApplication(module);
  }

  public static AppModule_ProvideApplicationFactory create(AppModule module) {
    return new AppModule_ProvideApplicationFactory(module);
  }

  public static StrideApplication provideApplication(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplication());
  }
}
