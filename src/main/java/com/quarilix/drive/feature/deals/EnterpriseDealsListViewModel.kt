/*
 * Fetches deals for a zip code and category through the repository and tracks the progress of that
 * request in Mavericks state. The companion factory builds each view model with the fragment's
 * repository.
 */
package com.quarilix.drive.feature.deals

import com.quarilix.drive.common.core.BaseViewModel
import com.quarilix.drive.common.core.BaseViewModelFactory
import com.quarilix.drive.data.model.deals.DealsRequest
import com.quarilix.drive.data.source.deals.DealsRepository

class EnterpriseDealsListViewModel(
        initialState: EnterpriseDealsListState,
        private val dealsRepository: DealsRepository
): BaseViewModel<EnterpriseDealsListState>(initialState) {
    fun refresh(
            zipCode: String,
            categoryKey: Long
    ){
        dealsRepository.getDeals(
                DealsRequest(
                        zipCode,
                        categoryKey
                )

        ).execute {copy(dealsRequest = it, deals = it()?.payload ?: deals)}
    }
    companion object :
            BaseViewModelFactory<EnterpriseDealsListFragment, EnterpriseDealsListViewModel, EnterpriseDealsListState>() {
        override fun injectCallback(state: EnterpriseDealsListState)
                : (EnterpriseDealsListFragment) -> EnterpriseDealsListViewModel = {
            EnterpriseDealsListViewModel(state, it.dealsRepository)
        }}
}
