/*
 * Runs a step-by-step profiling questionnaire. getProfilingScreens loads the screens and resets
 * the position to the first one, next and back move currentScreenIndex within that list, and
 * updateResponses gathers answers in state. saveProfile sends the stored answers and waits before
 * completeProfiling sets profilingFinishedNavigation to HOME or TOUR. A failed load also ends in
 * completeProfiling, so a navigation target is still set.
 */
package com.quarilix.drive.feature.stride_guide

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.quarilix.drive.common.core.BaseViewModel
import com.quarilix.drive.common.core.BaseViewModelFactory
import com.quarilix.drive.core.result.StrideFailure
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.data.model.stride_guide.Question
import com.quarilix.drive.data.source.strideguide.StrideGuideRepository
import com.quarilix.drive.data.source.user.UserManager
import com.quarilix.drive.feature.tour.ShouldShowTourUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlin.time.Duration.Companion.seconds

class StrideGuideProfilingViewModel(
  initialState: StrideGuideProfilingState,
  private val strideGuideRepository: StrideGuideRepository,
  private val userManager: UserManager,
  private val shouldShowTourUseCase: ShouldShowTourUseCase
) : BaseViewModel<StrideGuideProfilingState>(initialState) {
  companion object : BaseViewModelFactory<
    StrideGuideProfilingActivity, StrideGuideProfilingViewModel, StrideGuideProfilingState
    >() {
    private val BRAZE_LATENCY_DELAY = 3.seconds

    override fun injectCallback(
      state: StrideGuideProfilingState
    ): (StrideGuideProfilingActivity) -> StrideGuideProfilingViewModel =
      { it.strideGuideProfilingViewModelFactory.create(state) }
  }

  interface Factory {
    fun create(initialState: StrideGuideProfilingState): StrideGuideProfilingViewModel
  }

  /**
   * Without a user the result falls back to TOUR. Otherwise the use case's awaited answer picks
   * TOUR when a tour is due and HOME when it is not.
   */
  private suspend fun completeProfiling() {
    val userId = userManager.user()?.id

    if (userId == null) {
      setState { copy(profilingFinishedNavigation = StrideGuideProfilingState.GuideCompleteNavigation.TOUR) }
      return
    }

    val shouldShowTour = shouldShowTourUseCase(userId).await()

    if (!shouldShowTour) {
      setState { copy(profilingFinishedNavigation = StrideGuideProfilingState.GuideCompleteNavigation.HOME) }
    } else {
      setState {
        copy(profilingFinishedNavigation = StrideGuideProfilingState.GuideCompleteNavigation.TOUR)
      }
    }
  }

  fun getProfilingScreens(questionModelId: String = ""): Job =
    viewModelScope.launch {
      setState {
        copy(
          questionRequest = Loading()
        )
      }

      // On success the index resets to 0, so a reload always starts at the first screen.
      when (val response = strideGuideRepository.getProfilingScreens(questionModelId)) {
        is StrideSuccess -> setState {
          copy(
            profilingScreens = response.result,
            currentScreenIndex = 0,
            questionRequest = Success(response.result)
          )
        }
        is StrideFailure -> {
          setState {
            copy(
              questionRequest = Fail(response.error)
            )
          }
          completeProfiling()
        }
      }
    }

  /**
   * Steps back only from a middle screen; for example, at index 0 or at lastIndex nothing changes.
   * Returns isMainIntro(), read after the step is queued.
   */
  fun back(): Boolean {
    if (!isMainIntro() && !isMainOutro()) {
      setState {
        copy(
          currentScreenIndex = currentScreenIndex - 1
        )
      }
    }

    return isMainIntro()
  }

  fun isMainIntro(): Boolean = withState(this) { it.currentScreenIndex == 0 }
  /**
   * With no screens loaded, lastIndex is -1, so this is false at index 0.
   */
  fun isMainOutro(): Boolean = withState(this) { it.currentScreenIndex == it.profilingScreens.lastIndex }

  fun next() {
    withState {
      // Keeps the index at most lastIndex; with 4 screens, next at index 3 does nothing.
      if (it.currentScreenIndex < it.profilingScreens.lastIndex) {
        setState {
          copy(
            currentScreenIndex = currentScreenIndex + 1
          )
        }
      }
    }
  }

  fun saveProfile(animationDelayMS: Long): Job =
    viewModelScope.launch {
      val responses = withState(this@StrideGuideProfilingViewModel) { it.questionIdResponseMap }

      // The child delay runs alongside the save and the fixed wait. With a fast save, a 5000 ms
      // delay makes join wait about 2 s more, and a 1000 ms delay has already finished.
      val animationDelayJob = launch {
        delay(animationDelayMS)
      }

      strideGuideRepository.saveProfile(responses)

      // Wait for braze to refresh on updated profile info
      delay(BRAZE_LATENCY_DELAY)

      // Wait for delay before proceeding and if it returns already, it will
      // return instantly meaning we dont have to wait anything
      animationDelayJob.join()

      completeProfiling()
    }

  /**
   * Map plus replaces the answer for any Question already present.
   */
  fun updateResponses(responsesMap: Map<Question, String>) {
    setState {
      copy(
        responses = responses + responsesMap
      )
    }
  }
}
