/*
 * Fills the viewModelFactory field of a JobTaggingFragment from a Provider, following Dagger's
 * MembersInjector contract. injectMembers fetches a value and hands it to the static setter, which
 * assigns the field directly, so that field cannot be private.
 */
package com.quarilix.drive.feature.jobs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobTaggingFragment_MembersInjector implements MembersInjector<JobTaggingFragment> {
  private final Provider<JobTaggingViewModel.Factory> viewModelFactoryProvider;

  public JobTaggingFragment_MembersInjector(
      Provider<JobTaggingViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<JobTaggingFragment> create(
      Provider<JobTaggingViewModel.Factory> viewModelFactoryProvider) {
    return new JobTaggingFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(JobTaggingFragment instance) {
    // The provider is read on every injection, so whether fragments share one factory depends on
    // how that provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(JobTaggingFragment instance,
      JobTaggingViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
