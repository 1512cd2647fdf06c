/*
 * Runs the IRS repository for a new server user's component and shares that component's DAO and
 * user cache with the test. The first lookup fills the Room table from the server and records the
 * refresh time in the user cache. Later lookups use the table while that time is recent and
 * refetch once it is old. onLogout clears both the rows and the time, so the next lookup fetches
 * again.
 */
package com.quarilix.drive.data.source.irs

import androidx.test.core.app.ApplicationProvider
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.data.model.StrideLocalDate
import com.quarilix.drive.data.model.tax.TaxPeriod
import com.quarilix.drive.testing.AppHost
import com.quarilix.drive.testing.Server
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J46: the IRS tax periods are fetched once, kept in Room and refetched after two months or a logout. */
@RunWith(AppHost::class)
class IrsRepositoryTest {

    private val user = ApplicationProvider.getApplicationContext<StrideApplication>().createUserComponent(Server.newUser())
    private val irs = user.irsRepository()
    private fun date(s: String) = StrideLocalDate.fromString(s)

    @Test(timeout = 60000)
    fun firstLookupFetchesTheLastFourYearsAndCachesThem() = runBlocking {
        assertEquals(0.67f, irs.getTaxPeriod(date("2024-05-05"))!!.standardMileageRate)
        // the fetch starts on January 1st four years back (today is in 2026), so 2021 is not there
        assertNull(irs.getTaxPeriod(date("2021-05-05")))
        // The lookup stored the fetched periods in the DAO and set a nonzero refresh time, so one
        // fetch writes to both stores.
        assertEquals(6L, user.irsDao().countTaxPeriods())
        assertTrue(user.userCache().lastTaxPeriodRefresh() > 0)
        // A range lookup is answered from the cached rows, and the ids come back in the form the
        // server gives them.
        assertEquals(listOf("2022-H2", "2023"), irs.getTaxPeriods(date("2022-08-01"), date("2023-02-01")).map { it.id })
    }

    @Test(timeout = 60000)
    fun cacheIsUsedUntilTwoMonthsOldAndLogoutForcesARefetch() = runBlocking {
        val mine = TaxPeriod("mine", 0.5f, date("2024-01-01"), date("2024-12-31"))
        user.irsDao().purgeTaxPeriods() // the database outlives a test in this JVM
        user.irsDao().insertTaxPeriods(listOf(mine.toLocalDto()))
        val day = 24 * 3_600_000L
        // Fifty days since the last refresh is still recent enough, so the planted row is returned
        // and the server is not asked.
        user.userCache().lastTaxPeriodRefresh(System.currentTimeMillis() - 50 * day)
        assertEquals("mine", irs.getTaxPeriod(date("2024-05-05"))!!.id)
        // Sixty-three days is too old, so the lookup refetches and now returns the server's 2024
        // period instead of the planted one.
        user.userCache().lastTaxPeriodRefresh(System.currentTimeMillis() - 63 * day)
        assertEquals("2024", irs.getTaxPeriod(date("2024-05-05"))!!.id)
        irs.onLogout()
        assertEquals(0L, user.irsDao().countTaxPeriods())
        assertEquals(0L, user.userCache().lastTaxPeriodRefresh())
        // After logout the table is empty and the time is 0, so this lookup must fetch again to
        // find the 2023 rate.
        assertEquals(0.655f, irs.getTaxPeriod(date("2023-03-03"))!!.standardMileageRate)
    }
}
