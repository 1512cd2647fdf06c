/*
 * Assembles the forced-logout object graph for one activity. The builder takes a
 * ForceLogoutModule, which holds the view, and the parent UserComponent; build refuses to proceed
 * unless both were given. inject then sets the activity's user manager and connectivity manager
 * from the user component and gives it a presenter built from the module's view plus three
 * user-component objects, with setupListeners called before the presenter is assigned.
 */
package com.quarilix.drive.feature.force_logout.di;

import com.quarilix.drive.common.di.component.UserComponent;
import com.quarilix.drive.common.ui.BaseActivity_MembersInjector;
import com.quarilix.drive.feature.force_logout.ForceLogoutActivity;
import com.quarilix.drive.feature.force_logout.ForceLogoutActivity_MembersInjector;
import com.quarilix.drive.feature.force_logout.ForceLogoutPresenter;
import com.quarilix.drive.feature.force_logout.ForceLogoutPresenter_Factory;
import com.quarilix.drive.feature.force_logout.ForceLogoutPresenter_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerForceLogoutComponent {
  private DaggerForceLogoutComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ForceLogoutModule forceLogoutModule;

    private UserComponent userComponent;

    private Builder() {
    }

    public Builder forceLogoutModule(ForceLogoutModule forceLogoutModule) {
      // Null is rejected at once with a NullPointerException rather than at build time.
      this.forceLogoutModule = Preconditions.checkNotNull(forceLogoutModule);
      return this;
    }

    public Builder userComponent(UserComponent userComponent) {
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }

    public ForceLogoutComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was never called;
      // the order of the two setter calls does not matter.
      Preconditions.checkBuilderRequirement(forceLogoutModule, ForceLogoutModule.class);
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new ForceLogoutComponentImpl(forceLogoutModule, userComponent);
    }
  }

  private static final class ForceLogoutComponentImpl implements ForceLogoutComponent {
    private final ForceLogoutComponentImpl forceLogoutComponentImpl = this;

    private final UserComponent userComponent;

    private final ForceLogoutModule forceLogoutModule;

    private ForceLogoutComponentImpl(ForceLogoutModule forceLogoutModuleParam,
        UserComponent userComponentParam) {
      this.userComponent = userComponentParam;
      this.forceLogoutModule = forceLogoutModuleParam;
    }

    private ForceLogoutPresenter forceLogoutPresenter() {
      // Builds a new presenter on each call, with no caching; each value from the user component
      // is null-checked, so a null from the parent fails here with a NullPointerException.
      return injectForceLogoutPresenter(ForceLogoutPresenter_Factory.newInstance(ForceLogoutModule_ProvideViewFactory.provideView(forceLogoutModule), Preconditions.checkNotNullFromComponent(userComponent.userManager()), Preconditions.checkNotNullFromComponent(userComponent.mileageRepository()), Preconditions.checkNotNullFromComponent(userComponent.userEventsManager())));
    }

    private ForceLogoutActivity injectForceLogoutActivity(ForceLogoutActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(userComponent.userManager()));
      BaseActivity_MembersInjector.injectConnectivityManager(instance, Preconditions.checkNotNullFromComponent(userComponent.connectivityManager()));
      // The presenter is built only after the base-class fields are set, and the activity never
      // receives it before setupListeners has run.
      ForceLogoutActivity_MembersInjector.injectPresenter(instance, forceLogoutPresenter());
      return instance;
    }

    private ForceLogoutPresenter injectForceLogoutPresenter(ForceLogoutPresenter instance) {
      ForceLogoutPresenter_MembersInjector.injectSetupListeners(instance);
      return instance;
    }

    @Override
    public void inject(ForceLogoutActivity activity) {
      injectForceLogoutActivity(activity);
    }
  }
}
