/*
 * Holds the enterprise main screen's UI state for a Mavericks view model. Only selectedTab carries
 * @PersistState, so it is the one field restored after the process is recreated. Every other field
 * starts again from its default.
 */
package com.quarilix.drive.feature.enterprise_main

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.PersistState

data class EnterpriseMainState(
    @PersistState val selectedTab: Tab = Tab.HOME,
    val userEmail: String? = null,
    val driveState: DriveState = DriveState.IDLE,
    val hasLinkedBankAccount: Boolean = false,
    val driveThatNeedsTagging: Long? = null,
) : MavericksState {

    enum class Tab {
        HOME, TAXES, BENEFITS, DEALS
    }

    enum class DriveState {
        IDLE,
        IN_PROGRESS, // Currently recording a drive
        SHOW_ASK_PERMISSION,
        SHOW_GO_TO_SETTINGS,
        SHOW_BATTERY_SAVER_WARNING,
    }
}
