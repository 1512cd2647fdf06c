/*
 * Tests the taxes tab. cardsFor signs a user in, records 1000 of income and optionally one
 * expense, then injects an EnterpriseTaxesFragment through its Dagger component. It builds the
 * view model from that fragment, refreshes the cards for a year and waits until the request is
 * complete and loading has stopped. The tests check the order and values of the cards: business
 * profit, estimated taxes, cross-sell, and a suggested transaction from a linked bank. A last test
 * skips the view model and checks that TaxCardsAdapter binds each card kind into its layout and
 * passes clicks to its ItemListener.
 */
package com.quarilix.drive.feature.enterprise_taxes

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.airbnb.mvrx.Success
import com.github.mikephil.charting.charts.BarChart
import com.quarilix.drive.R
import com.quarilix.drive.common.ui.ItemListener
import com.quarilix.drive.common.util.FinancialDecimal
import com.quarilix.drive.data.model.StrideLocalDate
import com.quarilix.drive.data.model.expenses.Expense
import com.quarilix.drive.data.model.home.card.BusinessProfitCard
import com.quarilix.drive.data.model.home.card.CrossSellCard
import com.quarilix.drive.data.model.home.card.EstimatedTaxesCard
import com.quarilix.drive.data.model.home.card.SuggestedTransactionCard
import com.quarilix.drive.data.model.home.card.TaxHomeCard
import com.quarilix.drive.feature.bank_accounts.await
import com.quarilix.drive.feature.bank_accounts.signIn
import com.quarilix.drive.feature.earning.addIncome
import com.quarilix.drive.feature.enterprise_taxes.di.DaggerEnterpriseTaxesComponent
import com.quarilix.drive.testing.AppHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppHost::class)
class EnterpriseTaxesViewModelTest {

    /**
     * When expense is null no expense is created. Otherwise one is dated March 6 2024 (months
     * count from 0), inside the year being loaded. The Success and non-empty checks are done here,
     * so callers only need to inspect the cards.
     */
    private fun cardsFor(year: Int, expense: Float? = null): List<TaxHomeCard> {
        val user = signIn()
        user.addIncome(1000f)
        expense?.let { runBlocking { user.taxApi().createExpense(Expense(settledOn = StrideLocalDate(2024, 2, 6), amount = it)) } }
        val fragment = EnterpriseTaxesFragment()
        // The fragment is injected before injectCallback receives it, the same order every test in
        // this file uses.
        DaggerEnterpriseTaxesComponent.builder().userComponent(user).build().inject(fragment)
        val viewModel = EnterpriseTaxesViewModel.injectCallback(EnterpriseTaxesState())(fragment)
        viewModel.refreshCards(year)
        // The returned state is the first one where the request has completed and isLoading is off
        // at the same time.
        val state = viewModel.await { it.request.complete && !it.isLoading }
        assertTrue(state.request is Success)
        assertFalse(state.isEmpty)
        return state.taxHomeCards
    }

    @Test(timeout = 60000)
    fun taxesTabShowsTheYearsProfitEstimateAndCrossSell() {
        val cards = cardsFor(2024)
        // Exactly three cards, in this order: profit, estimate, cross-sell.
        assertEquals(3, cards.size)
        val profit = cards[0] as BusinessProfitCard
        // The arguments run year, profit, income, deductions. With no expense, the profit equals
        // the 1000 of income and deductions are zero.
        assertEquals(BusinessProfitCard(2024, FinancialDecimal(1000.0), FinancialDecimal(1000.0), FinancialDecimal.ZERO), profit)
        val estimate = cards[1] as EstimatedTaxesCard
        // The estimate card is built from the same business profit as the profit card.
        assertEquals(profit.businessProfit, estimate.businessProfit)
        assertTrue(estimate.estimatedTaxes > FinancialDecimal.ZERO)
        assertTrue((cards[2] as CrossSellCard).title.isNotEmpty())
    }

    @Test(timeout = 60000)
    fun deductionsAboveIncomeLeaveNoProfit() {
        val cards = cardsFor(2024, expense = 1500f)
        // Deductions of 1500 against income of 1000 would give −500. The profit is floored at
        // zero, while income and deductions are still shown in full.
        assertEquals(BusinessProfitCard(2024, FinancialDecimal.ZERO, FinancialDecimal(1000.0), FinancialDecimal(1500.0)), cards[0])
        // With zero profit, the estimated tax is zero as well.
        assertEquals(FinancialDecimal.ZERO, (cards[1] as EstimatedTaxesCard).estimatedTaxes)
    }

    @Test(timeout = 60000)
    fun aSuggestedTransactionShowsItsCard() {
        val user = signIn()
        user.addIncome(1000f)
        // a linked bank's newest transaction that will likely be an expense: City parking garage, 12.50
        runBlocking { user.bankingRepository().linkItemSuspend("public-token", "ins_1", "First Bank") }
        val fragment = EnterpriseTaxesFragment()
        DaggerEnterpriseTaxesComponent.builder().userComponent(user).build().inject(fragment)
        val viewModel = EnterpriseTaxesViewModel.injectCallback(EnterpriseTaxesState())(fragment)
        viewModel.refreshCards(2024)
        val cards = viewModel.await { it.request.complete && !it.isLoading }.taxHomeCards
        // single() requires exactly one suggested-transaction card among all the cards.
        val suggested = cards.filterIsInstance<SuggestedTransactionCard>().single()
        assertEquals("City parking garage", suggested.description)
        // 12.5 is exact as a Float, so building the expected FinancialDecimal from a Float does
        // not shift its value.
        assertEquals(FinancialDecimal(12.5f), suggested.amount)
    }

    @Test(timeout = 60000)
    fun cardsBindThroughTheirViewHolders() {
        // The theme wrapper lets the inflated card layouts resolve AppTheme's attributes.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val clicked = mutableListOf<TaxHomeCard>()
        // The listener records every clicked card, so the final assertion can check which card
        // came through.
        val adapter = TaxCardsAdapter(object : ItemListener<TaxHomeCard> {
            override fun onClick(item: TaxHomeCard) {
                clicked += item
            }
        })
        val suggested = SuggestedTransactionCard("Fuel", FinancialDecimal(40.0), StrideLocalDate(2024, 2, 6))
        // Profit 600 = income 1000 − deductions 400. The chart and text checks below read these
        // figures back.
        val cards = listOf(
            BusinessProfitCard(2024, FinancialDecimal(600.0), FinancialDecimal(1000.0), FinancialDecimal(400.0)),
            EstimatedTaxesCard(2024, FinancialDecimal(600.0), FinancialDecimal(150.0)),
            suggested
        )
        // The items are set first because getItemViewType looks up the card at each position.
        adapter.setAllItems(cards)
        val parent = FrameLayout(context)
        // Each position gets a holder of its own view type, bound at once, and only its itemView
        // is kept. The views are inflated and bound but never attached to a window.
        val views = cards.indices.map { i ->
            adapter.onCreateViewHolder(parent, adapter.getItemViewType(i)).also { adapter.onBindViewHolder(it, i) }.itemView
        }

        val chart = views[0].findViewById<BarChart>(R.id.income_deductions_chart).barData.getDataSetByIndex(0)
        // The first data set holds two bars, deductions then income: 400 and 1000.
        assertEquals(listOf(400f, 1000f), (0 until chart.entryCount).map { chart.getEntryForIndex(it).y })
        val labels = context.resources.getStringArray(R.array.business_profit_card_bar_descriptions)
        // The label of the income bar at index 1 is the amount, a newline, then the second string
        // of business_profit_card_bar_descriptions.
        assertEquals("${FinancialDecimal(1000.0)}\n${labels[1]}", chart.valueFormatter.getBarLabel(chart.getEntryForIndex(1)))
        // Each amount field shows the toString of its FinancialDecimal.
        assertEquals(FinancialDecimal(600.0).toString(), views[0].findViewById<TextView>(R.id.business_profit_amount).text.toString())
        assertEquals(FinancialDecimal(150.0).toString(), views[1].findViewById<TextView>(R.id.estimated_taxes_amount).text.toString())
        assertEquals("Fuel", views[2].findViewById<TextView>(R.id.expense_title).text.toString())
        assertEquals(FinancialDecimal(40.0).toString(), views[2].findViewById<TextView>(R.id.expense_amount).text.toString())

        // Only the suggested card is clicked, so the listener's list must hold that single card.
        views[2].performClick()
        assertEquals(listOf<TaxHomeCard>(suggested), clicked)
    }
}
