/*
 * Supplies a CoroutineScope from AppModule.provideAppScope. The module is its only dependency, and
 * the static helper rejects a null result.
 */
package com.quarilix.drive.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class AppModule_ProvideAppScopeFactory implements Factory<CoroutineScope> {
  private final AppModule module;

  public AppModule_ProvideAppScopeFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    // Calls the module anew each time, since this class stores no scope.
    return provideAppScope(module);
  }

  public static AppModule_ProvideAppScopeFactory create(AppModule module) {
    return new AppModule_ProvideAppScopeFactory(module);
  }

  public static CoroutineScope provideAppScope(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppScope());
  }
}
