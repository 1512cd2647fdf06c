/*
 * Holds the state of a profiling flow as an immutable Mavericks state: the loaded screens, the
 * index of the one shown, button and navigation flags, the load request and the answers so far.
 * Derived values are computed per copy.
 */
package com.quarilix.drive.feature.stride_guide

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.quarilix.drive.data.model.stride_guide.Question
import com.quarilix.drive.data.model.stride_guide.StrideGuideProfilingScreen

data class StrideGuideProfilingState(
    val profilingScreens: List<StrideGuideProfilingScreen> = emptyList(),
    val currentScreenIndex: Int = -1,
    val isNextButtonEnabled: Boolean = false,
    val profilingFinishedNavigation: GuideCompleteNavigation? = null,
    val questionRequest: Async<List<StrideGuideProfilingScreen>> = Uninitialized,
    val responses: Map<Question, String> = emptyMap()
) : MavericksState {
    enum class GuideCompleteNavigation {
        HOME,
        TOUR
    }

    /**
     * Re-keys answers by question id; two questions sharing an id keep only one entry.
     */
    val questionIdResponseMap: Map<String, String> = responses.mapKeys { (question, _) ->
        question.id
    }

    /**
     * Null while the index is -1, the default, or past the end; with 3 screens, index 3 gives null
     * and index 2 the last screen.
     */
    val currentScreen: StrideGuideProfilingScreen? =
        if (profilingScreens.size > currentScreenIndex && currentScreenIndex >= 0) {
            profilingScreens[currentScreenIndex]
        } else {
            null
        }
}
