/*
 * Runs the earnings repository for a signed-in AppHost user to check that estimations are kept per
 * year. Caching one year must not stop another year from being fetched, and it must not leak into
 * another year's total. Each test writes incomes through addIncome or the tax API and then reads
 * back through the repository with runBlocking. The result is cast to StrideSuccess, so a result
 * of any other type fails the test with a ClassCastException.
 */
package com.quarilix.drive.data.source.earnings

import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.data.model.StrideLocalDate
import com.quarilix.drive.data.model.earnings.Earning
import com.quarilix.drive.feature.bank_accounts.signIn
import com.quarilix.drive.feature.earning.addIncome
import com.quarilix.drive.feature.earning.earnings
import com.quarilix.drive.testing.AppHost
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The tax estimations cached for the income screens, each year fetched and read on its own. */
@RunWith(AppHost::class)
class EarningsRepositoryTest {

    @Test(timeout = 60000)
    fun aYearIsFetchedWhileAnotherYearIsCached() {
        val user = signIn()
        user.addIncome(100f)  // 2024, whose estimations are cached now
        // an income on Monday May 15 2023, read back at its week
        val monday = StrideLocalDate(2023, 4, 15)
        runBlocking { user.taxApi().createEarning(Earning(UUID.randomUUID().toString(), monday, 300f, "day")) }
        // The week is expected to hold only the new income of 300, even though addIncome has just
        // cached the other year.
        val week = runBlocking { user.earnings().getEstimation(monday) } as StrideSuccess
        assertEquals(300f, week.result?.totalEarnings)
    }

    @Test(timeout = 60000)
    fun aYearsTotalLeavesOutOtherCachedYears() {
        val user = signIn()
        user.addIncome(100f)  // 2024
        runBlocking { user.taxApi().createEarning(Earning(UUID.randomUUID().toString(), StrideLocalDate(2023, 4, 15), 300f, "day")) }
        // Forcing the 2023 update puts that year's estimations in the cache next to 2024's. The
        // 2024 total must still be 100, not 100 + 300 = 400.
        runBlocking { user.earnings().forceUpdateEstimations(2023) }
        val total = runBlocking { user.earnings().getYearlyEstimation(2024) } as StrideSuccess
        assertEquals(100f, total.result.totalEarnings)
    }
}
