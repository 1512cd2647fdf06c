/*
 * Wraps expense and receipt calls to two APIs, producing a StrideResult or an Rx Single.
 * Categories come from gpsApi, while each per-expense and receipt call goes to the taxApi instance
 * qualified as Authenticated. Suspend methods run their request inside tryHttp or
 * tryHttpWithResponse, which produce the StrideResult. The two receipt download methods instead
 * return a Single for the caller to subscribe to.
 */
package com.quarilix.drive.data.source.expense

import com.quarilix.drive.common.di.qualifier.Authenticated
import com.quarilix.drive.common.extension.toStrideError
import com.quarilix.drive.common.extension.tryHttp
import com.quarilix.drive.common.extension.tryHttpWithResponse
import com.quarilix.drive.common.util.log.Logger
import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.core.result.error.LogLevel
import com.quarilix.drive.core.result.error.MiscError
import com.quarilix.drive.data.api.GpsApi
import com.quarilix.drive.data.api.TaxApi
import com.quarilix.drive.data.model.expenses.Expense
import com.quarilix.drive.data.model.expenses.ExpenseCategoriesResponse

import io.reactivex.Single

import java.io.File

import kotlin.time.Duration.Companion.seconds

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody

import retrofit2.HttpException

class ExpenseRemoteDataSource(
    private val gpsApi: GpsApi,
    @Authenticated private val taxApi: TaxApi,
) {
    private val logger = Logger(ExpenseRemoteDataSource::class.java)

    suspend fun getExpenseCategories(): StrideResult<ExpenseCategoriesResponse> =
        tryHttp(logger) { gpsApi.getExpenseCategories() }

    suspend fun getExpense(id: String): StrideResult<Expense> =
        tryHttpWithResponse { taxApi.getExpense(id) }

    suspend fun createExpense(expense: Expense): StrideResult<Expense> =
        tryHttpWithResponse {
            taxApi.createExpense(expense)
        }

    suspend fun updateExpense(expense: Expense): StrideResult<Expense> =
        tryHttpWithResponse {
            // A null id throws MiscError inside the wrapper before any request is made.
            expense.id?.let { id -> taxApi.updateExpense(id, expense)}
                ?: throw MiscError("Expense must have non-null id to update", LogLevel.ERROR)
        }

    suspend fun deleteExpense(id: String): StrideResult<Unit> = tryHttp(logger) {
        val response = taxApi.deleteExpense(id)
        // The response carries no body of interest, so a non-success status is turned into an
        // HttpException, converted by toStrideError and thrown inside tryHttp instead of returning
        // Unit.
        if (!response.isSuccessful) throw HttpException(response).toStrideError()
    }

    suspend fun attachReceipt(expenseId: String, file: File, mimeType: String): StrideResult<Unit> =
        tryHttp(logger, 30.seconds) {
            // If mimeType cannot be parsed, toMediaTypeOrNull gives null and the file body is sent
            // with no content type.
            val body = file.asRequestBody(mimeType.toMediaTypeOrNull())
            val response = taxApi.attachReceipt(expenseId, body)
            if (!response.isSuccessful) throw HttpException(response).toStrideError()
        }

    suspend fun deleteReceipt(id: String): StrideResult<Unit> = tryHttp(logger) {
        val response = taxApi.deleteReceipt(id)
        if (!response.isSuccessful) throw HttpException(response).toStrideError()
    }

    fun getReceiptSingle(id: String): Single<ResponseBody> {
        // firstOrError takes only the first emitted item, and it signals an error if the source
        // completes empty.
        return taxApi.getReceiptRx(id).firstOrError()
    }

    fun getReceiptThumbnailSingle(id: String): Single<ResponseBody> {
        return taxApi.getReceiptThumbnailRx(id).firstOrError()
    }
}
