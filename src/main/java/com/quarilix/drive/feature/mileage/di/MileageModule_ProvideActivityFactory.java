/*
 * Adapts MileageModule.provideActivity to Dagger's Factory, so the activity can be fetched from an
 * instance through get or directly through the static provideActivity.
 */
package com.quarilix.drive.feature.mileage.di;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MileageModule_ProvideActivityFactory implements Factory<AppCompatActivity> {
  private final MileageModule module;

  public MileageModule_ProvideActivityFactory(MileageModule module) {
    this.module = module;
  }

  @Override
  public AppCompatActivity get() {
    return provideActivity(module);
  }

  public static MileageModule_ProvideActivityFactory create(MileageModule module) {
    return new MileageModule_ProvideActivityFactory(module);
  }

  /**
   * A null from the module throws NullPointerException here, so a module built with a null
   * activity fails when the presenter is created.
   */
  public static AppCompatActivity provideActivity(MileageModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivity());
  }
}
