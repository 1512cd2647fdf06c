/*
 * Drives the bank accounts screen: each data action launches a coroutine in the view model scope,
 * calls the banking repository, and writes the result into BankAccountsState with setState.
 * Success replaces the institution list and clears the error, while failure keeps the previous
 * list and records only the error. The companion factory builds each instance through the
 * fragment's injected factory, using the given initial state.
 */
package com.quarilix.drive.feature.bank_accounts

import com.quarilix.drive.common.analytics.AnalyticsManager
import com.quarilix.drive.common.core.BaseViewModel
import com.quarilix.drive.common.core.BaseViewModelFactory
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.core.result.StrideFailure
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.data.model.banking.Institution
import com.quarilix.drive.data.source.banking.BankingRepository

import kotlinx.coroutines.launch

class BankAccountsViewModel constructor(
    initialState: BankAccountsState,
    private val bankingRepository: BankingRepository,
    private val userEventsManager: UserEventsManager
) : BaseViewModel<BankAccountsState>(initialState) {

    fun onViewScreen() {
        userEventsManager.onViewScreen(AnalyticsManager.Screen.BANK_ACCOUNTS)
    }

    /**
     * On failure linkedInstitutions is left as it was, so the screen keeps showing the last loaded
     * list alongside the error.
     */
    fun refresh() = viewModelScope.launch {
        when (val result = bankingRepository.getItems()) {
            is StrideSuccess -> setState { this.copy(linkedInstitutions = result.result, errorState = null) }
            is StrideFailure -> setState { this.copy(errorState = result.error) }
        }
    }

    fun unlinkAccount(institution: Institution) = viewModelScope.launch {
        val unlinkingResult = bankingRepository.unlinkItem(institution.id)
        // After a failed unlink the list is not reloaded, so the entry stays until the next
        // refresh.
        if (unlinkingResult is StrideFailure) {
            setState { this.copy(errorState = unlinkingResult.error) }
            return@launch
        }

        // Reload the remaining linked institutions after a successful unlink
        when (val result = bankingRepository.getItems()) {
            is StrideSuccess -> {
                // Reports whether any institution is still linked after the unlink; for example,
                // it passes false when the reloaded list is empty.
                userEventsManager.onTransactionsAccountUnlinked(result.result.isNotEmpty())
                setState { this.copy(linkedInstitutions = result.result, errorState = null) }
            }
            is StrideFailure -> setState { this.copy(errorState = result.error) }
        }
    }

    companion object :
        BaseViewModelFactory<BankAccountsFragment, BankAccountsViewModel, BankAccountsState>() {

        override fun injectCallback(state: BankAccountsState): (BankAccountsFragment) -> BankAccountsViewModel {
            return {
                it.bankAccountsViewModelFactory.create(
                    state
                )
            }
        }
    }

    interface Factory {
        fun create(initialState: BankAccountsState): BankAccountsViewModel
    }
}
