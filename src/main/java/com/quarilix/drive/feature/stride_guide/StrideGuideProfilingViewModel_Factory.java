/*
 * Builds StrideGuideProfilingViewModel instances from a caller-supplied StrideGuideProfilingState
 * plus three services: StrideGuideRepository, UserManager and ShouldShowTourUseCase. The
 * constructor, or create, keeps one provider per service. get(state) reads all three in order and
 * hands them with the state to newInstance, which calls the view model constructor.
 * StrideGuideProfilingViewModel_Factory_Impl wraps this class to expose it as
 * StrideGuideProfilingViewModel.Factory.
 */
package com.quarilix.drive.feature.stride_guide;

import com.quarilix.drive.data.source.strideguide.StrideGuideRepository;
import com.quarilix.drive.data.source.user.UserManager;
import com.quarilix.drive.feature.tour.ShouldShowTourUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StrideGuideProfilingViewModel_Factory {
  private final Provider<StrideGuideRepository> strideGuideRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ShouldShowTourUseCase> shouldShowTourUseCaseProvider;

  public StrideGuideProfilingViewModel_Factory(
      Provider<StrideGuideRepository> strideGuideRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ShouldShowTourUseCase> shouldShowTourUseCaseProvider) {
    this.strideGuideRepositoryProvider = strideGuideRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.shouldShowTourUseCaseProvider = shouldShowTourUseCaseProvider;
  }

  public static StrideGuideProfilingViewModel_Factory create(
      Provider<StrideGuideRepository> strideGuideRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ShouldShowTourUseCase> shouldShowTourUseCaseProvider) {
    return new StrideGuideProfilingViewModel_Factory(strideGuideRepositoryProvider, userManagerProvider, shouldShowTourUseCaseProvider);
  }

  // Static and provider-free, so the view model can be built directly from explicit arguments;
  // their order must match the view model constructor.
  public static StrideGuideProfilingViewModel newInstance(StrideGuideProfilingState state,
      StrideGuideRepository strideGuideRepository, UserManager userManager,
      ShouldShowTourUseCase shouldShowTourUseCase) {
    return new StrideGuideProfilingViewModel(state, strideGuideRepository, userManager, shouldShowTourUseCase);
  }

  // Returns a new view model on every call; services are resolved at call time, not when the
  // factory is built.
  public StrideGuideProfilingViewModel get(StrideGuideProfilingState state) {
    return newInstance(state, strideGuideRepositoryProvider.get(), userManagerProvider.get(), shouldShowTourUseCaseProvider.get());
  }
}
