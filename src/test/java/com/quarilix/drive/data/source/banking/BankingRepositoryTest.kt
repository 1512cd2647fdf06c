/*
 * Exercises BankingRepository over its remote data source against the test server, with a fresh
 * user. It expects a non-empty link token, and a linked bank that is the single item until it is
 * unlinked. Unlinking the same item a second time must give a StrideFailure whose message starts
 * with HttpError 404.
 */
package com.quarilix.drive.data.source.banking

import com.quarilix.drive.core.result.StrideFailure
import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.data.api.BankingApi
import com.quarilix.drive.testing.Server
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BankingRepositoryTest {

    private val repository =
        BankingRepository(BankingRemoteDataSource(Server.authRetrofit(Server.newUser()).create(BankingApi::class.java)))

    /**
     * A failure result makes this cast throw, so the test fails there instead of at an assertion.
     */
    private fun <T> StrideResult<T>.value() = (this as StrideSuccess).result

    @Test
    fun linkTokenIsHandedOut() = runBlocking {
        assertTrue(repository.getLinkToken().value().isNotEmpty())
    }

    @Test
    fun linkedBankShowsInItemsUntilUnlinked() = runBlocking {
        assertTrue(repository.linkItemSuspend("public-token", "ins_1", "First Bank") is StrideSuccess)
        // single() also fails the test unless exactly one item is listed.
        val item = repository.getItems().value().single()
        assertEquals("First Bank", item.name)
        assertTrue(repository.unlinkItem(item.id) is StrideSuccess)
        assertTrue(repository.getItems().value().isEmpty())
        // unlinking again: the error status must come back as a failure, not as success
        assertTrue((repository.unlinkItem(item.id) as StrideFailure).error.message!!.startsWith("HttpError 404"))
    }
}
