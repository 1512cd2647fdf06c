/*
 * Holds the benefits tab state. A subscription started in init turns each benefits result into
 * state, and the fragment's callbacks change the selected enterprise, store per-section carousel
 * positions or ask for a refresh. Every change goes through copy inside a reducer, so fields that
 * are not named there carry over unchanged.
 */
package com.quarilix.drive.feature.benefits

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.quarilix.drive.common.core.BaseViewModel
import com.quarilix.drive.common.core.BaseViewModelFactory
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.data.source.benefits.GetBenefitsUseCase
import com.quarilix.drive.data.source.benefits.RefreshBenefitsUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

class BrazeBenefitsTabViewModel @AssistedInject constructor(
    @Assisted initialState: BrazeBenefitsTabState,
    private val getBenefitsUseCase: GetBenefitsUseCase,
    private val refreshBenefitsUseCase: RefreshBenefitsUseCase,
    private val userEventsManager: UserEventsManager,
) : BaseViewModel<BrazeBenefitsTabState>(initialState) {

    init {
        viewModelScope.launch {
            // Every emitted result rewrites the selection, including loading and failed ones. Only
            // a success offers a list, so any other result clears the selection to null. For
            // example, a selection of B with a list of [A, B] stays B, while a list of [A, C]
            // makes it A.
            getBenefitsUseCase().execute { result ->
                val enterprises = (result as? Success)?.invoke()?.enterprises()
                // Keep the current enterprise while it is still offered, otherwise fall back to the first one
                copy(
                    selectedEnterprise = if (enterprises?.contains(selectedEnterprise) == true) selectedEnterprise else enterprises?.firstOrNull(),
                    benefitsRequest = result
                )
            }
        }
    }

    fun logInAppPopUpClick(cardId: String) {
        userEventsManager.onBenefitClicked(cardId)
    }

    fun refresh() {
        // Marks the request as loading but keeps the previous value, so it stays readable while
        // the refresh runs. The return value of the refresh call is ignored.
        setState { copy(benefitsRequest = Loading(benefitsRequest())) }
        refreshBenefitsUseCase()
    }

    fun selectNewProvider(newSelection: String) {
        setState { copy(selectedEnterprise = newSelection) }
    }

    fun updateCarouselPosition(sectionId: String, position: Int) {
        // A repeated sectionId replaces its earlier entry: {a=2} + (a to 5) gives {a=5}.
        setState { copy(carouselPositions = carouselPositions + (sectionId to position)) }
    }

    @AssistedFactory
    interface Factory {
        fun create(initialState: BrazeBenefitsTabState): BrazeBenefitsTabViewModel
    }

    companion object : BaseViewModelFactory<BrazeBenefitsTabFragment, BrazeBenefitsTabViewModel, BrazeBenefitsTabState>() {

        override fun injectCallback(state: BrazeBenefitsTabState): (BrazeBenefitsTabFragment) -> BrazeBenefitsTabViewModel =
            { it.viewModelFactory.create(state) }
    }
}
