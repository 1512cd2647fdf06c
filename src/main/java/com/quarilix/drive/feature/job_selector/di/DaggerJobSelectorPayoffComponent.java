/*
 * Assembles the JobSelectorPayoffComponent. The Builder needs both a JobSelectorPayoffModule and a
 * UserComponent before build() succeeds. inject() sets the base activity's user manager and
 * connectivity manager from UserComponent, then a new JobSelectorPayoffPresenter. That presenter
 * is built from the module's view and the user events manager, and its member injection runs
 * before the activity receives it. The component holds no presenter, so each inject call creates a
 * new one.
 */
package com.quarilix.drive.feature.job_selector.di;

import com.quarilix.drive.common.di.component.UserComponent;
import com.quarilix.drive.common.ui.BaseActivity_MembersInjector;
import com.quarilix.drive.feature.job_selector.JobSelectorPayoffActivity;
import com.quarilix.drive.feature.job_selector.JobSelectorPayoffActivity_MembersInjector;
import com.quarilix.drive.feature.job_selector.JobSelectorPayoffPresenter;
import com.quarilix.drive.feature.job_selector.JobSelectorPayoffPresenter_Factory;
import com.quarilix.drive.feature.job_selector.JobSelectorPayoffPresenter_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerJobSelectorPayoffComponent {
  private DaggerJobSelectorPayoffComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private JobSelectorPayoffModule jobSelectorPayoffModule;

    private UserComponent userComponent;

    private Builder() {
    }

    public Builder jobSelectorPayoffModule(
        JobSelectorPayoffModule jobSelectorPayoffModule) {
      // A null module throws here. A module that is never supplied is reported by build() instead.
      this.jobSelectorPayoffModule = Preconditions.checkNotNull(jobSelectorPayoffModule);
      return this;
    }

    public Builder userComponent(UserComponent userComponent) {
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }

    public JobSelectorPayoffComponent build() {
      // Either check throws if its setter was skipped, stopping construction before any injection
      // is tried.
      Preconditions.checkBuilderRequirement(jobSelectorPayoffModule, JobSelectorPayoffModule.class);
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new JobSelectorPayoffComponentImpl(jobSelectorPayoffModule, userComponent);
    }
  }

  private static final class JobSelectorPayoffComponentImpl implements JobSelectorPayoffComponent {
    private final UserComponent userComponent;

    private final JobSelectorPayoffModule jobSelectorPayoffModule;

    private final JobSelectorPayoffComponentImpl jobSelectorPayoffComponentImpl = this;

    private JobSelectorPayoffComponentImpl(JobSelectorPayoffModule jobSelectorPayoffModule,
        UserComponent userComponentParam) {
      this.userComponent = userComponentParam;
      this.jobSelectorPayoffModule = jobSelectorPayoffModule;
    }

    private JobSelectorPayoffActivity injectJobSelectorPayoffActivity(
        JobSelectorPayoffActivity instance) {
      // Each of these dependencies is null-checked as it is read from UserComponent, so a null
      // binding fails during injection.
      BaseActivity_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(userComponent.userManager()));
      BaseActivity_MembersInjector.injectConnectivityManager(instance, Preconditions.checkNotNullFromComponent(userComponent.connectivityManager()));
      JobSelectorPayoffActivity_MembersInjector.injectPresenter(instance, jobSelectorPayoffPresenter());
      return instance;
    }

    private JobSelectorPayoffPresenter injectJobSelectorPayoffPresenter(
        JobSelectorPayoffPresenter instance) {
      // The presenter's member injection runs here, after construction and before the presenter is
      // stored in the activity.
      JobSelectorPayoffPresenter_MembersInjector.injectSetupListeners(instance);
      return instance;
    }

    private JobSelectorPayoffPresenter jobSelectorPayoffPresenter() {
      // Only two values are passed in: the view from the module, checked by the factory, and the
      // user events manager from UserComponent.
      return injectJobSelectorPayoffPresenter(JobSelectorPayoffPresenter_Factory.newInstance(JobSelectorPayoffModule_ProvideViewFactory.provideView(jobSelectorPayoffModule), Preconditions.checkNotNullFromComponent(userComponent.userEventsManager())));
    }

    @Override
    public void inject(JobSelectorPayoffActivity activity) {
      injectJobSelectorPayoffActivity(activity);
    }
  }
}
