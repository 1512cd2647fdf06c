/*
 * Immutable Mavericks state for the screen: expense and profession name start as null, and the
 * receipt file fetch starts Uninitialized and moves through Async states.
 */
package com.quarilix.drive.feature.deduction_receipt

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.quarilix.drive.data.model.expenses.Expense
import java.io.File

data class ExpenseDeductionReceiptState(
    val expense: Expense? = null,
    val professionDisplayName: String? = null,
    val receiptFileRequest: Async<File> = Uninitialized
) : MavericksState
