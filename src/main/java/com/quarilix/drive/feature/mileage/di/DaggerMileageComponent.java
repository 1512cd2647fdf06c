/*
 * Builds the Dagger component that injects MileageActivity. Its Builder needs a MileageModule,
 * which supplies the activity and view. It also needs a UserComponent, which supplies the
 * repositories, user manager, connectivity manager and events manager. On inject, the activity
 * gets its base fields first, then a presenter made by MileagePresenter_Factory.newInstance and
 * completed by the members injector's setupListeners call. Only the module and the user component
 * are kept between calls.
 */
package com.quarilix.drive.feature.mileage.di;

import com.quarilix.drive.common.di.component.UserComponent;
import com.quarilix.drive.common.ui.BaseActivity_MembersInjector;
import com.quarilix.drive.feature.mileage.MileageActivity;
import com.quarilix.drive.feature.mileage.MileageActivity_MembersInjector;
import com.quarilix.drive.feature.mileage.MileagePresenter_Factory;
import com.quarilix.drive.feature.mileage.MileagePresenter_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMileageComponent {
  private DaggerMileageComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MileageModule mileageModule;

    private UserComponent userComponent;

    private Builder() {
    }

    public Builder mileageModule(MileageModule mileageModule) {
      this.mileageModule = Preconditions.checkNotNull(mileageModule);
      return this;
    }

    public Builder userComponent(UserComponent userComponent) {
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }

    /**
     * Both module and user component must be set, or build throws IllegalStateException naming the
     * missing class; the module is checked first.
     */
    public MileageComponent build() {
      Preconditions.checkBuilderRequirement(mileageModule, MileageModule.class);
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new MileageComponentImpl(mileageModule, userComponent);
    }
  }

  private static final class MileageComponentImpl implements MileageComponent {
    private final UserComponent userComponent;

    private final MileageModule mileageModule;

    private final MileageComponentImpl mileageComponentImpl;

    private MileageComponentImpl(MileageModule mileageModuleParam,
        UserComponent userComponentParam) {
      this.mileageComponentImpl = this;
      this.userComponent = userComponentParam;
      this.mileageModule = mileageModuleParam;
    }

    @Override
    public void inject(MileageActivity mileageActivity) {
      injectMileageActivity(mileageActivity);
    }

    // The presenter type is not visible from this package, so it is handled as Object.
    private Object injectMileagePresenter(Object instance) {
      MileagePresenter_MembersInjector.injectSetupListeners(instance);
      return instance;
    }

    private Object mileagePresenter() {
      // Arguments follow the presenter constructor order. The activity and view come from the
      // module and are null-checked by the provides factories. The mileage, IRS and profession
      // repositories and the events manager come from the user component, each null-checked there.
      return injectMileagePresenter(MileagePresenter_Factory.newInstance(MileageModule_ProvideActivityFactory.provideActivity(mileageModule), MileageModule_ProvideViewFactory.provideView(mileageModule), Preconditions.checkNotNullFromComponent(userComponent.mileageRepository()), Preconditions.checkNotNullFromComponent(userComponent.irsRepository()), Preconditions.checkNotNullFromComponent(userComponent.professionRepository()), Preconditions.checkNotNullFromComponent(userComponent.userEventsManager())));
    }

    private MileageActivity injectMileageActivity(MileageActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(userComponent.userManager()));
      BaseActivity_MembersInjector.injectConnectivityManager(instance, Preconditions.checkNotNullFromComponent(userComponent.connectivityManager()));
      // A new presenter is built on every inject, after the user manager and connectivity manager
      // fields have been set.
      MileageActivity_MembersInjector.injectPresenter(instance, mileagePresenter());
      return instance;
    }
  }
}
