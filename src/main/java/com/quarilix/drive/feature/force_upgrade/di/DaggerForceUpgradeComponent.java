/*
 * Builds the force-upgrade injector. The Builder collects a ForceUpgradeModule and a
 * UserComponent, both required, and build() returns the implementation. inject() sets the
 * activity's user manager and connectivity manager from the user component. It then sets a
 * presenter whose view comes from the module and whose events manager comes from the user
 * component. Each inject call creates a new presenter, because forceUpgradePresenter() caches
 * nothing.
 */
package com.quarilix.drive.feature.force_upgrade.di;

import com.quarilix.drive.common.di.component.UserComponent;
import com.quarilix.drive.common.ui.BaseActivity_MembersInjector;
import com.quarilix.drive.feature.force_upgrade.ForceUpgradeActivity;
import com.quarilix.drive.feature.force_upgrade.ForceUpgradeActivity_MembersInjector;
import com.quarilix.drive.feature.force_upgrade.ForceUpgradePresenter;
import com.quarilix.drive.feature.force_upgrade.ForceUpgradePresenter_Factory;
import com.quarilix.drive.feature.force_upgrade.ForceUpgradePresenter_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerForceUpgradeComponent {
  private DaggerForceUpgradeComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ForceUpgradeModule forceUpgradeModule;

    private UserComponent userComponent;

    private Builder() {
    }

    public Builder forceUpgradeModule(ForceUpgradeModule forceUpgradeModule) {
      // A null argument throws NullPointerException here, at the setter, rather than later at
      // build time.
      this.forceUpgradeModule = Preconditions.checkNotNull(forceUpgradeModule);
      return this;
    }

    public Builder userComponent(UserComponent userComponent) {
      // Same immediate null rejection as the module setter.
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }

    public ForceUpgradeComponent build() {
      // build() throws IllegalStateException if either setter was never called, naming the missing
      // type.
      Preconditions.checkBuilderRequirement(forceUpgradeModule, ForceUpgradeModule.class);
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new ForceUpgradeComponentImpl(forceUpgradeModule, userComponent);
    }
  }

  private static final class ForceUpgradeComponentImpl implements ForceUpgradeComponent {
    private final ForceUpgradeComponentImpl forceUpgradeComponentImpl = this;

    private final UserComponent userComponent;

    private final ForceUpgradeModule forceUpgradeModule;

    private ForceUpgradeComponentImpl(ForceUpgradeModule forceUpgradeModule,
        UserComponent userComponent) {
      this.userComponent = userComponent;
      this.forceUpgradeModule = forceUpgradeModule;
    }

    private ForceUpgradePresenter forceUpgradePresenter() {
      // Follows the same sequence as the factory's get(): construct with the module's view and the
      // user component's events manager, then run setupListeners. A null events manager from the
      // user component throws here.
      return injectForceUpgradePresenter(ForceUpgradePresenter_Factory.newInstance(ForceUpgradeModule_ProvideViewFactory.provideView(forceUpgradeModule), Preconditions.checkNotNullFromComponent(userComponent.userEventsManager())));
    }

    @Override
    public void inject(ForceUpgradeActivity activity) {
      injectForceUpgradeActivity(activity);
    }

    private ForceUpgradeActivity injectForceUpgradeActivity(ForceUpgradeActivity instance) {
      // Each value from the user component is null-checked, so a component returning null fails
      // injection at this point instead of leaving an empty field.
      BaseActivity_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(userComponent.userManager()));
      BaseActivity_MembersInjector.injectConnectivityManager(instance, Preconditions.checkNotNullFromComponent(userComponent.connectivityManager()));
      // The presenter is set last, after the base-class fields.
      ForceUpgradeActivity_MembersInjector.injectPresenter(instance, forceUpgradePresenter());
      return instance;
    }

    private ForceUpgradePresenter injectForceUpgradePresenter(ForceUpgradePresenter instance) {
      ForceUpgradePresenter_MembersInjector.injectSetupListeners(instance);
      return instance;
    }
  }
}
