/*
 * Navigation directions for the tour start screen, whose one factory wraps the action to the
 * permission screen with no arguments.
 */
package com.quarilix.drive.feature.tour

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quarilix.drive.R

class TourStartFragmentDirections private constructor() {

    companion object {
        fun actionTourStartToActivityRecognitionPermission(): NavDirections =
                ActionOnlyNavDirections(R.id.action_tour_start_to_activity_recognition_permission)
    }
}
