/*
 * Holds the Mavericks state for perks subcategories: an optional address and category, and a fetch
 * whose success pairs the address with a category that may be null.
 */
package com.quarilix.drive.feature.deals

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.quarilix.drive.data.model.deals.DealsCategory
import com.quarilix.drive.data.model.location.StrideAddress

data class EnterprisePerksSubcategoriesState(
        val address: StrideAddress? = null,
        val dealsCategory: DealsCategory? = null,
        val dealsCategoryRequest: Async<Pair<StrideAddress, DealsCategory?>> = Uninitialized
) : MavericksState
