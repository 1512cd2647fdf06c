/*
 * Runs the benefits tab's state. refresh loads benefits from the repository, drops stride guide
 * loops, sorts them by rank, and works out the list of enterprises and which one is selected.
 * selectBenefit turns a tapped benefit into a navigation action, either an interstitial or a link
 * parsed by parseBenefitsLinksUseCase, and publishes each stage of that request. onNavigateOut
 * clears the action again. The chosen provider and the carousel positions for each section are
 * also kept in state.
 */
package com.quarilix.drive.feature.benefits

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.quarilix.drive.common.core.BaseViewModel
import com.quarilix.drive.common.core.BaseViewModelFactory
import com.quarilix.drive.data.model.benefits.Benefit
import com.quarilix.drive.data.source.benefits.BenefitsRepository

class BenefitsTabViewModel(
    initialState: BenefitsTabState,
    private val benefitsRepository: BenefitsRepository,
    private val parseBenefitsLinksUseCase: ParseBenefitsLinksUseCase
) : BaseViewModel<BenefitsTabState>(initialState) {

    /**
     * Yields null when the details link type or the details link is missing, so the caller records
     * a Fail instead of navigating.
     */
    private fun getActionWithFallBackToDetails(benefit: Benefit) =
        benefit.benefitDetails?.benefitDetailsLinkType?.let { linkType ->
            benefit.benefitDetails?.benefitDetailsLink?.let { link ->
                parseBenefitsLinksUseCase.parseLink(linkType, link)
            }
        }

    fun refresh() {
        benefitsRepository.getBenefits()
            .map { benefitsResponse -> benefitsResponse.filterOutStrideGuideLoops() }
            .map { benefitsResponse -> benefitsResponse.sortedByRank() }
            .execute { request ->
                val benefitsResponse = request()
                // request() returns a value only on Success, so while loading or after a failure
                // only the request status changes and the earlier enterprises and response stay in
                // place.
                if (benefitsResponse == null) {
                    copy(benefitsRequest = request)
                } else {
                    // filter out the built-in enterprise
                    val enterprises =
                        benefitsResponse.summaries.map { it.partnerName }.filter { it != "Stride" }
                    // ensure there is still an enterprise when only the built-in one is present
                    val newSelection =
                        if (benefitsResponse.summaries.isNotEmpty()) {
                            // For example, partners [Stride, A, B] give enterprises [A, B] and
                            // newSelection A. Stride alone gives empty enterprises and
                            // newSelection "Stride".
                            benefitsResponse.summaries.filter { it.partnerName != "Stride" }
                                .firstOrNull()?.partnerName ?: "Stride"
                        } else {
                            // With no summaries at all, there is nothing to select.
                            null
                        }
                    // The current selection survives only if it is still listed in enterprises.
                    // "Stride" never is, so a Stride-only response selects "Stride" again on each
                    // refresh.
                    copy(
                        enterprises = enterprises,
                        selectedEnterprise = if (enterprises.contains(selectedEnterprise)) selectedEnterprise else newSelection,
                        benefitsResponse = benefitsResponse,
                        benefitsRequest = request
                    )
                }
            }
    }

    fun selectBenefit(benefit: Benefit) {

        // The interstitial path needs benefitDetails; without them a Fail is published instead.
        if (benefit.showInterstitial) {
            val benefitDetails = benefit.benefitDetails

            if (benefitDetails != null) {
                setState {
                    val action = GoToInterstitialAction(benefitDetails, benefit.id)
                    copy(
                        navigationAction = action,
                        navigationActionRequest = Success(action)
                    )
                }
            } else {
                setState {
                    copy(navigationActionRequest = Fail(IllegalArgumentException("cannot get benefitDetails")))
                }
            }
        } else {
            val linkType = benefit.linkType
            val link = benefit.link
            // The benefit's own link takes priority over the details link; the details link is
            // tried only when the link or its type is missing.
            val single =
                if (link != null && linkType != null) {
                    parseBenefitsLinksUseCase.parseLink(linkType, link)
                } else {
                    //if linkType and/or link are null, attempt to navigate to the benefitDetails
                    getActionWithFallBackToDetails(benefit)
                }
            if (single != null) {
                // Every request stage is published to navigationActionRequest, but navigationAction holds a
                // value only on success.
                single.execute {
                    copy(
                        navigationAction = it(),
                        navigationActionRequest = it
                    )
                }
            } else {
                setState {
                    copy(navigationActionRequest = Fail(IllegalArgumentException("cannot get benefitDetails")))
                }
            }
        }
    }

    /**
     * Resets both navigation fields to their empty values, ready for the next selectBenefit.
     */
    fun onNavigateOut() {
        setState {
            copy(navigationAction = null, navigationActionRequest = Uninitialized)
        }
    }

    /**
     * The name is not checked against enterprises; a later refresh replaces it if the list doesn't
     * contain it.
     */
    fun selectNewProvider(newSelection: String) {
        setState {
            copy(selectedEnterprise = newSelection)
        }
    }

    fun updateCarouselPosition(sectionId: Long, position: Int) {
        setState {
            // plus replaces any earlier entry for the same sectionId, so {5 to 2} updated with (5,
            // 4) becomes {5 to 4}.
            val newCarouselPositions = carouselPositions.plus(sectionId to position)
            copy(carouselPositions = newCarouselPositions)
        }
    }

    companion object : BaseViewModelFactory<BenefitsTabFragment, BenefitsTabViewModel, BenefitsTabState>() {
        /**
         * The fragment supplies the repository and the link parser.
         */
        override fun injectCallback(state: BenefitsTabState): (BenefitsTabFragment) -> BenefitsTabViewModel = {
            BenefitsTabViewModel(state, it.benefitsRepository, it.parseBenefitsLinksUseCase)
        }
    }
}
