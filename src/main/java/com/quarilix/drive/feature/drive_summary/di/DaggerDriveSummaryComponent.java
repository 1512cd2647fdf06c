/*
 * Builds the drive-summary injection component from a DriveSummaryModule and a UserComponent, then
 * fills the fields of the two summary activities. The Builder collects both inputs. It rejects
 * null in each setter and rejects a missing input in build(). Each inject call writes the user
 * manager and connectivity manager from UserComponent into the activity, then a freshly built
 * DriveSummaryPresenter. That presenter's view comes from the module, and its repositories and
 * events manager come from UserComponent. Nothing is cached, so each inject call constructs its
 * own presenter.
 */
package com.quarilix.drive.feature.drive_summary.di;

import android.net.ConnectivityManager;

import com.quarilix.drive.common.di.component.UserComponent;
import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.common.ui.BaseActivity_MembersInjector;
import com.quarilix.drive.data.source.mileage.LegacyMileageRepository;
import com.quarilix.drive.data.source.profession.legacy.ProfessionRepository;
import com.quarilix.drive.data.source.user.UserManager;
import com.quarilix.drive.feature.drive_summary.DriveSummaryActivity;
import com.quarilix.drive.feature.drive_summary.DriveSummaryActivity_MembersInjector;
import com.quarilix.drive.feature.drive_summary.DriveSummaryMapActivity;
import com.quarilix.drive.feature.drive_summary.DriveSummaryMapActivity_MembersInjector;
import com.quarilix.drive.feature.drive_summary.DriveSummaryPresenter;
import com.quarilix.drive.feature.drive_summary.DriveSummaryPresenter_Factory;
import com.quarilix.drive.feature.drive_summary.DriveSummaryPresenter_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerDriveSummaryComponent {
  private DaggerDriveSummaryComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private DriveSummaryModule driveSummaryModule;

    private UserComponent userComponent;

    private Builder() {
    }

    public DriveSummaryComponent build() {
      // Both inputs are checked here, so calling build() before either setter fails at once.
      // Without this, the component would only fail on its first inject.
      Preconditions.checkBuilderRequirement(driveSummaryModule, DriveSummaryModule.class);
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new DriveSummaryComponentImpl(driveSummaryModule, userComponent);
    }

    public Builder driveSummaryModule(DriveSummaryModule driveSummaryModule) {
      // Null is rejected here, so the stored field can only be null if this setter was never
      // called.
      this.driveSummaryModule = Preconditions.checkNotNull(driveSummaryModule);
      return this;
    }

    public Builder userComponent(UserComponent userComponent) {
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }
  }

  private static final class DriveSummaryComponentImpl implements DriveSummaryComponent {
    private final DriveSummaryModule driveSummaryModule;

    private final UserComponent userComponent;

    private final DriveSummaryComponentImpl driveSummaryComponentImpl = this;

    private DriveSummaryComponentImpl(DriveSummaryModule driveSummaryModuleParam,
        UserComponent userComponentParam) {
      this.userComponent = userComponentParam;
      this.driveSummaryModule = driveSummaryModuleParam;
    }

    @Override
    public void inject(DriveSummaryActivity parentActivity) {
      injectDriveSummaryActivity(parentActivity);
    }

    @Override
    public void inject(DriveSummaryMapActivity parentActivity) {
      injectDriveSummaryMapActivity(parentActivity);
    }

    /**
     * Constructor arguments go in this order: view, mileage repository, legacy profession
     * repository, user events manager. Each UserComponent value passes checkNotNullFromComponent,
     * so a null from the parent throws before the presenter exists.
     */
    private DriveSummaryPresenter driveSummaryPresenter() {
      DriveSummaryPresenter newInstance = DriveSummaryPresenter_Factory.newInstance(DriveSummaryModule_ProvideViewFactory.provideView(driveSummaryModule), Preconditions.checkNotNullFromComponent(userComponent.mileageRepository()), Preconditions.checkNotNullFromComponent(userComponent.legacyProfessionRepository()), Preconditions.checkNotNullFromComponent(userComponent.userEventsManager()));
      // The presenter's injected method runs only after the constructor has received all four
      // collaborators.
      return injectDriveSummaryPresenter(newInstance);
    }

    private DriveSummaryActivity injectDriveSummaryActivity(DriveSummaryActivity instance) {
      // The base-activity fields are set first and the presenter is built last. Each UserComponent
      // value is null-checked, so a null from the parent throws during inject.
      BaseActivity_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(userComponent.userManager()));
      BaseActivity_MembersInjector.injectConnectivityManager(instance, Preconditions.checkNotNullFromComponent(userComponent.connectivityManager()));
      DriveSummaryActivity_MembersInjector.injectPresenter(instance, driveSummaryPresenter());
      return instance;
    }

    private DriveSummaryMapActivity injectDriveSummaryMapActivity(DriveSummaryMapActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(userComponent.userManager()));
      BaseActivity_MembersInjector.injectConnectivityManager(instance, Preconditions.checkNotNullFromComponent(userComponent.connectivityManager()));
      // The map activity gets its own presenter, separate from any built for DriveSummaryActivity,
      // because driveSummaryPresenter() constructs a new one per call.
      DriveSummaryMapActivity_MembersInjector.injectPresenter(instance, driveSummaryPresenter());
      return instance;
    }

    private DriveSummaryPresenter injectDriveSummaryPresenter(DriveSummaryPresenter instance) {
      DriveSummaryPresenter_MembersInjector.injectSetupListeners(instance);
      return instance;
    }
  }
}
