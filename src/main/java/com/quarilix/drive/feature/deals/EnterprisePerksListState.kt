/*
 * Holds the Mavericks screen state for the perks list: a zip code, the perks currently shown and
 * the latest perks request's status.
 */
package com.quarilix.drive.feature.deals

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.quarilix.drive.data.model.perks.Perk
import com.quarilix.drive.data.model.perks.PerksResponse

data class EnterprisePerksListState(
    val zipCode: String = "",
    val perks: List<Perk> = emptyList(),
    val perksRequest: Async<PerksResponse> = Uninitialized
) : MavericksState
