/*
 * Saves expenses through the tax API, mirrors saved expenses into the local deduction cache,
 * refreshes cached weekly tax estimations and moves receipt files to and from the server.
 * saveExpense updates when the expense has an id and creates it otherwise. Only after a successful
 * request does it cache the expense and, for a settled expense, refetch the week of tax
 * estimations already cached for the settled date. Results of these follow-up steps are not
 * checked; the caller always gets the create or update result. Receipts are downloaded as a full
 * image or a thumbnail and written under a cache subdirectory.
 */
package com.quarilix.drive.data.source.expense

import android.content.Context
import com.quarilix.drive.R
import com.quarilix.drive.common.db.CacheDatabase
import com.quarilix.drive.common.di.qualifier.Authenticated
import com.quarilix.drive.common.extension.endOfDay
import com.quarilix.drive.common.util.FileHelper
import com.quarilix.drive.core.result.StrideFailure
import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.core.result.error.MissingElementError
import com.quarilix.drive.data.api.TaxApi
import com.quarilix.drive.data.api.TransactionApi
import com.quarilix.drive.data.model.StrideLocalDate
import com.quarilix.drive.data.model.expenses.Expense
import com.quarilix.drive.data.model.tax.TaxEstimation
import com.quarilix.drive.data.model.tax.TaxEstimationDto
import com.quarilix.drive.data.source.StrideRepository
import com.quarilix.drive.data.source.deduction.DeductionDto
import java.io.File
import java.util.Calendar
import java.util.Date
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody

class ExpenseRepository(
    @Authenticated private val taxApi: TaxApi,
    private val transactionApi: TransactionApi,
    private val fileHelper: FileHelper,
    cacheDatabase: CacheDatabase,
    context: Context
) : StrideRepository() {

    private val deductionDao = cacheDatabase.deductionDao()
    private val earningDao = cacheDatabase.earningDao()
    /**
     * Ends with a separator so toFile can append a bare filename.
     */
    private val receiptDirectory = "${context.cacheDir}${File.separator}${context.getString(R.string.file_path_receipt)}${File.separator}"

    /**
     * Stores the expense as one DeductionDto of type "expense"; id must already be set, as the
     * non-null assertion throws otherwise.
     */
    private suspend fun cacheExpense(expense: Expense): StrideResult<Unit> =
        dbInsert {
            deductionDao.cacheDeductions(
                listOf(
                    DeductionDto(
                        id = expense.id!!,
                        userId = expense.userId,
                        deductionType = "expense",
                        executedOn = expense.settledOn?.time,
                        totalAmount = expense.amount,
                        deductibleAmount = expense.deductibleAmount,
                        deductibleRate = expense.deductibleRate,
                        expenseId = expense.id,
                        deductionTypeDisplayName = expense.expenseCategory?.displayName,
                        expenseCategoryId = expense.categoryId,
                        hasNotes = !expense.description.isNullOrEmpty(),
                        hasReceipt = expense.hasReceipt()
                    )
                )
            )
        }

    /**
     * Each estimation's endDate is moved to the end of its day before storing, so the stored range
     * covers that whole last day.
     */
    private fun cacheTaxEstimations(estimations: List<TaxEstimationDto>) {
        earningDao.cacheTaxEstimations(
            estimations.map {
                it.copy(
                    endDate = Date(it.endDate).endOfDay().time
                )
            }
        )
    }

    private suspend fun connectTransactionToExpense(transactionId: String, expenseId: String): StrideResult<Unit> =
        httpRequest {
            transactionApi.connectTransactionToExpense(transactionId, expenseId)
        }

    private suspend fun createExpense(expense: Expense): StrideResult<Expense> =
        httpRequest {
            taxApi.createExpense(
                Expense.createRequestPayload(expense)
            )
        }

    /**
     * Fetches weekly-range estimations between the two dates and stores them through
     * cacheTaxEstimations via getAndCacheItems.
     */
    private suspend fun getAndCacheTaxEstimation(start: Date, end: Date): StrideResult<Boolean> =
        getAndCacheItems(
            call = {
                taxApi.getTaxEstimations(
                    TaxEstimation.Range.WEEK,
                    StrideLocalDate(start),
                    StrideLocalDate(end)
                )
            },
            insert = { cacheTaxEstimations(it) }
        )

    private suspend fun getCachedTaxEstimation(date: Long): StrideResult<List<TaxEstimationDto>> =
        dbListRequest {
            earningDao.getTaxEstimation(date)
        }

    /**
     * Defaults to the thumbnail; a null expense id fails with MissingElementError before any
     * request is made.
     */
    suspend fun getReceipt(expense: Expense, thumbnail: Boolean = true): StrideResult<File> {
        with(expense.id) {
            this ?: return StrideFailure(MissingElementError(Expense::class.java))

            // thumbnail = false selects the full-size receipt endpoint.
            val result = if (!thumbnail) getRemoteReceipt(this) else getRemoteThumbnail(this)

            return when (result) {
                is StrideSuccess -> StrideSuccess(
                    toFile(result.result, expense)
                )
                is StrideFailure -> StrideFailure(result.error)
            }
        }
    }

    private suspend fun getRemoteReceipt(expenseId: String): StrideResult<ResponseBody> =
        httpRequest {
            taxApi.getReceipt(expenseId)
        }

    private suspend fun getRemoteThumbnail(expenseId: String): StrideResult<ResponseBody> =
        httpRequest {
            taxApi.getReceiptThumbnail(expenseId)
        }

    /**
     * The filename comes from expense.receiptFilename with the response's MIME subtype, e.g.
     * "jpeg" for image/jpeg, or null when the response has no content type.
     */
    private fun toFile(result: ResponseBody, expense: Expense): File {
        val file = try {
            fileHelper.createFileFromInputStream(
                fileHelper.newEmptyFile("$receiptDirectory${expense.receiptFilename(result.contentType()?.subtype)}"),
                result.byteStream()
            )
        } finally {
            // Closed once copying the stream into the file has finished or failed.
            result.close()
        }
        return file
    }

    private suspend fun updateExpense(expense: Expense): StrideResult<Expense> =
        httpRequest {
            taxApi.updateExpense(expense.id!!, expense)
        }

    /**
     * apply hands back the update result unchanged, so caching and refresh are side effects that
     * run only on success. The cached copy is the expense as passed in, not the server response.
     */
    private suspend fun updateExpenseAndTaxEstimation(expense: Expense): StrideResult<Expense> =
        updateExpense(expense).apply {
            if (this !is StrideSuccess) {
                return@apply
            }

            cacheExpense(expense)

            expense.settledOn?.let {
                updateTaxEstimationIfExists(expense)
            }
        }

    /**
     * Refreshes only a week that is already cached. If the lookup fails or finds no rows, nothing
     * is fetched.
     */
    private suspend fun updateTaxEstimationIfExists(expense: Expense) {
            // Callers only get here when settledOn is set. Weeks are cached under their Monday.
            val result = getCachedTaxEstimation(StrideLocalDate(expense.settledOn!!).previousOrSame(Calendar.MONDAY).time)

            val estimation = result.successfulResultOrNull()

            if (estimation.isNullOrEmpty()) {
                return
            }

            // Refetches using the first cached row's start and end, which covers the week the
            // expense falls in.
            getAndCacheTaxEstimation(
                Date(estimation.first().startDate),
                Date(estimation.first().endDate)
            )
    }

    /**
     * If mimeType cannot be parsed, toMediaTypeOrNull yields null and the body is sent without a
     * content type.
     */
    suspend fun attachReceipt(expenseId: String, file: File, mimeType: String): StrideResult<Unit> =
        httpRequest {
            val requestBody = file.asRequestBody(mimeType.toMediaTypeOrNull())
            taxApi.attachReceipt(expenseId, requestBody)
        }

    suspend fun deleteExpense(expenseId: String): StrideResult<Unit> =
        httpRequest {
            taxApi.deleteExpense(expenseId)
        }

    suspend fun deleteReceipt(expenseId: String): StrideResult<Unit> =
        httpRequest {
            taxApi.deleteReceipt(expenseId)
        }

    suspend fun getExpense(expenseId: String): StrideResult<Expense> =
        httpRequest {
            taxApi.getExpense(expenseId)
        }

    suspend fun saveExpense(expense: Expense): StrideResult<Expense> {
        // A set id means the expense already exists on the server.
        if (expense.id != null) {
            return updateExpenseAndTaxEstimation(expense)
        } else {
            return createExpense(expense).apply {
                if (this !is StrideSuccess) {
                    return@apply
                }

                // The server-assigned id; the non-null assertion throws if the created expense
                // comes back without one.
                val expenseId = result.id!!

                // Links the originating transaction to the new expense; the link result is not
                // checked.
                expense.transactionId?.let {
                    connectTransactionToExpense(it, expenseId)
                }

                // Caches the server response rather than the input, because only the response
                // carries the new id that cacheExpense requires.
                cacheExpense(result)

                // Uses the input expense's settledOn; the refresh then reads the date from that
                // same input.
                expense.settledOn?.let {
                    updateTaxEstimationIfExists(expense)
                }
            }
        }
    }
}
