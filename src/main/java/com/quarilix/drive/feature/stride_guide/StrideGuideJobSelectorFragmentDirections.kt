/*
 * Offers the same three navigation actions for the job selector fragment, each returning the
 * NavDirections built by the matching NavigationGuideProfilingDirections action.
 */
package com.quarilix.drive.feature.stride_guide

import androidx.navigation.NavDirections
import com.quarilix.drive.NavigationGuideProfilingDirections

class StrideGuideJobSelectorFragmentDirections private constructor() {

    companion object {
        fun actionToGuideProfilingContent(profilingScreensIndex: Int): NavDirections {
            return NavigationGuideProfilingDirections.actionToGuideProfilingContent(profilingScreensIndex)
        }

        /**
         * Takes no argument, unlike the content and question actions, which both need a profiling
         * screen index.
         */
        fun actionToGuideProfilingJobSelector(): NavDirections {
            return NavigationGuideProfilingDirections.actionToGuideProfilingJobSelector()
        }

        fun actionToGuideProfilingProfilingQuestion(profilingScreensIndex: Int): NavDirections {
            return NavigationGuideProfilingDirections.actionToGuideProfilingProfilingQuestion(profilingScreensIndex)
        }
    }
}
