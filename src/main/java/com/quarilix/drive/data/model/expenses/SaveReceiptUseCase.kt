/*
 * Attaches or removes the receipt of an expense depending on whether a file is given, and reports
 * any failure to the user events manager.
 */
package com.quarilix.drive.data.model.expenses

import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.core.result.StrideFailure
import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.core.result.error.LogLevel
import com.quarilix.drive.core.result.error.MiscError
import com.quarilix.drive.data.source.expense.ExpenseRepository
import java.io.File

class SaveReceiptUseCase(
    private val expenseRepository: ExpenseRepository,
    private val userEventsManager: UserEventsManager
) {

    suspend operator fun invoke(
        expenseId: String,
        file: File?,
        mimeType: String?
    ): StrideResult<Unit> {
        // A non-null file needs a mime type, and without one the call fails locally with no
        // repository call. A null file removes the receipt, and only a successful removal fires
        // the photo-removed event.
        val result: StrideResult<Unit> = if (file != null) {
            if (mimeType == null) {
                StrideFailure(MiscError("null mimeType for non-null file", LogLevel.ERROR))
            } else {
                expenseRepository.attachReceipt(
                    expenseId = expenseId,
                    file = file,
                    mimeType = mimeType
                )
            }
        } else {
            expenseRepository.deleteReceipt(expenseId).also {
                if (it is StrideSuccess) {
                    userEventsManager.onReceiptPhotoRemoved()
                }
            }
        }

        // Every failure is reported as an upload failure with its error message, including a
        // failed removal or a missing mime type.
        if (result is StrideFailure) {
            userEventsManager.onReceiptPhotoUploadFailed(result.error.message)
        }

        return result
    }
}
