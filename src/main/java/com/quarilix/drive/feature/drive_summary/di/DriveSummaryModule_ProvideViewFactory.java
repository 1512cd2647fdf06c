/*
 * Supplies the module's view in two ways. A Factory instance's get reads from the stored module on
 * each call. The static provideView is the route the drive-summary component calls directly. Both
 * return the very view the module was constructed with.
 */
package com.quarilix.drive.feature.drive_summary.di;

import com.quarilix.drive.feature.drive_summary.DriveSummaryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DriveSummaryModule_ProvideViewFactory implements Factory<DriveSummaryContract.View> {
  private final DriveSummaryModule module;

  public DriveSummaryModule_ProvideViewFactory(DriveSummaryModule module) {
    this.module = module;
  }

  @Override
  public DriveSummaryContract.View get() {
    return provideView(module);
  }

  public static DriveSummaryModule_ProvideViewFactory create(DriveSummaryModule module) {
    return new DriveSummaryModule_ProvideViewFactory(module);
  }

  public static DriveSummaryContract.View provideView(DriveSummaryModule instance) {
    // The view passes through Preconditions.checkNotNullFromProvides before it reaches the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
