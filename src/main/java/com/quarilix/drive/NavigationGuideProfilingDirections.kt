/*
 * Builds NavDirections for three actions of the profiling guide; callers get them from the
 * companion factories and hand them to navigation. Two of the actions carry a screen index, which
 * is packed into a new Bundle under the same key each time arguments is read. The job-selector
 * action carries no arguments.
 */
package com.quarilix.drive

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavigationGuideProfilingDirections private constructor() {
    companion object {
        fun actionToGuideProfilingContent(profilingScreensIndex: Int) :
            NavDirections = ActionToGuideProfilingContent(profilingScreensIndex)

        fun actionToGuideProfilingJobSelector(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_guide_profiling_job_selector)

        fun actionToGuideProfilingProfilingQuestion(profilingScreensIndex: Int) :
            NavDirections = ActionToGuideProfilingProfilingQuestion(profilingScreensIndex)
    }

    /**
     * Being a data class, two of these with the same index compare equal.
     */
    private data class ActionToGuideProfilingContent(
        public val profilingScreensIndex: Int
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_to_guide_profiling_content
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // For example, index 2 yields a Bundle holding profiling_screens_index = 2, read
                // back by the destination under this key.
                result.putInt("profiling_screens_index", this.profilingScreensIndex)
                return result
            }
    }

    private data class ActionToGuideProfilingProfilingQuestion(
        public val profilingScreensIndex: Int
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_to_guide_profiling_profiling_question
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("profiling_screens_index", this.profilingScreensIndex)
                return result
            }
    }
}
