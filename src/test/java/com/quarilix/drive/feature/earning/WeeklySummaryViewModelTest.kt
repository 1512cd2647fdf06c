package com.quarilix.drive.feature.earning

import com.quarilix.drive.feature.bank_accounts.await
import com.quarilix.drive.feature.bank_accounts.screens
import com.quarilix.drive.feature.bank_accounts.signIn
import com.quarilix.drive.feature.estimatedtaxes.estimatedTaxes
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
        // the estimated taxes screen opens the summary of a week with the week's start
        val monday = user.estimatedTaxes(2024).taxEstimationList.single().start!!.time
        assertEquals(INCOME_DAY.time, monday)
        val fragment = WeeklySummaryFragment().apply { arguments = WeeklySummaryFragmentArgs(monday).toBundle() }
        user.screens().inject(fragment)
        val shown = WeeklySummaryViewModel.injectCallback(WeeklySummaryState())(fragment).await { true }
        assertEquals(monday, shown.taxEstimation.start.time)
        assertEquals(80f, shown.taxEstimation.totalEarnings)
        assertEquals(0.67f, shown.weeklyMileageRate)
    }
}
