/*
 * Supplies the view held by a JobSelectorPayoffModule. A Factory instance's get() delegates to the
 * static provideView, and DaggerJobSelectorPayoffComponent calls that static method directly. In
 * every case checkNotNullFromProvides throws if the module returns a null view, so the error
 * appears when the view is first requested, not when the module is built.
 */
package com.quarilix.drive.feature.job_selector.di;

import com.quarilix.drive.feature.job_selector.JobSelectorPayoffContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JobSelectorPayoffModule_ProvideViewFactory implements Factory<JobSelectorPayoffContract.View> {
  private final JobSelectorPayoffModule module;

  public JobSelectorPayoffModule_ProvideViewFactory(JobSelectorPayoffModule module) {
    this.module = module;
  }

  @Override
  public JobSelectorPayoffContract.View get() {
    return provideView(module);
  }

  public static JobSelectorPayoffModule_ProvideViewFactory create(
      JobSelectorPayoffModule module) {
    return new JobSelectorPayoffModule_ProvideViewFactory(module);
  }

  public static JobSelectorPayoffContract.View provideView(JobSelectorPayoffModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
