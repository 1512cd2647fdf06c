/*
 * Mavericks state for the notification settings screen. settings is null until a value is set.
 */
package com.quarilix.drive.feature.settings

import com.airbnb.mvrx.MavericksState
import com.quarilix.drive.data.model.Setting

data class NotificationSettingsState(
    val settings: Setting? = null
) : MavericksState
