/*
 * Loads perks for a zip code and category into EnterprisePerksListState through PerksRepository.
 * The companion factory builds the view model from the hosting fragment's repository.
 */
package com.quarilix.drive.feature.deals

import com.quarilix.drive.common.core.BaseViewModel
import com.quarilix.drive.common.core.BaseViewModelFactory
import com.quarilix.drive.data.model.perks.PerksRequest
import com.quarilix.drive.data.source.perks.PerksRepository

class EnterprisePerksListViewModel(
    initialState: EnterprisePerksListState,
    private val perksRepository: PerksRepository
) : BaseViewModel<EnterprisePerksListState>(initialState) {

    companion object :
        BaseViewModelFactory<EnterprisePerksListFragment, EnterprisePerksListViewModel, EnterprisePerksListState>() {
        override fun injectCallback(state: EnterprisePerksListState) = { fragment: EnterprisePerksListFragment ->
            EnterprisePerksListViewModel(state, fragment.perksRepository)
        }
    }

    /**
     * Each call runs a new repository request through execute. Every Async step (Loading, then
     * Success or Fail) is reduced into state, so the screen can show the request status next to
     * the list.
     */
    fun refresh(zipCode: String, categoryKey: Long) {
        execute(
            perksRepository.getPerks(PerksRequest(zipCode, categoryKey))
        ) { state, perksRequest ->
            // Keep the previous perks while the request has no payload
            val payload = perksRequest()?.payload ?: state.perks
            // Both fields change together, so perks and perksRequest never come from different
            // reducer passes.
            state.copy(perks = payload, perksRequest = perksRequest)
        }
    }
}
