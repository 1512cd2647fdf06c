/*
 * Mavericks state for the deals home screen. It holds the resolved address, the last loaded
 * categories and the status of the categories request.
 */
package com.quarilix.drive.feature.deals

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.quarilix.drive.data.model.deals.DealsCategoriesResponse
import com.quarilix.drive.data.model.deals.DealsCategory
import com.quarilix.drive.data.model.location.StrideAddress
import kotlin.Pair

data class DealsHomeState(
    val address: StrideAddress? = null,
    val dealCategories: List<DealsCategory>? = null,
    val dealCategoriesRequest: Async<Pair<StrideAddress, DealsCategoriesResponse>> = Uninitialized,
) : MavericksState
