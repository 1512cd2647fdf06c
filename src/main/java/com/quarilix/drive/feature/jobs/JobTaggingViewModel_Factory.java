/*
 * Builds JobTaggingViewModel instances from a caller-supplied JobTaggingState plus six
 * dependencies taken from Providers. The state is not in the dependency graph, so get takes it as
 * an argument while resolving every other argument from its provider on each call.
 * JobTaggingViewModel_Factory_Impl wraps this class to expose get through the
 * JobTaggingViewModel.Factory interface. The constructor and create only store the providers, and
 * nothing is resolved until get runs.
 */
package com.quarilix.drive.feature.jobs;

import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.RequestBuilder;
import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.data.model.mileage.TagMileageWithProfessionUseCase;
import com.quarilix.drive.data.source.mileage.GetMileageUseCase;
import com.quarilix.drive.data.source.profession.GetUserProfessionsUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class JobTaggingViewModel_Factory {
  private final Provider<UserEventsManager> userEventsManagerProvider;

  /**
   * Supplies a Glide RequestBuilder whose target type is PictureDrawable, resolved once for each
   * view model built.
   */
  private final Provider<RequestBuilder<PictureDrawable>> svgRequestBuilderProvider;

  private final Provider<TagMileageWithProfessionUseCase> tagMileageWithProfessionUseCaseProvider;

  private final Provider<GetMileageUseCase> getMileageUseCaseProvider;

  private final Provider<GetUserProfessionsUseCase> getUserProfessionsUseCaseProvider;

  /**
   * Supplies the CoroutineScope passed on as appScope; its lifetime is decided where this provider
   * is bound, not here.
   */
  private final Provider<CoroutineScope> appScopeProvider;

  public JobTaggingViewModel_Factory(Provider<UserEventsManager> userEventsManagerProvider,
      Provider<RequestBuilder<PictureDrawable>> svgRequestBuilderProvider,
      Provider<TagMileageWithProfessionUseCase> tagMileageWithProfessionUseCaseProvider,
      Provider<GetMileageUseCase> getMileageUseCaseProvider,
      Provider<GetUserProfessionsUseCase> getUserProfessionsUseCaseProvider,
      Provider<CoroutineScope> appScopeProvider) {
    this.userEventsManagerProvider = userEventsManagerProvider;
    this.svgRequestBuilderProvider = svgRequestBuilderProvider;
    this.tagMileageWithProfessionUseCaseProvider = tagMileageWithProfessionUseCaseProvider;
    this.getMileageUseCaseProvider = getMileageUseCaseProvider;
    this.getUserProfessionsUseCaseProvider = getUserProfessionsUseCaseProvider;
    this.appScopeProvider = appScopeProvider;
  }

  public static JobTaggingViewModel_Factory create(
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<RequestBuilder<PictureDrawable>> svgRequestBuilderProvider,
      Provider<TagMileageWithProfessionUseCase> tagMileageWithProfessionUseCaseProvider,
      Provider<GetMileageUseCase> getMileageUseCaseProvider,
      Provider<GetUserProfessionsUseCase> getUserProfessionsUseCaseProvider,
      Provider<CoroutineScope> appScopeProvider) {
    return new JobTaggingViewModel_Factory(userEventsManagerProvider, svgRequestBuilderProvider, tagMileageWithProfessionUseCaseProvider, getMileageUseCaseProvider, getUserProfessionsUseCaseProvider, appScopeProvider);
  }

  /**
   * Does no provider lookup, so a caller holding concrete dependencies can build a view model
   * directly; the argument order must match the JobTaggingViewModel constructor.
   */
  public static JobTaggingViewModel newInstance(JobTaggingState state,
      UserEventsManager userEventsManager, RequestBuilder<PictureDrawable> svgRequestBuilder,
      TagMileageWithProfessionUseCase tagMileageWithProfessionUseCase, GetMileageUseCase getMileageUseCase,
      GetUserProfessionsUseCase getUserProfessionsUseCase, CoroutineScope appScope) {
    return new JobTaggingViewModel(state, userEventsManager, svgRequestBuilder, tagMileageWithProfessionUseCase, getMileageUseCase, getUserProfessionsUseCase, appScope);
  }

  public JobTaggingViewModel get(JobTaggingState state) {
    // Each provider's get is called once per view model, in newInstance's parameter order; a
    // provider that throws aborts creation before the constructor runs.
    return newInstance(state, userEventsManagerProvider.get(), svgRequestBuilderProvider.get(), tagMileageWithProfessionUseCaseProvider.get(), getMileageUseCaseProvider.get(), getUserProfessionsUseCaseProvider.get(), appScopeProvider.get());
  }
}
