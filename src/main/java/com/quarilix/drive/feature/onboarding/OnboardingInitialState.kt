/*
 * Holds the onboarding screen's Mavericks state; the carousel list stays null until it is loaded.
 */
package com.quarilix.drive.feature.onboarding

import com.airbnb.mvrx.MavericksState
import com.quarilix.drive.data.model.ftux.SignUpCarouselContent

data class OnboardingInitialState(
    val carouselContentList: List<SignUpCarouselContent>? = null
) : MavericksState
