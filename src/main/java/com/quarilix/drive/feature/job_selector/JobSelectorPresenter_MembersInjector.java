/*
 * Performs member injection on a JobSelectorPresenter, which consists only of calling its
 * setupListeners method; the factory calls the same static method after construction.
 */
package com.quarilix.drive.feature.job_selector;

import dagger.MembersInjector;

public final class JobSelectorPresenter_MembersInjector implements MembersInjector<JobSelectorPresenter> {
  public JobSelectorPresenter_MembersInjector() {
  }

  public static MembersInjector<JobSelectorPresenter> create() {
    return new JobSelectorPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(JobSelectorPresenter instance) {
    injectSetupListeners(instance);
  }

  public static void injectSetupListeners(JobSelectorPresenter instance) {
    instance.setupListeners();
  }
}
