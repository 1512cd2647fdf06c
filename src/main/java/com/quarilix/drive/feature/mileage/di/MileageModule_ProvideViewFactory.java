/*
 * Adapts MileageModule.provideView to Dagger's Factory, so the view can be fetched from an
 * instance through get or directly through the static provideView.
 */
package com.quarilix.drive.feature.mileage.di;

import com.quarilix.drive.feature.mileage.MileageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MileageModule_ProvideViewFactory implements Factory<MileageContract.View> {
  private final MileageModule module;

  public MileageModule_ProvideViewFactory(MileageModule module) {
    this.module = module;
  }

  @Override
  public MileageContract.View get() {
    return provideView(module);
  }

  public static MileageModule_ProvideViewFactory create(MileageModule module) {
    return new MileageModule_ProvideViewFactory(module);
  }

  /**
   * A null from the module throws NullPointerException here, so a module built with a null view
   * fails when the presenter is created.
   */
  public static MileageContract.View provideView(MileageModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
