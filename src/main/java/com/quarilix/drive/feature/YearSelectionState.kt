/*
 * Holds the selected year, which has no default and must always be supplied.
 */
package com.quarilix.drive.feature

import com.airbnb.mvrx.MavericksState

data class YearSelectionState(val selectedYear: Int) : MavericksState
