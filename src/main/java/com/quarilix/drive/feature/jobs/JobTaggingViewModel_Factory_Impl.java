/*
 * Adapts JobTaggingViewModel_Factory to JobTaggingViewModel.Factory, so callers pass only a
 * JobTaggingState and create forwards it to delegateFactory.get. The static create wraps one
 * adapter in an InstanceFactory, whose provider returns that same adapter every time.
 */
package com.quarilix.drive.feature.jobs;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class JobTaggingViewModel_Factory_Impl implements JobTaggingViewModel.Factory {
  private final JobTaggingViewModel_Factory delegateFactory;

  JobTaggingViewModel_Factory_Impl(JobTaggingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public JobTaggingViewModel create(JobTaggingState state) {
    return delegateFactory.get(state);
  }

  public static Provider<JobTaggingViewModel.Factory> create(
      JobTaggingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new JobTaggingViewModel_Factory_Impl(delegateFactory));
  }
}
