/*
 * Combines a year's home summary with a cross-sell card, turns them into an ordered list of tax
 * cards, and publishes that list into EnterpriseTaxesState. refreshCards delegates to
 * fillOutHomeCards, which zips both repository calls, builds cards via createHomeCards and sets
 * isEmpty from the summary's zero check.
 */
package com.quarilix.drive.feature.enterprise_taxes

import com.quarilix.drive.common.core.BaseViewModel
import com.quarilix.drive.common.core.BaseViewModelFactory
import com.quarilix.drive.common.util.FinancialDecimal
import com.quarilix.drive.data.model.StrideLocalDate
import com.quarilix.drive.data.model.home.HomeSummary
import com.quarilix.drive.data.model.home.HomeSummaryResponse
import com.quarilix.drive.data.model.home.card.BusinessProfitCard
import com.quarilix.drive.data.model.home.card.CrossSellCard
import com.quarilix.drive.data.model.home.card.EstimatedTaxesCard
import com.quarilix.drive.data.model.home.card.SuggestedTransactionCard
import com.quarilix.drive.data.model.home.card.TaxHomeCard
import com.quarilix.drive.data.model.tax.TaxYear
import com.quarilix.drive.data.source.crosssell.CrossSellRepository
import com.quarilix.drive.data.source.home.HomeSummaryRepository
import io.reactivex.Single

class EnterpriseTaxesViewModel(
    initialState: EnterpriseTaxesState,
    private val homeSummaryRepository: HomeSummaryRepository,
    private val crossSellRepository: CrossSellRepository
) : BaseViewModel<EnterpriseTaxesState>(
    initialState = initialState
) {

    private fun createHomeCards(
        selectedYear: Int,
        summary: HomeSummaryResponse,
        crossSellCard: CrossSellCard,
    ): List<TaxHomeCard> {
        // Profit is earnings minus deductions floored at zero, so earnings 100 with deductions 150
        // yields 0 rather than -50.
        val businessProfit = (summary.totalEarnings - summary.totalDeductions)
            .coerceAtLeast(FinancialDecimal.ZERO)
        // Order is fixed: profit, estimated taxes, the optional suggested transaction, then the
        // cross-sell card last; the suggested card appears only when the summary carries one.
        return if (summary.suggestedTransaction != null) {
            // Missing fields of the suggested transaction fall back to an empty description, a
            // zero amount and a default StrideLocalDate.
            listOf(
                BusinessProfitCard(selectedYear, businessProfit, summary.totalEarnings, summary.totalDeductions),
                EstimatedTaxesCard(selectedYear, businessProfit, summary.estimatedTax),
                SuggestedTransactionCard(
                    summary.suggestedTransaction.description ?: "",
                    FinancialDecimal(summary.suggestedTransaction.amount ?: 0f),
                    summary.suggestedTransaction.date ?: StrideLocalDate(),
                ),
                crossSellCard,
            )
        } else {
            listOf(
                BusinessProfitCard(selectedYear, businessProfit, summary.totalEarnings, summary.totalDeductions),
                EstimatedTaxesCard(selectedYear, businessProfit, summary.estimatedTax),
                crossSellCard,
            )
        }
    }

    private fun fillOutHomeCards(selectedYear: Int) {
        // Emits only after both sources succeed; if either fails, the whole request fails and no
        // cards are built.
        Single.zip(
            homeSummaryRepository.getForYear(TaxYear(selectedYear)),
            crossSellRepository.getCrossSellCard(),
        ) { summary: HomeSummary, crossSellCard: CrossSellCard ->
            Pair(
                createHomeCards(selectedYear, summary.response, crossSellCard),
                summary
            )
        }
            .map { Pair(it.first, it.second.isZero()) }
            .toObservable()
            .doOnSubscribe { setState { copy(isLoading = true) } }
            .doOnError { setState { copy(isLoading = false) } }
            .doFinally { setState { copy(isLoading = false) } }
            .execute {
                // When the Async carries no value, invoke() returns null, so the previous cards
                // and empty flag are kept while request still records the Async status.
                copy(
                    taxHomeCards = it.invoke()?.first ?: taxHomeCards,
                    isEmpty = it.invoke()?.second ?: isEmpty,
                    request = it
                )
            }
    }

    init {
        // Starts logging state changes as soon as the view model is created.
        logStateChanges()
    }

    fun refreshCards(selectedYear: Int) {
        fillOutHomeCards(selectedYear)
    }

    companion object : BaseViewModelFactory<EnterpriseTaxesFragment, EnterpriseTaxesViewModel, EnterpriseTaxesState>() {
        /**
         * Builds the view model from the given state and the fragment's repositories, so the
         * fragment must have them available when the factory runs.
         */
        override fun injectCallback(state: EnterpriseTaxesState): (EnterpriseTaxesFragment) -> EnterpriseTaxesViewModel = {
            EnterpriseTaxesViewModel(
                state,
                it.homeSummaryRepository,
                it.crossSellRepository
            )
        }
    }
}
