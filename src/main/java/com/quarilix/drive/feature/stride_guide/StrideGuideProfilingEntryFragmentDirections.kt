/*
 * Provides the actions available from the profiling entry screen as NavDirections. Each call
 * delegates to NavigationGuideProfilingDirections and passes its screen index through unchanged.
 * The private constructor leaves the companion functions as the only way to use the class.
 */
package com.quarilix.drive.feature.stride_guide

import androidx.navigation.NavDirections
import com.quarilix.drive.NavigationGuideProfilingDirections

class StrideGuideProfilingEntryFragmentDirections private constructor() {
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
