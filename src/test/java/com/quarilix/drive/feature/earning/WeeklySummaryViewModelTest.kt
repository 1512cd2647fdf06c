package com.quarilix.drive.feature.earning

import com.quarilix.drive.feature.bank_accounts.await
import com.quarilix.drive.feature.bank_accounts.screens
import com.quarilix.drive.feature.bank_accounts.signIn
import com.quarilix.drive.testing.AppHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppHost::class)
class WeeklySummaryViewModelTest {

    @Test(timeout = 60000)
    fun weekShowsItsEarningsAndMileageRate() {
        val user = signIn()
        user.addIncome(80f)
        val monday = INCOME_DAY.time - 2 * 24 * 3600 * 1000L
        val fragment = WeeklySummaryFragment().apply { arguments = WeeklySummaryFragmentArgs(monday).toBundle() }
        user.screens().inject(fragment)
        val shown = WeeklySummaryViewModel.injectCallback(WeeklySummaryState())(fragment).await { true }
        assertEquals(monday, shown.taxEstimation.start.time)
        assertEquals(80f, shown.taxEstimation.totalEarnings)
        assertEquals(0.67f, shown.weeklyMileageRate)
    }
}
