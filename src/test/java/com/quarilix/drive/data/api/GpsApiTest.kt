/*
 * Calls GpsApi through a Retrofit client authenticated as a fresh test-server user. It checks the
 * client version the server derives from the request's user agent. It also checks that the
 * displayed expense category ids are a subset of all category ids, and that a tax report export
 * reply names the user's address.
 */
package com.quarilix.drive.data.api

import com.quarilix.drive.data.model.tax.ExportTaxReportRequest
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
class GpsApiTest {

    private val user = Server.newUser()
    private val api = Server.authRetrofit(user).create(GpsApi::class.java)

    @Test
    fun activityUpdateReadsTheAppVersionFromTheUserAgent() {
        // blockingGet waits on the Rx single, so the test body stays synchronous.
        val clientVersion = api.updateUserActivity().blockingGet().clientVersion!!
        assertEquals("23.11.5", clientVersion.version)
        assertEquals(false, clientVersion.isUnsupported)
    }

    @Test
    fun displayedExpenseCategoriesAreAmongTheCategories() = runBlocking {
        val response = api.getExpenseCategories()
        assertTrue(response.displayed.isNotEmpty())
        // Categories without an id are dropped before the subset check, so a null id cannot
        // satisfy it.
        assertTrue(response.categories.mapNotNull { it.id }.containsAll(response.displayed))
    }

    @Test
    fun taxReportExportIsSentToTheGivenAddress() {
        val body = api.exportTaxReport(ExportTaxReportRequest("2024-01-01", "2024-12-31", "UTC", user.email!!))
            .blockingFirst().string()
        // The raw response body is searched as text for the "sent" key and the address.
        assertTrue(body.contains("\"sent\"") && body.contains(user.email!!))
    }
}
