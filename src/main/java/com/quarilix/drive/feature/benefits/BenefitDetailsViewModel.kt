/*
 * Drives the benefit details screen state. Content arrives in one of two ways: directly as an
 * interstitial, or by finding a legacy benefit by id in the repository's benefit list and
 * converting it. A CTA call maps the interstitial's link type and link to a navigation action.
 * That action is stored as Success, or as Fail when no action can be built. onNavigateOut resets
 * the request to Uninitialized.
 */
package com.quarilix.drive.feature.benefits

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.quarilix.drive.common.core.BaseViewModel
import com.quarilix.drive.common.core.BaseViewModelFactory
import com.quarilix.drive.data.model.benefits.BrazeBenefitInterstitial
import com.quarilix.drive.data.model.benefits.LinkType
import com.quarilix.drive.data.source.benefits.BenefitsRepository

class BenefitDetailsViewModel(
  initialState: BenefitDetailsState,
  private val benefitsRepository: BenefitsRepository
) : BaseViewModel<BenefitDetailsState>(initialState) {

  fun callBenefitCta(benefitDetails: BrazeBenefitInterstitial) {
    // Even a handled link type yields null when link is null; for example, EXTERNAL with no link
    // ends in Fail.
    val action: BenefitsInterstitialLinkAction? = when (benefitDetails.linkType) {
      LinkType.EXTERNAL -> benefitDetails.link?.let {
        ExternalLinkAction(it)
      }
      LinkType.STRIDE_OTP -> benefitDetails.link?.let {
        OTPLinkAction(it)
      }
      LinkType.DEEP_LINK -> benefitDetails.link?.let {
        DeepLinkAction(it)
      }
      LinkType.UNKNOWN, LinkType.NONE -> {
        null
      }
      null -> {
        null
      }
    }

    if (action == null) {
      setState {
        copy(
          navigationActionRequest = Fail(IllegalArgumentException("interstitial link and link_type invalid"))
        )

      }
    } else {
      setState {
        copy(
          navigationActionRequest = Success(action)
        )
      }
    }
  }

  fun loadBenefitInterstitial(brazeBenefitInterstitial: BrazeBenefitInterstitial) {
    setState {
      copy(
        interstitialData = brazeBenefitInterstitial
      )
    }
  }

  fun loadLegacyBenefitDetails(benefitId: Long) {
    val benefitObservable = benefitsRepository.getBenefits().map { benefitsReponse ->
      val sections =
        benefitsReponse.summaries.flatMap { it.sections }
      val items = sections.flatMap { it.items }
      // first throws when no item matches the id; that error reaches execute as a non-Success
      // result, so state stays unchanged.
      val item = items.first { benefitId == it.id }
      item.benefitDetails
    }
    // Only a successful load updates the state
    benefitObservable.execute { request ->
      (request as? Success)?.invoke()?.let { details ->
        copy(interstitialData = BrazeBenefitInterstitial.from(details))
      } ?: this
    }
  }

  fun onNavigateOut() {
    setState {
      copy(navigationActionRequest = Uninitialized)
    }
  }

  companion object : BaseViewModelFactory<BenefitDetailsFragment, BenefitDetailsViewModel, BenefitDetailsState>() {
    /**
     * Takes the repository from the hosting fragment.
     */
    override fun injectCallback(state: BenefitDetailsState): (BenefitDetailsFragment) -> BenefitDetailsViewModel = {
      BenefitDetailsViewModel(state, it.benefitsRepository)
    }
  }
}
