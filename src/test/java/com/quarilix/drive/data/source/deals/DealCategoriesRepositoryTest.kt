package com.quarilix.drive.data.source.deals

import androidx.test.core.app.ApplicationProvider
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.data.model.auth.User
import com.quarilix.drive.data.model.deals.DealsCategoriesRequest
import com.quarilix.drive.data.model.deals.DealsRequest
import com.quarilix.drive.testing.AppHost
import com.quarilix.drive.testing.Server
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** J38: deal categories and deals come from the backend and are kept in Room for the next visit or an outage. */
@RunWith(AppHost::class)
class DealCategoriesRepositoryTest {

    private val app = ApplicationProvider.getApplicationContext<StrideApplication>()

    @Test(timeout = 60000)
    fun categoriesShowTheStoredCopyFirstThenTheServers() {
        val repository = app.createUserComponent(Server.newUser()).perksCategoriesRepository()
        // zip codes no other test stores (the database outlives a test in this JVM; the server ignores the zip)
        val zip = UUID.randomUUID().toString().take(5)
        val first = repository.getDealsCategories(DealsCategoriesRequest(zip)).toList().blockingGet()
        assertEquals(listOf(emptyList(), listOf(39L, 45L, 50L)), first.map { r -> r.payload.map { it.key } })
        val again = repository.getDealsCategories(DealsCategoriesRequest(zip)).toList().blockingGet()
        assertEquals(listOf(39L, 45L, 50L), again[0].payload.map { it.key }.sorted())
        assertEquals(listOf(391L, 392L), again[0].payload.single { it.key == 39L }.subcategories!!.map { it.key }.sorted())
        // another zip code has its own stored copy
        assertEquals(emptyList<Long>(), repository.getDealsCategories(DealsCategoriesRequest(UUID.randomUUID().toString().take(5))).blockingFirst().payload.map { it.key })
    }

    @Test(timeout = 60000)
    fun dealsFallBackToTheStoredCopyWhenTheServerFails() {
        val request = DealsRequest("62701", 39L)
        val fetched = app.createUserComponent(Server.newUser()).perksRepository().getDeals(request).blockingGet()
        assertEquals(request, fetched.request)
        val offline = app.createUserComponent(User(email = "gone@example.com", token = "expired")).perksRepository()
        assertEquals(fetched.payload.map { it.key }.sorted(), offline.getDeals(request).timeout(20, TimeUnit.SECONDS).blockingGet().payload.map { it.key }.sorted())
    }
}
