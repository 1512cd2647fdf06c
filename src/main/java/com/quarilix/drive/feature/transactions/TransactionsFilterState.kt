/*
 * Holds the screen's loaded Setting and the progress of its save; the derived flag stays false
 * until a Setting is present.
 */
package com.quarilix.drive.feature.transactions

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.quarilix.drive.data.model.Setting

data class TransactionsFilterState(
  val setting: Setting? = null,
  val saveStatus: Async<Unit> = Uninitialized
) : MavericksState {
    val isTransactionsFilterSuggestedEnabled = setting?.isTransactionsFilterSuggestedEnabled ?: false
}
