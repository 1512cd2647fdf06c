/*
 * Fetches an expense's receipt, the thumbnail by default, and saves it under a receipt folder in
 * the app cache. invoke calls getResponseBody, which awaits the repository's Rx Single and maps
 * the outcome to a body or a typed failure. On success the body's stream is copied into a new
 * file, and the body is closed whether or not copying succeeds. Failures pass through with their
 * error.
 */
package com.quarilix.drive.data.source.expense.legacy

import android.content.Context
import com.quarilix.drive.R
import com.quarilix.drive.common.util.FileHelper
import com.quarilix.drive.core.result.StrideFailure
import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.core.result.error.HttpError
import com.quarilix.drive.core.result.error.MissingElementError
import com.quarilix.drive.data.model.expenses.Expense
import kotlinx.coroutines.rx2.await
import okhttp3.ResponseBody
import retrofit2.HttpException
import java.io.File
import java.util.NoSuchElementException

class GetReceiptFileUseCase(
    private val fileHelper: FileHelper,
    private val expenseRepository: ExpenseRepository,
    context: Context) {

  /**
   * Computed once at construction; the trailing separator lets a filename be appended directly.
   */
  private val receiptDirectory = context.cacheDir.toString() +
      File.separator + context.getString(R.string.file_path_receipt) +
      File.separator

  /**
   * Gets the [ResponseBody] containing receipt data, as long as the provided
   * [Expense] has a non-null [Expense.id].
   */
  private suspend fun getResponseBody(
      expense: Expense,
      thumbnail: Boolean
  ): StrideResult<ResponseBody> {
    // Without an id there is nothing to request, so this fails before calling the repository.
    val expenseId = expense.id
        ?: return StrideFailure(MissingElementError(Expense::class.java))

    // Thumbnail is checked first; a NoSuchElementException becomes a missing-element failure, and
    // an HttpException keeps only its status code.
    return try {
      when {
        thumbnail -> StrideSuccess(expenseRepository.getReceiptThumbnailSingle(expenseId).await())
        expense.containsPdfReceipt() -> StrideSuccess(expenseRepository.getReceiptSingle(expenseId).await())
        else -> StrideSuccess(expenseRepository.getReceiptSingle(expenseId).await())
      }
    } catch (exception: NoSuchElementException) {
      StrideFailure(MissingElementError(ResponseBody::class.java))
    } catch (httpException: HttpException) {
      StrideFailure(HttpError(httpException.code()))

      // TODO: handle other exceptions?
    }
  }

  suspend operator fun invoke(
    expense: Expense,
    thumbnail: Boolean = true
  ): StrideResult<File> = when (val result = getResponseBody(expense, thumbnail)) {
    is StrideSuccess -> {
      val responseBody = result.result
      // The subtype is null when the response carries no content type.
      val filepath = receiptDirectory +
          expense.receiptFilename(responseBody.contentType()?.subtype)

      val receiptFileFromInputStream = try {
        val receiptFile = fileHelper.newEmptyFile(filepath)
        fileHelper.createFileFromInputStream(
            receiptFile,
            responseBody.byteStream())
      } finally {
        // Release the response body once copying has finished or failed.
        responseBody.close()
      }

      // Errors while creating or writing the file are not caught here and propagate after the body
      // is closed.
      StrideSuccess(receiptFileFromInputStream)
    }
    is StrideFailure -> StrideFailure(result.error)
  }
}
