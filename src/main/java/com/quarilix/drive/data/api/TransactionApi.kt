/*
 * Declares Retrofit suspend endpoints that list finance transactions and send two PUT updates:
 * marking transactions reviewed and linking a transaction to an expense. The list call returns the
 * decoded body, so a non-2xx status surfaces as an exception. The PUT calls return a Response
 * whose status the caller must check.
 */
package com.quarilix.drive.data.api

import com.quarilix.drive.data.model.MarkTransactionsReviewedRequest
import com.quarilix.drive.data.model.QueryDate
import com.quarilix.drive.data.model.StrideLocalDate
import com.quarilix.drive.data.model.banking.TransactionsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface TransactionApi {
    /**
     * Retrofit leaves out any query argument passed as null, so every filter is optional, and each
     * embeds entry is sent as its own embed parameter.
     */
    @GET("finance/v1/transactions")
    suspend fun getTransactions(
        @Query("startKey") startKey: String?,
        @Query("limit") limit: Int,
        @Query("order") order: String?,
        @Query("start") startDate: StrideLocalDate?,
        @Query("end") endDate: StrideLocalDate?,
        @Query("expensed") onlyExpensed: Boolean?,
        @Query("submittedAfter") submittedAfter: QueryDate?,
        @Query("excludeCredits") excludeCredits: Boolean?,
        @Query("suggested") onlySuggested: Boolean?,
        @Query("embed") embeds: List<String>?
    ): TransactionsResponse

    @PUT("finance/v1/transactions/_review")
    suspend fun markTransactionsReviewed(@Body payload: MarkTransactionsReviewedRequest): Response<Unit>

    @PUT("finance/v1/transactions/{transaction_id}/expense/{expense_id}")
    suspend fun connectTransactionToExpense(
        @Path("transaction_id") transactionId: String,
        @Path("expense_id") expenseId: String
    ): Response<Unit>

}
