/*
 * Immutable value holding an update-activity response and two boolean flags.
 */
package com.quarilix.drive.feature

import com.quarilix.drive.data.model.UpdateActivityResponse

data class SplashState(
    val updateActivityResponse: UpdateActivityResponse,
    val shouldShowTour: Boolean,
    val hasNotSelectedProfession: Boolean
)
