/*
 * Adapts JobSelectorViewModel_Factory to the JobSelectorViewModel.Factory interface by forwarding
 * create(state) to the delegate's get(state).
 */
package com.quarilix.drive.feature.job_selector;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class JobSelectorViewModel_Factory_Impl implements JobSelectorViewModel.Factory {
  private final JobSelectorViewModel_Factory delegateFactory;

  JobSelectorViewModel_Factory_Impl(JobSelectorViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public JobSelectorViewModel create(JobSelectorState state) {
    return delegateFactory.get(state);
  }

  /**
   * Wraps one adapter in a provider that returns that same instance on every get.
   */
  public static Provider<JobSelectorViewModel.Factory> create(
      JobSelectorViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new JobSelectorViewModel_Factory_Impl(delegateFactory));
  }
}
