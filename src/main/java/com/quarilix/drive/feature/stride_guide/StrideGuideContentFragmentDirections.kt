/*
 * Exposes three navigation actions for the content fragment, each forwarding its arguments
 * unchanged to the matching action on NavigationGuideProfilingDirections.
 */
package com.quarilix.drive.feature.stride_guide

import androidx.navigation.NavDirections
import com.quarilix.drive.NavigationGuideProfilingDirections

/**
 * The private constructor means callers use only the companion's functions.
 */
class StrideGuideContentFragmentDirections private constructor() {

    companion object {
        fun actionToGuideProfilingContent(profilingScreensIndex: Int): NavDirections {
            return NavigationGuideProfilingDirections.actionToGuideProfilingContent(profilingScreensIndex)
        }

        fun actionToGuideProfilingJobSelector(): NavDirections {
            return NavigationGuideProfilingDirections.actionToGuideProfilingJobSelector()
        }

        fun actionToGuideProfilingProfilingQuestion(profilingScreensIndex: Int): NavDirections {

            return NavigationGuideProfilingDirections.actionToGuideProfilingProfilingQuestion(profilingScreensIndex)
        }
    }
}
