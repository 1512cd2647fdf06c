/*
 * Immutable screen state; every field has a default, so it can be built with no arguments.
 */
package com.quarilix.drive.feature

import com.airbnb.mvrx.MavericksState

data class EnterpriseState(
    val shouldDisplay401Error: Boolean = false,
    val title: String = "",
    val showDropdownIcon: Boolean = false
) : MavericksState
