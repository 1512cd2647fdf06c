/*
 * Fills the two injected fields of a StrideGuideJobSelectorFragment: a
 * JobSelectorViewModel.Factory from the job selector feature and the user events manager. create
 * forwards to the constructor, which stores both providers. injectMembers takes one value from
 * each provider, factory first, and passes it to the matching static setter, which assigns the
 * package-visible field.
 */
package com.quarilix.drive.feature.stride_guide;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.feature.job_selector.JobSelectorViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StrideGuideJobSelectorFragment_MembersInjector implements MembersInjector<StrideGuideJobSelectorFragment> {
  // Provider of the factory for a view model that lives in another package,
  // com.quarilix.drive.feature.job_selector, and is reused by this fragment.
  private final Provider<JobSelectorViewModel.Factory> jobSelectorViewModelFactoryProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  public StrideGuideJobSelectorFragment_MembersInjector(
      Provider<JobSelectorViewModel.Factory> jobSelectorViewModelFactoryProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    this.jobSelectorViewModelFactoryProvider = jobSelectorViewModelFactoryProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
  }

  public static MembersInjector<StrideGuideJobSelectorFragment> create(
      Provider<JobSelectorViewModel.Factory> jobSelectorViewModelFactoryProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    return new StrideGuideJobSelectorFragment_MembersInjector(jobSelectorViewModelFactoryProvider, userEventsManagerProvider);
  }

  @Override
  public void injectMembers(StrideGuideJobSelectorFragment instance) {
    // Each call fetches new values, so injecting the same fragment again replaces both fields with
    // whatever the providers return at that moment.
    injectJobSelectorViewModelFactory(instance, jobSelectorViewModelFactoryProvider.get());
    injectUserEventsManager(instance, userEventsManagerProvider.get());
  }

  public static void injectJobSelectorViewModelFactory(
      StrideGuideJobSelectorFragment instance,
      JobSelectorViewModel.Factory jobSelectorViewModelFactory) {
    instance.jobSelectorViewModelFactory = jobSelectorViewModelFactory;
  }

  public static void injectUserEventsManager(StrideGuideJobSelectorFragment instance,
      UserEventsManager userEventsManager) {
    instance.userEventsManager = userEventsManager;
  }
}
