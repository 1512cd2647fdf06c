/*
 * Provides estimatedTaxes, which loads one year on the estimated taxes screen; the weekly summary
 * test also calls it. It also tests a year's total and its weekly rows. The helper injects a
 * fragment through its component, builds the view model from it, calls refresh(year) and waits for
 * a state that is for that year and has stopped refreshing.
 */
package com.quarilix.drive.feature.estimatedtaxes

import com.quarilix.drive.common.di.component.UserComponent
import com.quarilix.drive.common.util.FinancialDecimal
import com.quarilix.drive.data.model.StrideLocalDate
import com.quarilix.drive.feature.bank_accounts.await
import com.quarilix.drive.feature.bank_accounts.signIn
import com.quarilix.drive.feature.earning.addIncome
import com.quarilix.drive.data.model.earnings.Earning
import java.util.UUID
import kotlinx.coroutines.runBlocking
import com.quarilix.drive.testing.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The estimated taxes screen's state once it has loaded [year]. */
internal fun UserComponent.estimatedTaxes(year: Int): EstimatedTaxesState {
    val fragment = EstimatedTaxesFragment()
    DaggerEstimatedTaxesComponent.builder().userComponent(this).build().inject(fragment)
    val viewModel = EstimatedTaxesViewModel.injectCallback(EstimatedTaxesState())(fragment)
    viewModel.refresh(year)
    // An error state also ends the wait, so a failed load returns instead of running out the
    // timeout. A successful but empty year is not accepted, so callers need at least one week of
    // data or an error.
    return viewModel.await { it.year == year && !it.isRefreshing && (it.hasError || it.taxEstimationList.isNotEmpty()) }
}

@RunWith(AppHost::class)
class EstimatedTaxesViewModelTest {

    @Test(timeout = 60000)
    fun yearShowsItsTotalAndWeeksNewestFirst() {
        val user = signIn()
        user.addIncome(100f)
        // A second earning of 300 on May 15 (months count from 0) lands in a later week than
        // addIncome's 100.
        runBlocking { user.taxApi().createEarning(Earning(UUID.randomUUID().toString(), StrideLocalDate(2024, 4, 15), 300f, "day")) }

        val state = user.estimatedTaxes(2024)
        assertFalse(state.hasError)
        assertTrue(state.totalAmount > FinancialDecimal.ZERO)
        // Rows run newest first, so May's 300 comes before the 100 from earlier in the year.
        assertEquals(listOf(300f, 100f), state.taxEstimationList.map { it.totalEarnings })
        // start is nullable. The first row's start must come after the second's.
        assertTrue(state.taxEstimationList[0].start!!.after(state.taxEstimationList[1].start))
    }
}
