/*
 * Supplies an InternetConnectionChecker from AppModule.provideInternetConnectionChecker. That
 * method takes no arguments, so the module is the only dependency, and the static helper throws on
 * a null result.
 */
package com.quarilix.drive.common.di.module;

import com.quarilix.drive.common.util.InternetConnectionChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideInternetConnectionCheckerFactory implements Factory<InternetConnectionChecker> {
  private final AppModule module;

  public AppModule_ProvideInternetConnectionCheckerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public InternetConnectionChecker get() {
    return provideInternetConnectionChecker(module);
  }

  public static AppModule_ProvideInternetConnectionCheckerFactory create(AppModule module) {
    return new AppModule_ProvideInternetConnectionCheckerFactory(module);
  }

  /**
   * Each call reaches the module again, and no instance is cached here.
   */
  public static InternetConnectionChecker provideInternetConnectionChecker(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInternetConnectionChecker());
  }
}
