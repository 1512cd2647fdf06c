/*
 * Downloads an expense's receipt and saves it as a File in a cache subdirectory. getResponseBody
 * fetches the full receipt when the expense contains a PDF receipt and the thumbnail otherwise,
 * turning known failures into StrideFailure. invoke then streams the body into a new file and
 * closes the body.
 */
package com.quarilix.drive.data.source.expense

import android.content.Context

import com.quarilix.drive.R
import com.quarilix.drive.common.util.FileHelper
import com.quarilix.drive.core.result.StrideFailure
import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.core.result.error.HttpError
import com.quarilix.drive.core.result.error.MissingElementError
import com.quarilix.drive.data.model.expenses.Expense
import com.quarilix.drive.data.source.expense.legacy.ExpenseRepository

import java.io.File
import java.util.NoSuchElementException

import kotlinx.coroutines.rx2.await

import okhttp3.ResponseBody

import retrofit2.HttpException

class GetReceiptFileUseCase(
    private val fileHelper: FileHelper,
    private val expenseRepository: ExpenseRepository,
    context: Context
) {

    /**
     * Built once at construction from the cache dir, the receipt folder name in resources, and a
     * trailing separator, so a filename can be appended directly.
     */
    private val receiptDirectory: String =
        context.cacheDir.toString() + File.separator +
                context.getString(R.string.file_path_receipt) + File.separator

    private suspend fun getResponseBody(expense: Expense): StrideResult<ResponseBody> {
        return try {
            // An expense with no server id cannot have its receipt fetched, so this returns a
            // MissingElementError before any network call.
            val expenseId = expense.id ?: return StrideFailure(
                MissingElementError(
                    Expense::class.java
                )
            )
            val responseBody = if (expense.containsPdfReceipt()) {
                expenseRepository.getReceiptSingle(expenseId).await()
            } else {
                expenseRepository.getReceiptThumbnailSingle(expenseId).await()
            }
            StrideSuccess(responseBody)
        } catch (e: NoSuchElementException) {
            StrideFailure(MissingElementError(ResponseBody::class.java))
        } catch (e: HttpException) {
            // Keeps the HTTP status code, so a 404 response becomes HttpError(404).
            StrideFailure(HttpError(e.code()))
        }
    }

    suspend operator fun invoke(expense: Expense): StrideResult<File> {
        return when (val result = getResponseBody(expense)) {
            is StrideSuccess -> {
                val responseBody = result.result
                val receiptFile = try {
                    fileHelper.createFileFromInputStream(
                        fileHelper.newEmptyFile(
                            receiptDirectory + expense.receiptFilename(responseBody.contentType()?.subtype)
                        ),
                        responseBody.byteStream()
                    )
                } finally {
                    // Closed once copying the stream into the file has finished or failed.
                    responseBody.close()
                }
                StrideSuccess(receiptFile)
            }
            is StrideFailure -> StrideFailure(result.error)
        }
    }
}
