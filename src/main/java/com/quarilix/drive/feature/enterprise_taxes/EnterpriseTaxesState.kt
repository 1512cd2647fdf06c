/*
 * Immutable Mavericks state for the enterprise taxes screen, with defaults describing a screen
 * that starts out loading.
 */
package com.quarilix.drive.feature.enterprise_taxes

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.quarilix.drive.data.model.home.card.TaxHomeCard

data class EnterpriseTaxesState(
    val taxHomeCards: List<TaxHomeCard> = emptyList(),
    val isLoading: Boolean = true,
    val isEmpty: Boolean = false,
    val request: Async<Pair<List<TaxHomeCard>, Boolean>> = Uninitialized
) : MavericksState
