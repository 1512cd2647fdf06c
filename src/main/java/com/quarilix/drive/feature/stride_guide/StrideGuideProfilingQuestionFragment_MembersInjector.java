/*
 * Fills the two injected fields of a StrideGuideProfilingQuestionFragment: the question view model
 * factory and the user events manager. The constructor, reached directly or through create, keeps
 * both providers. injectMembers reads each provider once, factory first, and passes the value to a
 * static setter that writes the package-visible field.
 */
package com.quarilix.drive.feature.stride_guide;

import com.quarilix.drive.common.events.UserEventsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StrideGuideProfilingQuestionFragment_MembersInjector implements MembersInjector<StrideGuideProfilingQuestionFragment> {
  // Provider of the factory whose create(StrideGuideProfilingQuestionState) builds the question
  // view model: the caller passes the state and the factory adds the services.
  private final Provider<StrideGuideProfilingQuestionViewModel.Factory> strideGuideProfilingQuestionViewModelFactoryProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  public StrideGuideProfilingQuestionFragment_MembersInjector(
      Provider<StrideGuideProfilingQuestionViewModel.Factory> strideGuideProfilingQuestionViewModelFactoryProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    this.strideGuideProfilingQuestionViewModelFactoryProvider = strideGuideProfilingQuestionViewModelFactoryProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
  }

  public static MembersInjector<StrideGuideProfilingQuestionFragment> create(
      Provider<StrideGuideProfilingQuestionViewModel.Factory> strideGuideProfilingQuestionViewModelFactoryProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    return new StrideGuideProfilingQuestionFragment_MembersInjector(strideGuideProfilingQuestionViewModelFactoryProvider, userEventsManagerProvider);
  }

  @Override
  public void injectMembers(StrideGuideProfilingQuestionFragment instance) {
    // New values are fetched on every call; this injector holds no instances of its own, only
    // providers.
    injectStrideGuideProfilingQuestionViewModelFactory(instance, strideGuideProfilingQuestionViewModelFactoryProvider.get());
    injectUserEventsManager(instance, userEventsManagerProvider.get());
  }

  public static void injectStrideGuideProfilingQuestionViewModelFactory(
      StrideGuideProfilingQuestionFragment instance,
      StrideGuideProfilingQuestionViewModel.Factory strideGuideProfilingQuestionViewModelFactory) {
    instance.strideGuideProfilingQuestionViewModelFactory = strideGuideProfilingQuestionViewModelFactory;
  }

  public static void injectUserEventsManager(StrideGuideProfilingQuestionFragment instance,
      UserEventsManager userEventsManager) {
    instance.userEventsManager = userEventsManager;
  }
}
