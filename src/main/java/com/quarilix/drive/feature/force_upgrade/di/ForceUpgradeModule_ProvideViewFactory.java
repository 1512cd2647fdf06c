/*
 * Supplies the module's view, either through a factory instance's get() or through the static
 * provideView. Both paths null-check the result.
 */
package com.quarilix.drive.feature.force_upgrade.di;

import com.quarilix.drive.feature.force_upgrade.ForceUpgradeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForceUpgradeModule_ProvideViewFactory implements Factory<ForceUpgradeContract.View> {
  private final ForceUpgradeModule module;

  public ForceUpgradeModule_ProvideViewFactory(ForceUpgradeModule module) {
    this.module = module;
  }

  @Override
  public ForceUpgradeContract.View get() {
    return provideView(module);}

  public static ForceUpgradeModule_ProvideViewFactory create(ForceUpgradeModule module) {
    return new ForceUpgradeModule_ProvideViewFactory(module);}

  public static ForceUpgradeContract.View provideView(ForceUpgradeModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module holds null, for example
    // when the activity's fragment was null at setup.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
