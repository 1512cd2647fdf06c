/*
 * Supplies the view held by a JobSelectorModule in two ways. A Factory instance's get() reads from
 * its stored module, while the static provideView is what DaggerJobSelectorComponent calls
 * directly. Both paths end in checkNotNullFromProvides, so a module constructed with a null view
 * throws as soon as its view is requested.
 */
package com.quarilix.drive.feature.job_selector.di;

import com.quarilix.drive.feature.job_selector.JobSelectorContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JobSelectorModule_ProvideViewFactory implements Factory<JobSelectorContract.View> {
  private final JobSelectorModule module;

  public JobSelectorModule_ProvideViewFactory(JobSelectorModule module) {
    this.module = module;
  }

  @Override
  public JobSelectorContract.View get() {
    return provideView(module);
  }

  public static JobSelectorModule_ProvideViewFactory create(JobSelectorModule module) {
    return new JobSelectorModule_ProvideViewFactory(module);
  }

  public static JobSelectorContract.View provideView(JobSelectorModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
