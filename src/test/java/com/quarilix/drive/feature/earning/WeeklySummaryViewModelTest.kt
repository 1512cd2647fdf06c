package com.quarilix.drive.feature.earning

import com.quarilix.drive.data.model.StrideLocalDate
import com.quarilix.drive.data.model.expenses.Expense
import com.quarilix.drive.feature.bank_accounts.await
import com.quarilix.drive.feature.bank_accounts.screens
import com.quarilix.drive.feature.bank_accounts.signIn
import com.quarilix.drive.feature.estimatedtaxes.estimatedTaxes
import com.quarilix.drive.testing.AppHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppHost::class)
class WeeklySummaryViewModelTest {

    @Test(timeout = 60000)
    fun weekShowsItsEarningsDeductionsAndMileageRate() {
        val user = signIn()
        runBlocking { user.taxApi().createExpense(Expense(settledOn = StrideLocalDate(2024, 0, 2), amount = 40f)) }
        user.addIncome(80f)
        // the estimated taxes row of the income's week (Monday Jan 1) opens its summary
        val start = user.estimatedTaxes(2024).taxEstimationList.single().start!!.time
        assertEquals(StrideLocalDate(2024, 0, 1).time, start)
        val fragment = WeeklySummaryFragment().apply { arguments = WeeklySummaryFragmentArgs(start).toBundle() }
        user.screens().inject(fragment)
        val shown = WeeklySummaryViewModel.injectCallback(WeeklySummaryState())(fragment).await { true }
        assertEquals(start, shown.taxEstimation.start.time)
        assertEquals(80f, shown.taxEstimation.totalEarnings)
        assertEquals(40f, shown.taxEstimation.totalDeductions)
        assertEquals(0.67f, shown.weeklyMileageRate)
    }
}
