/*
 * Performs member injection on a JobSelectorPayoffPresenter, which consists only of calling its
 * setupListeners method, so no providers are needed.
 */
package com.quarilix.drive.feature.job_selector;

import dagger.MembersInjector;

public final class JobSelectorPayoffPresenter_MembersInjector implements MembersInjector<JobSelectorPayoffPresenter> {
  public JobSelectorPayoffPresenter_MembersInjector() {
  }

  public static MembersInjector<JobSelectorPayoffPresenter> create() {
    return new JobSelectorPayoffPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(JobSelectorPayoffPresenter instance) {
    injectSetupListeners(instance);
  }

  public static void injectSetupListeners(JobSelectorPayoffPresenter instance) {
    // The factory calls this same method right after construction.
    instance.setupListeners();
  }
}
