/*
 * Creates JobSelectorPresenter instances from four providers: the view, the profession repository,
 * the expense repository and the user events manager. get() takes one object from each provider,
 * constructs the presenter and then calls setupListeners, so every returned presenter already has
 * its listeners set up. create only stores the providers, and newInstance only runs the
 * constructor.
 */
package com.quarilix.drive.feature.job_selector;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.data.source.expense.legacy.ExpenseRepository;
import com.quarilix.drive.data.source.profession.legacy.ProfessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobSelectorPresenter_Factory implements Factory<JobSelectorPresenter> {
  private final Provider<JobSelectorContract.View> viewProvider;

  private final Provider<ProfessionRepository> professionRepositoryProvider;

  private final Provider<ExpenseRepository> expenseRepositoryProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  public JobSelectorPresenter_Factory(Provider<JobSelectorContract.View> viewProvider,
      Provider<ProfessionRepository> professionRepositoryProvider,
      Provider<ExpenseRepository> expenseRepositoryProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    this.viewProvider = viewProvider;
    this.professionRepositoryProvider = professionRepositoryProvider;
    this.expenseRepositoryProvider = expenseRepositoryProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
  }

  @Override
  public JobSelectorPresenter get() {
    // Providers are read in the constructor's argument order, and each call to get builds a
    // separate presenter.
    JobSelectorPresenter instance = newInstance(viewProvider.get(), professionRepositoryProvider.get(), expenseRepositoryProvider.get(), userEventsManagerProvider.get());
    // Runs after construction, so setupListeners can rely on every constructor argument already
    // being assigned.
    JobSelectorPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  public static JobSelectorPresenter_Factory create(
      Provider<JobSelectorContract.View> viewProvider,
      Provider<ProfessionRepository> professionRepositoryProvider,
      Provider<ExpenseRepository> expenseRepositoryProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    return new JobSelectorPresenter_Factory(viewProvider, professionRepositoryProvider, expenseRepositoryProvider, userEventsManagerProvider);
  }

  /**
   * Plain constructor call; setupListeners is not run here.
   */
  public static JobSelectorPresenter newInstance(JobSelectorContract.View view,
      ProfessionRepository professionRepository, ExpenseRepository expenseRepository,
      UserEventsManager userEventsManager) {
    return new JobSelectorPresenter(view, professionRepository, expenseRepository, userEventsManager);
  }
}
