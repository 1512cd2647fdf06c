/*
 * Adapts ForceLogoutModule.provideView to a factory: get and the static provideView both read the
 * module's stored view.
 */
package com.quarilix.drive.feature.force_logout.di;

import com.quarilix.drive.feature.force_logout.ForceLogoutContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForceLogoutModule_ProvideViewFactory implements Factory<ForceLogoutContract.View> {
  private final ForceLogoutModule module;

  public ForceLogoutModule_ProvideViewFactory(ForceLogoutModule module) {
    this.module = module;
  }

  @Override
  public ForceLogoutContract.View get() {
    return provideView(module);
  }

  public static ForceLogoutModule_ProvideViewFactory create(ForceLogoutModule module) {
    return new ForceLogoutModule_ProvideViewFactory(module);
  }

  public static ForceLogoutContract.View provideView(ForceLogoutModule instance) {
    // A null view from the module throws a NullPointerException here instead of reaching the
    // presenter constructor.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
