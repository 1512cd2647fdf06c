/*
 * Loads redemption instructions for a perk and stores both the request's status and the last
 * loaded result in screen state. loadRedeemInstructions builds a lazy Rx Single that picks the
 * perk's preferred redemption method, fetches instructions from the enterprise API and uses the
 * perk's terms of use when the fetched ones are empty. execute then runs it and folds each update
 * into state. The companion factory builds the view model from the saved state and the fragment's
 * API instance.
 */
package com.quarilix.drive.feature.deals

import com.quarilix.drive.common.core.BaseViewModel
import com.quarilix.drive.common.core.BaseViewModelFactory
import com.quarilix.drive.data.api.EnterpriseApi
import com.quarilix.drive.data.model.perks.Perk

import io.reactivex.Single

class EnterprisePerksDescriptionViewModel(
    initialState: EnterprisePerksDescriptionState,
    private val enterpriseApi: EnterpriseApi
) : BaseViewModel<EnterprisePerksDescriptionState>(
    initialState
) {


    fun loadRedeemInstructions(perk: Perk) {
        // This throws if the perk has no preferred method. It throws inside the Rx chain, so
        // the failure reaches the async state.
        val request = Single.fromCallable { perk.preferredRedemptionMethod()!! }
            .flatMap { redeemMethod ->
                enterpriseApi.getRedeemInstructions(perk.key, redeemMethod).singleOrError()
            }
            .map { instructions ->
                // Fall back to the perk's own terms when the instructions carry none
                if (instructions.details.termsOfUse.isEmpty()) {
                    (instructions).copy(
                        details = instructions.details.copy(
                            termsOfUse = perk.termsOfUse
                        )
                    )
                } else {
                    instructions
                }
            }
        // When it() gives null, the earlier instructions stay, but the request status is always
        // replaced.
        execute(request) { copy(perksRedeemInstructions = it() ?: this.perksRedeemInstructions, perksRedeemInstructionsRequest = it)}
    }

    companion object : BaseViewModelFactory<EnterprisePerksDescriptionFragment, EnterprisePerksDescriptionViewModel, EnterprisePerksDescriptionState>() {
        override fun injectCallback(state: EnterprisePerksDescriptionState): (EnterprisePerksDescriptionFragment) -> EnterprisePerksDescriptionViewModel {
            return { view ->
                EnterprisePerksDescriptionViewModel(state, view.enterpriseApi)
            }
        }

    }
}
