/*
 * Checks both deal data sources against the test server. Each source wraps an EnterpriseApi from
 * Server.authRetrofit, and getItem is read once with blockingGet. Each response must return the
 * request it answered together with its payload.
 */
package com.quarilix.drive.data.source.deals

import com.quarilix.drive.data.api.EnterpriseApi
import com.quarilix.drive.data.model.deals.DealsCategoriesRequest
import com.quarilix.drive.data.model.deals.DealsRequest
import com.quarilix.drive.testing.Server
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PerksRemoteDataSourceTest {

    /**
     * JUnit builds a new instance for each test, so each test talks to the server as its own newly
     * created user.
     */
    private val api = Server.authRetrofit(Server.newUser()).create(EnterpriseApi::class.java)

    @Test
    fun categoriesComeWithTheirSubcategories() {
        val request = DealsCategoriesRequest("62701")
        val response = PerksCategoriesRemoteDataSource(api).getItem(request).blockingGet()
        assertEquals(request, response.request)
        // single fails the test if the key is missing or matches twice, so this also checks that
        // category keys are unique.
        val dining = response.payload.single { it.key == 39L }
        assertEquals(listOf(391L, 392L), dining.subcategories!!.map { it.key })
    }

    @Test
    fun dealsOfACategoryIncludeItsSubcategories() {
        val request = DealsRequest("62701", 39L)
        val response = PerksRemoteDataSource(api).getItem(request).blockingGet()
        assertEquals(request, response.request)
        assertTrue(response.payload.map { it.key }.containsAll(listOf(1001L, 1002L)))
        assertEquals("Corner Diner", response.payload.single { it.key == 1001L }.vendor.name)
    }
}
