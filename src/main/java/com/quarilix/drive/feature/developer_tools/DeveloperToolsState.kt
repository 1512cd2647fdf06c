/*
 * Tracks the enterprise tour reset request, which stays Uninitialized until resetEnterpriseFtux
 * runs.
 */
package com.quarilix.drive.feature.developer_tools

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class DeveloperToolsState(
    val resetEnterpriseFtuxRequest: Async<Unit> = Uninitialized
) : MavericksState
