/*
 * Links a bank through BankingApi for a fresh user, then lists that user's transactions through
 * TransactionApi and marks one suggested transaction as reviewed. The suggested list must then
 * shrink by exactly one and lose that id. Every listed transaction must name the linked bank as
 * its source.
 */
package com.quarilix.drive.data.api

import com.quarilix.drive.data.model.MarkTransactionsReviewedRequest
import com.quarilix.drive.data.model.StrideLocalDate
import com.quarilix.drive.data.model.banking.PlaidExchangeRequest
import com.quarilix.drive.testing.Server
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TransactionApiTest {

    private val retrofit = Server.authRetrofit(Server.newUser())
    private val api = retrofit.create(TransactionApi::class.java)

    /**
     * The listing covers 2000 to 2100 in descending order, 100 per page, with the other filters
     * null. A null suggested value leaves that filter off, and true asks for suggested
     * transactions only. Null results become an empty list.
     */
    private suspend fun transactions(suggested: Boolean?) = api.getTransactions(
        "", 100, "desc", StrideLocalDate(2000, 1, 1), StrideLocalDate(2100, 1, 1),
        null, null, null, suggested, listOf("categorizerOutput", "expenseLikelihood")
    ).results.orEmpty()

    @Test
    fun reviewedTransactionsLeaveTheSuggestedList() = runBlocking {
        // The test relies on this linked bank to have transactions to list, so it runs before any
        // listing.
        retrofit.create(BankingApi::class.java).linkItem(PlaidExchangeRequest("public-token", "ins_1", "First Bank"))
            .blockingFirst()
        val all = transactions(null)
        assertTrue(all.isNotEmpty())
        assertTrue(all.all { it.source == "First Bank" && it.date != null })
        val suggested = transactions(true)
        assertTrue(suggested.isNotEmpty())
        val reviewed = suggested.first().id!!
        assertTrue(api.markTransactionsReviewed(MarkTransactionsReviewedRequest(listOf(reviewed))).isSuccessful)
        val left = transactions(true)
        // Exactly one fewer suggested item shows that reviewing removed only the marked
        // transaction.
        assertEquals(suggested.size - 1, left.size)
        assertFalse(left.any { it.id == reviewed })
    }
}
