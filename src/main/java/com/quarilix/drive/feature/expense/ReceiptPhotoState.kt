/*
 * Holds the receipt photo screen's Mavericks state, which starts empty or Uninitialized. The
 * filename default is computed on each construction that omits it, while copy keeps the existing
 * name.
 */
package com.quarilix.drive.feature.expense

import android.graphics.Bitmap
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.quarilix.drive.data.model.expenses.Expense
import java.io.File

data class ReceiptPhotoState(
    val bitmap: Bitmap? = null,
    val filename: String = System.currentTimeMillis().toString(),
    val receiptFile: Async<File> = Uninitialized,
    val expense: Expense? = null
) : MavericksState
