/*
 * Builds StrideGuideProfilingQuestionViewModel instances from a caller-supplied
 * StrideGuideProfilingQuestionState plus an IsResponseValidUseCase and the user events manager
 * from the graph. create and the constructor store the two providers. get(state) reads both and
 * passes them with the state to newInstance, which calls the view model constructor.
 */
package com.quarilix.drive.feature.stride_guide;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.data.source.strideguide.IsResponseValidUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StrideGuideProfilingQuestionViewModel_Factory {
  private final Provider<IsResponseValidUseCase> isResponseValidUseCaseProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  public StrideGuideProfilingQuestionViewModel_Factory(
      Provider<IsResponseValidUseCase> isResponseValidUseCaseProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    this.isResponseValidUseCaseProvider = isResponseValidUseCaseProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
  }

  public static StrideGuideProfilingQuestionViewModel_Factory create(
      Provider<IsResponseValidUseCase> isResponseValidUseCaseProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    return new StrideGuideProfilingQuestionViewModel_Factory(isResponseValidUseCaseProvider, userEventsManagerProvider);
  }

  // Static, so the view model can be built from explicit arguments without going through
  // providers.
  public static StrideGuideProfilingQuestionViewModel newInstance(
      StrideGuideProfilingQuestionState state, IsResponseValidUseCase isResponseValidUseCase,
      UserEventsManager userEventsManager) {
    return new StrideGuideProfilingQuestionViewModel(state, isResponseValidUseCase, userEventsManager);
  }

  // Each call reads both providers again and always returns a new view model, even for an equal
  // state.
  public StrideGuideProfilingQuestionViewModel get(StrideGuideProfilingQuestionState state) {
    return newInstance(state, isResponseValidUseCaseProvider.get(), userEventsManagerProvider.get());
  }
}
