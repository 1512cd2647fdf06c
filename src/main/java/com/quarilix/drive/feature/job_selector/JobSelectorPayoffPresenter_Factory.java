/*
 * Builds a JobSelectorPayoffPresenter from a view provider and a user-events-manager provider. It
 * runs the presenter's setupListeners hook right after construction, before the presenter is
 * returned. Each get() call builds a new presenter.
 */
package com.quarilix.drive.feature.job_selector;

import com.quarilix.drive.common.events.UserEventsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobSelectorPayoffPresenter_Factory implements Factory<JobSelectorPayoffPresenter> {
  private final Provider<JobSelectorPayoffContract.View> viewProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  public JobSelectorPayoffPresenter_Factory(
      Provider<JobSelectorPayoffContract.View> viewProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    this.viewProvider = viewProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
  }

  @Override
  public JobSelectorPayoffPresenter get() {
    JobSelectorPayoffPresenter instance = newInstance(viewProvider.get(), userEventsManagerProvider.get());
    // Method injection runs on the new instance before it is returned, so no caller ever sees a
    // presenter without its listeners set up.
    JobSelectorPayoffPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  public static JobSelectorPayoffPresenter_Factory create(
      Provider<JobSelectorPayoffContract.View> viewProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    return new JobSelectorPayoffPresenter_Factory(viewProvider, userEventsManagerProvider);
  }

  /**
   * Only calls the constructor; setupListeners is not called here.
   */
  public static JobSelectorPayoffPresenter newInstance(JobSelectorPayoffContract.View view,
      UserEventsManager userEventsManager) {
    return new JobSelectorPayoffPresenter(view, userEventsManager);
  }
}
