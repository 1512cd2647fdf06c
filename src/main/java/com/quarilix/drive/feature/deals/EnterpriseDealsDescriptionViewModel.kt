/*
 * Fetches redemption instructions for one deal and writes them into screen state. A Single picks
 * the deal's preferred redemption method, asks the enterprise API for instructions, backfills
 * terms of use, then records the outcome; the companion factory wires in the fragment's API.
 */
package com.quarilix.drive.feature.deals

import com.quarilix.drive.common.core.BaseViewModel
import com.quarilix.drive.common.core.BaseViewModelFactory
import com.quarilix.drive.data.api.EnterpriseApi
import com.quarilix.drive.data.model.deals.Deal
import com.quarilix.drive.data.model.deals.DealsRedeemInstructions
import io.reactivex.Single

class EnterpriseDealsDescriptionViewModel(
  initialState: EnterprisePerksDescriptionState,
  private val enterpriseApi: EnterpriseApi
) : BaseViewModel<EnterprisePerksDescriptionState>(initialState) {

  fun loadRedeemInstructions(deal: Deal) {
    // A deal without a preferred redemption method throws inside the Single, so the failure
    // reaches the request state.
    Single.fromCallable { deal.preferredRedemptionMethod()!! }
      .flatMap { redemptionMethod ->
        enterpriseApi.getRedeemInstructions(deal.key, redemptionMethod).firstOrError()
      }
      // Fall back to the deal's own terms of use when the instructions carry none
      .map { perksRedeemInstructions: DealsRedeemInstructions ->
        if (perksRedeemInstructions.details.termsOfUse.isEmpty()) {
          perksRedeemInstructions.copy(details = perksRedeemInstructions.details.copy(termsOfUse = deal.termsOfUse))
        } else {
          perksRedeemInstructions
        }
      }
      .execute { copy(dealsRedeemInstructions = it()?: dealsRedeemInstructions, dealsRedeemInstructionsRequest = it)  }
  }

  companion object : BaseViewModelFactory<EnterpriseDealsDescriptionFragment, EnterpriseDealsDescriptionViewModel, EnterprisePerksDescriptionState>() {
    /**
     * The API comes from the fragment passed in, not from the state.
     */
    override fun injectCallback(state: EnterprisePerksDescriptionState): (EnterpriseDealsDescriptionFragment) -> EnterpriseDealsDescriptionViewModel = { fragment ->
      EnterpriseDealsDescriptionViewModel(state, fragment.enterpriseApi)
    }
  }
}
