/*
 * Tests the deductions and income view model, built as the fragment builds it: a Dagger component
 * injects a fragment, and injectCallback creates the model from it. Expenses for a signed-in
 * server user are created through taxApi. loaded(size) waits until the Success state holds exactly
 * that many deductions, which is how each paging step is checked.
 */
package com.quarilix.drive.feature.deductions_income

import com.airbnb.mvrx.Success
import com.quarilix.drive.common.di.component.UserComponent
import com.quarilix.drive.data.model.expenses.Expense
import com.quarilix.drive.feature.bank_accounts.await
import com.quarilix.drive.feature.bank_accounts.signIn
import com.quarilix.drive.feature.deductions_income.di.DaggerDeductionsIncomeComponent
import com.quarilix.drive.testing.AppHost
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The deductions list (J25): pages of 25 from the backend, the year summary, and what the cache keeps until a refresh. */
@RunWith(AppHost::class)
class DeductionsIncomeViewModelTest {

    /**
     * Each expense is 10 at a deductible rate of 1, so 30 expenses total 300 and 31 total 310.
     */
    private fun addExpenses(component: UserComponent, count: Int) = runBlocking {
        repeat(count) {
            component.taxApi().createExpense(Expense(settledOn = Date(), amount = 10f, deductibleRate = 1f, categoryId = 2))
        }
    }

    private fun viewModel(component: UserComponent): DeductionsIncomeViewModel {
        val fragment = DeductionsIncomeFragment()
        DaggerDeductionsIncomeComponent.builder().userComponent(component).build().inject(fragment)
        return DeductionsIncomeViewModel.injectCallback(DeductionsIncomeState())(fragment)
    }

    /**
     * Waits until the Success state holds exactly size deductions; any other size or state keeps
     * waiting.
     */
    private fun DeductionsIncomeViewModel.loaded(size: Int) =
        await { (it.deductionState as? Success)?.invoke()?.deductions?.size == size }

    @Test(timeout = 120000)
    fun deductionsPageInTwentyFivesAndStayCachedUntilRefreshed() {
        val component = signIn()
        addExpenses(component, 30)
        val vm = viewModel(component)

        // With 30 expenses the first page has 25, but the total is 300. The total covers the whole
        // year, not just the page.
        vm.selectTaxYear(Calendar.getInstance().get(Calendar.YEAR))
        val first = vm.loaded(25)
        assertFalse(first.hasLoadedAllDeductions)
        assertEquals(300.0, first.deductionState()!!.totalDeductions.value, 0.001)

        vm.loadMore()
        assertTrue(vm.loaded(30).hasLoadedAllDeductions)

        addExpenses(component, 1)
        // A refresh without the network rebuilds from the cache. The new expense is still missing,
        // so there are 30 items and a total of 300.
        vm.refresh(callNetwork = false)
        vm.await { !it.hasLoadedAllDeductions }
        assertEquals(300.0, vm.loaded(30).deductionState()!!.totalDeductions.value, 0.001)

        // A full refresh starts again at 25 and counts the new expense, for a total of 310.
        // loadMore must then give 31 distinct expense ids, so no item repeats across pages.
        vm.refresh()
        val refreshed = vm.loaded(25)
        assertEquals(310.0, refreshed.deductionState()!!.totalDeductions.value, 0.001)
        vm.loadMore()
        assertEquals(31, vm.loaded(31).deductionState()!!.deductions.map { it.expenseId }.toSet().size)
    }

    @Test(timeout = 120000)
    fun anotherYearOnTheIncomeTabKeepsTheIncomeTab() {
        val vm = viewModel(signIn())
        val year = Calendar.getInstance().get(Calendar.YEAR)
        vm.selectTaxYear(year)
        // A new user has no expenses, so the first load holds zero deductions.
        vm.loaded(0)
        vm.onTabSelected(DeductionsIncomeState.TabSelection.EARNINGS)
        vm.await { it.earningState is Success }
        vm.selectTaxYear(year - 1)
        // After the year changes, the earnings tab must still be selected once the new year's
        // earnings have loaded.
        val state = vm.await { it.year == year - 1 && it.earningState is Success }
        assertEquals(DeductionsIncomeState.TabSelection.EARNINGS, state.selection)
    }
}
