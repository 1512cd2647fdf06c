/*
 * Holds the Mavericks state for the enterprise deals list: a zip code, the deals shown, and the
 * async status of the latest deals fetch.
 */
package com.quarilix.drive.feature.deals

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.quarilix.drive.data.model.deals.Deal
import com.quarilix.drive.data.model.deals.DealsResponse

data class EnterpriseDealsListState(
        val zipCode: String = "",
        val deals: List<Deal> = emptyList<Deal>(),
        val dealsRequest: Async<DealsResponse> = Uninitialized
) : MavericksState
