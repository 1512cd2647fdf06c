/*
 * Fetches onboarding carousel content through the use case and stores it in
 * OnboardingInitialState. The companion object creates the view model through the hosting
 * fragment's injected Factory.
 */
package com.quarilix.drive.feature.onboarding

import com.quarilix.drive.common.core.BaseViewModel
import com.quarilix.drive.common.core.BaseViewModelFactory
import com.quarilix.drive.data.source.ftux.GetOnboardingCarouselUseCase
import kotlinx.coroutines.launch

class OnboardingInitialViewModel constructor(
    initialState: OnboardingInitialState,
    private val getOnboardingCarouselUseCase: GetOnboardingCarouselUseCase,
) : BaseViewModel<OnboardingInitialState>(initialState) {

    /**
     * Returns the launched Job. State changes only after the use case returns, and each call
     * fetches again.
     */
    fun getOnboardingCarousel() = viewModelScope.launch {
        val list = getOnboardingCarouselUseCase()
        setState { copy(carouselContentList = list) }
    }

    interface Factory {
        fun create(initialState: OnboardingInitialState): OnboardingInitialViewModel
    }

    companion object :
        BaseViewModelFactory<OnboardingInitialFragment, OnboardingInitialViewModel, OnboardingInitialState>() {
        override fun injectCallback(state: OnboardingInitialState):
            (OnboardingInitialFragment) -> OnboardingInitialViewModel {
            // The fragment's viewModelFactory must be set before this lambda runs.
            return { it.viewModelFactory.create(state) }
        }
    }
}
