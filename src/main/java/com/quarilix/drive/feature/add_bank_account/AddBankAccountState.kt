/*
 * Holds the add-bank-account screen state and derives its loading, error and linked flags from the
 * link request and the URL fields.
 */
package com.quarilix.drive.feature.add_bank_account

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import kotlin.Unit

data class AddBankAccountState(
        private val linkingAsync: Async<Unit> = Uninitialized,
        val linkTokenV2 : Async<String> = Uninitialized,
        val urlToLoad: String? = null,
        val browserUrl: String? = null
) : MavericksState {

    /**
     * Any one condition is enough: with both Async fields Uninitialized but urlToLoad set, loading
     * is still true.
     */
    val loading = linkingAsync is Loading
            || urlToLoad != null
            || linkTokenV2 is Loading
    val error = (linkingAsync as? Fail<Unit>)?.error
    val linked = linkingAsync is Success

}
