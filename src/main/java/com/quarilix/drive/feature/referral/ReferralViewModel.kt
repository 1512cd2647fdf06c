/*
 * Holds the referral screen's state and turns its share action into a fetched referral URL stored
 * in that state. A share click logs an event, then runs the URL use case through execute, whose
 * result is converted and copied into the state. Once the screen has acted on the URL,
 * onUrlHandled puts that property back to Uninitialized.
 */
package com.quarilix.drive.feature.referral

import com.airbnb.mvrx.Uninitialized
import com.quarilix.drive.common.analytics.AnalyticsManager
import com.quarilix.drive.common.core.BaseViewModel
import com.quarilix.drive.common.core.BaseViewModelFactory
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.extension.convert
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ReferralViewModel @AssistedInject constructor(
    @Assisted initialState: ReferralState,
    private val userEventsManager: UserEventsManager,
    private val getReferralUrlUseCase: GetReferralUrlUseCase
) : BaseViewModel<ReferralState>(initialState) {

    /**
     * The share event is logged before the use case runs, so it is recorded even if fetching the
     * URL fails.
     */
    fun onShareClicked(): Job = viewModelScope.launch {
        userEventsManager.onInAppShareStarted()
        (getReferralUrlUseCase::invoke).execute { copy(it.convert()) }
    }

    fun onUrlHandled() {
        // Resets the first state property to Uninitialized, so a later state update does not
        // deliver the same URL again.
        setState { copy(Uninitialized) }
    }

    fun onViewScreen() {
        userEventsManager.onViewScreen(AnalyticsManager.Screen.REFERRAL)
    }

    @AssistedFactory
    interface Factory {
        fun create(initialState: ReferralState): ReferralViewModel
    }

    companion object :
        BaseViewModelFactory<ReferralFragment, ReferralViewModel, ReferralState>() {
        /**
         * Returns a callback that builds the view model from the fragment's factory, with the
         * given state passed in.
         */
        override fun injectCallback(state: ReferralState) = { it: ReferralFragment ->
            it.viewModelFactory.create(state)
        }
    }
}
