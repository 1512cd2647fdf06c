/*
 * Checks the weekly summary screen's view model against a signed-in user's own data. Each test
 * records income and expenses, either through the user's APIs or through the expense form. It then
 * builds a WeeklySummaryFragment whose arguments carry the week's start in epoch milliseconds and
 * injects it from the user's screens. The view model is made from that fragment, and the first
 * state it hands back is checked. The three cases are a populated week, an expense saved after its
 * week was already cached, and a week with no estimate at all.
 */
package com.quarilix.drive.feature.earning

import com.airbnb.mvrx.Success
import com.quarilix.drive.data.model.StrideLocalDate
import com.quarilix.drive.data.model.expenses.Expense
import com.quarilix.drive.feature.bank_accounts.await
import com.quarilix.drive.feature.bank_accounts.screens
import com.quarilix.drive.feature.bank_accounts.signIn
import com.quarilix.drive.feature.estimatedtaxes.estimatedTaxes
import com.quarilix.drive.feature.expense.ExpenseFragment
import com.quarilix.drive.feature.expense.ExpenseFragmentArgs
import com.quarilix.drive.feature.expense.ExpenseState
import com.quarilix.drive.feature.expense.ExpenseViewModel
import com.quarilix.drive.testing.AppHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppHost::class)
class WeeklySummaryViewModelTest {

    /**
     * The timeout fails the test after a minute, which also bounds every await loop inside it.
     */
    @Test(timeout = 60000)
    fun weekShowsItsEarningsDeductionsAndMileageRate() {
        val user = signIn()
        // The expense goes straight through the tax API in a blocking coroutine. Months count from
        // 0, so this date is Tuesday Jan 2, in the same week as the income added next.
        runBlocking { user.taxApi().createExpense(Expense(settledOn = StrideLocalDate(2024, 0, 2), amount = 40f)) }
        user.addIncome(80f)
        // the estimated taxes row of the income's week (Monday Jan 1) opens its summary
        val start = user.estimatedTaxes(2024).taxEstimationList.single().start!!.time
        // Pinning the row's start to Monday Jan 1 proves that the single estimate is the week
        // holding both entries, so the summary below opens that week.
        assertEquals(StrideLocalDate(2024, 0, 1).time, start)
        val fragment = WeeklySummaryFragment().apply { arguments = WeeklySummaryFragmentArgs(start).toBundle() }
        user.screens().inject(fragment)
        // Because the predicate accepts any state, await returns the first state it checks. The
        // assertions below expect that state to already carry the week's figures.
        val shown = WeeklySummaryViewModel.injectCallback(WeeklySummaryState())(fragment).await { true }
        assertEquals(start, shown.taxEstimation.start.time)
        // Both figures come from the data created above: 80 earned from addIncome and the 40
        // expense as the deduction.
        assertEquals(80f, shown.taxEstimation.totalEarnings)
        assertEquals(40f, shown.taxEstimation.totalDeductions)
        assertEquals(0.67f, shown.weeklyMileageRate)
    }

    @Test(timeout = 60000)
    fun anExpenseAddedAfterTheIncomeShowsInItsWeek() {
        val user = signIn()
        user.addIncome(1250f)  // Thursday Jan 4: its week (Monday Jan 1) is cached now
        // then from the expense form: $80 at 50 %, dated Tuesday Jan 2
        val form = ExpenseViewModel.injectCallback(ExpenseState())(ExpenseFragment().apply {
            // A deductible rate of 0.5 on an 80 amount gives the 40 in totalDeductions asserted
            // below.
            arguments = ExpenseFragmentArgs(Expense(amount = 80f, deductibleRate = 0.5f)).toBundle()
            user.screens().inject(this)
        })
        // setDate only runs once the form holds its own settledOn, so the date chosen here is the
        // last one written.
        form.await { it.newExpense?.settledOn != null }
        // Months count from 0, so this is Tuesday Jan 2, inside the already cached week of Monday
        // Jan 1.
        form.setDate(2024, 0, 2)
        form.save(isVerifiedLargeExpense = false)
        // Waiting for saveAsync to become Success means the expense is stored before the summary
        // is opened.
        form.await { it.saveAsync is Success }
        // the week's summary at once, with no income list or year reloaded in between
        val fragment = WeeklySummaryFragment().apply { arguments = WeeklySummaryFragmentArgs(StrideLocalDate(2024, 0, 1).time).toBundle() }
        user.screens().inject(fragment)
        val shown = WeeklySummaryViewModel.injectCallback(WeeklySummaryState())(fragment).await { true }.taxEstimation
        // The summary must include the expense even though its week was cached earlier: 1250
        // earned, 80 × 0.5 = 40 deducted, and one deduction counted.
        assertEquals(1250f, shown.totalEarnings)
        assertEquals(40f, shown.totalDeductions)
        assertEquals(1, shown.deductionsCount)
    }

    @Test(timeout = 60000)
    fun aWeekWithNoEstimateOpensEmpty() {
        // no income at all, so neither the cache nor the backend has an estimate for the week
        val user = signIn()
        // Monday Jan 1 2024 in epoch milliseconds, used as the week start.
        val start = StrideLocalDate(2024, 0, 1).time
        val fragment = WeeklySummaryFragment().apply { arguments = WeeklySummaryFragmentArgs(start).toBundle() }
        user.screens().inject(fragment)
        val shown = WeeklySummaryViewModel.injectCallback(WeeklySummaryState())(fragment).await { true }.taxEstimation
        // Even with nothing found, the state carries the requested start and zero earnings rather
        // than an error.
        assertEquals(start, shown.start.time)
        assertEquals(0f, shown.totalEarnings)
    }
}
