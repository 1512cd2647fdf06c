/*
 * Assembles the JobSelectorComponent. The Builder takes a JobSelectorModule and a UserComponent,
 * and build() refuses to continue if either was never set. inject() gives a JobSelectorActivity
 * the user manager and connectivity manager from UserComponent, then a newly built
 * JobSelectorPresenter. That presenter gets the view from the module, the legacy profession
 * repository and user events manager from UserComponent, and an ExpenseRepository made from fresh
 * local and remote expense sources. Nothing is cached, so every inject call builds new sources, a
 * new repository and a new presenter.
 */
package com.quarilix.drive.feature.job_selector.di;

import com.quarilix.drive.common.di.component.UserComponent;
import com.quarilix.drive.common.ui.BaseActivity_MembersInjector;
import com.quarilix.drive.data.source.expense.ExpenseLocalDataSource;
import com.quarilix.drive.data.source.expense.ExpenseRemoteDataSource;
import com.quarilix.drive.data.source.expense.legacy.ExpenseRepository;
import com.quarilix.drive.feature.job_selector.JobSelectorActivity;
import com.quarilix.drive.feature.job_selector.JobSelectorActivity_MembersInjector;
import com.quarilix.drive.feature.job_selector.JobSelectorPresenter;
import com.quarilix.drive.feature.job_selector.JobSelectorPresenter_Factory;
import com.quarilix.drive.feature.job_selector.JobSelectorPresenter_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerJobSelectorComponent {
  private DaggerJobSelectorComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private JobSelectorModule jobSelectorModule;

    private UserComponent userComponent;

    private Builder() {
    }

    public Builder jobSelectorModule(JobSelectorModule jobSelectorModule) {
      // A null argument throws here at once. A setter that is never called is caught later by
      // build().
      this.jobSelectorModule = Preconditions.checkNotNull(jobSelectorModule);
      return this;
    }

    public Builder userComponent(UserComponent userComponent) {
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }

    public JobSelectorComponent build() {
      // Both checks throw if the matching setter was never called, so a half-configured builder
      // fails here rather than during injection.
      Preconditions.checkBuilderRequirement(jobSelectorModule, JobSelectorModule.class);
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new JobSelectorComponentImpl(jobSelectorModule, userComponent);
    }
  }

  private static final class JobSelectorComponentImpl implements JobSelectorComponent {
    private final UserComponent userComponent;

    private final JobSelectorModule jobSelectorModule;

    private final JobSelectorComponentImpl jobSelectorComponentImpl = this;

    private JobSelectorComponentImpl(JobSelectorModule jobSelectorModule,
        UserComponent userComponentParam) {
      this.userComponent = userComponentParam;
      this.jobSelectorModule = jobSelectorModule;
    }

    private ExpenseLocalDataSource expenseLocalDataSource() {
      // checkNotNullFromComponent throws if UserComponent hands back null, so a missing dependency
      // shows up as soon as the activity is injected.
      return new ExpenseLocalDataSource(Preconditions.checkNotNullFromComponent(userComponent.expenseCategoryDao()));
    }

    private ExpenseRemoteDataSource expenseRemoteDataSource() {
      return new ExpenseRemoteDataSource(Preconditions.checkNotNullFromComponent(userComponent.gpsApi()), Preconditions.checkNotNullFromComponent(userComponent.taxApi()));
    }

    private ExpenseRepository expenseRepository() {
      // Each call builds a new local and a new remote data source, so repositories made in
      // different inject calls share no source objects.
      return new ExpenseRepository(expenseLocalDataSource(), expenseRemoteDataSource());
    }

    private JobSelectorActivity injectJobSelectorActivity(JobSelectorActivity instance) {
      // Fields declared on the base activity are filled first. The activity's own presenter field
      // is set after them.
      BaseActivity_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(userComponent.userManager()));
      BaseActivity_MembersInjector.injectConnectivityManager(instance, Preconditions.checkNotNullFromComponent(userComponent.connectivityManager()));
      JobSelectorActivity_MembersInjector.injectPresenter(instance, jobSelectorPresenter());
      return instance;
    }

    private JobSelectorPresenter injectJobSelectorPresenter(JobSelectorPresenter instance) {
      // Runs the presenter's member injection right after construction, so it has finished before
      // jobSelectorPresenter returns and the activity receives the presenter.
      JobSelectorPresenter_MembersInjector.injectSetupListeners(instance);
      return instance;
    }

    private JobSelectorPresenter jobSelectorPresenter() {
      // The arguments are, in order: the view from the module (null-checked by the factory), the
      // legacy profession repository, a new ExpenseRepository and the user events manager.
      return injectJobSelectorPresenter(JobSelectorPresenter_Factory.newInstance(JobSelectorModule_ProvideViewFactory.provideView(jobSelectorModule), Preconditions.checkNotNullFromComponent(userComponent.legacyProfessionRepository()), expenseRepository(), Preconditions.checkNotNullFromComponent(userComponent.userEventsManager())));
    }

    @Override
    public void inject(JobSelectorActivity activity) {
      injectJobSelectorActivity(activity);
    }
  }
}
