/*
 * Provides the actions available from a profiling question screen as NavDirections, matching the
 * entry screen's set. A question screen can open another question or content screen by passing a
 * screen index, or open the job selector with no argument. Each call delegates to
 * NavigationGuideProfilingDirections.
 */
package com.quarilix.drive.feature.stride_guide

import androidx.navigation.NavDirections
import com.quarilix.drive.NavigationGuideProfilingDirections

class StrideGuideProfilingQuestionFragmentDirections private constructor() {
    companion object {
        fun actionToGuideProfilingJobSelector(): NavDirections = NavigationGuideProfilingDirections.actionToGuideProfilingJobSelector()

        fun actionToGuideProfilingProfilingQuestion(
            profilingScreensIndex: Int
        ): NavDirections = NavigationGuideProfilingDirections.actionToGuideProfilingProfilingQuestion(profilingScreensIndex)

        fun actionToGuideProfilingContent(
            profilingScreensIndex: Int
        ): NavDirections = NavigationGuideProfilingDirections.actionToGuideProfilingContent(profilingScreensIndex)
    }
}
