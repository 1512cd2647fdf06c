/*
 * Mavericks state for an earning form: date defaults to construction time, amount to zero, and
 * requestState tracks an async request tagged with its Action.
 */
package com.quarilix.drive.feature.earning

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import java.util.Date

data class EditEarningState(
    val id: String? = null,
    val date: Date = Date(),
    val amount: Float = 0.0f,
    val range: String = "day",
    val requestState: Async<Action> = Uninitialized
) : MavericksState {
    enum class Action {
        UPDATE,
        CREATE,
        DELETE
    }
}
