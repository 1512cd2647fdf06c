/*
 * Immutable screen state with the linked institutions and the latest error, which is null when no
 * failure has been recorded since the last successful load.
 */
package com.quarilix.drive.feature.bank_accounts

import com.airbnb.mvrx.MavericksState
import com.quarilix.drive.core.result.error.StrideError
import com.quarilix.drive.data.model.banking.Institution

data class BankAccountsState(
    val linkedInstitutions: List<Institution> = emptyList(),
    val errorState: StrideError? = null
) : MavericksState
