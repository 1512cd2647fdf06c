/*
 * Immutable state for the settings screen. Every field has a default, so a state can be built with
 * no arguments.
 */
package com.quarilix.drive.feature.settings

import com.airbnb.mvrx.MavericksState
import com.quarilix.drive.common.util.SystemUtil
import com.quarilix.drive.data.model.mileage.Mileage
import com.quarilix.drive.data.source.user.UserManager

data class SettingsState(
    val isDozeModeDisabled: Boolean = false,
    val shouldDisplayMileageInProgressWarning: Boolean = false,
    val unsyncedMileage: Collection<Mileage>? = null,
    val isLoggingOut: Boolean = false,
    val email: String? = null
) : MavericksState {
    companion object {
        /**
         * Fills only the doze mode flag and the email from the given helpers. The other fields
         * keep their defaults.
         */
        fun createInitialState(userManager: UserManager, systemUtil: SystemUtil) =
            SettingsState(
                isDozeModeDisabled = systemUtil.isDozeModeDisabled,
                email = userManager.email()
            )
    }
}
