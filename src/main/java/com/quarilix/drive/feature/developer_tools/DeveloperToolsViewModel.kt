/*
 * Lets the developer tools screen change values kept by UserManager (the trips-between-prompts
 * counter, the review-prompt flag and the session token) and reset the enterprise tour to its
 * initial step. Only the tour reset reports progress, by storing its Async result in
 * DeveloperToolsState; the other actions just write their values.
 */
package com.quarilix.drive.feature.developer_tools

import com.quarilix.drive.common.core.BaseViewModel
import com.quarilix.drive.common.core.BaseViewModelFactory
import com.quarilix.drive.data.model.ftux.EnterpriseFtux
import com.quarilix.drive.data.source.ftux.enterprise.EnterpriseFtuxRepository
import com.quarilix.drive.data.source.user.UserManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DeveloperToolsViewModel(
    initialState: DeveloperToolsState,
    private val userManager: UserManager,
    private val enterpriseFtuxRepository: EnterpriseFtuxRepository
) : BaseViewModel<DeveloperToolsState>(initialState) {

    fun add10TripsToInBetweenTripsCounter() {
        // Reads the counter and then writes it back, so a value of 3 becomes 13 and repeated taps
        // keep adding 10.
        val numTripsBetweenCurrent = userManager.numTripsBetweenInAppPrompt
        userManager.numTripsBetweenInAppPrompt = numTripsBetweenCurrent + 10
    }

    fun resetInBetweenTripsCounter() {
        userManager.numTripsBetweenInAppPrompt = 0
    }

    fun resetHasSeenReviewPrompt() {
        userManager.hasShownInAppReviewPrompt = false
    }

    /**
     * Replaces the stored session token with an invalid one.
     */
    fun invalidateSessionToken(): Job = viewModelScope.launch {
        // copy keeps every other user field; the !! throws inside the coroutine when no user is
        // stored, so login is never reached.
        val user = userManager.user()?.copy(
            token = "invalid_session_token"
        )!!

        userManager.login(user)
    }

    fun resetEnterpriseFtux() {
        // With no current user the chain is never built and resetEnterpriseFtuxRequest stays
        // unchanged.
        userManager.user()?.id?.let { userId ->
            enterpriseFtuxRepository.getEnterpriseFtux(userId)
                .map { originalFtux ->
                    originalFtux.copy(tourStep = EnterpriseFtux.TourStep.initial())
                }
                .flatMapCompletable { newFtux -> enterpriseFtuxRepository.upsertEnterpriseFtux(newFtux) }
                .execute { copy(resetEnterpriseFtuxRequest = it) }
        }
    }

    companion object :
        BaseViewModelFactory<DeveloperToolsFragment, DeveloperToolsViewModel, DeveloperToolsState>() {
        /**
         * The state passed in is ignored: each instance starts from a default DeveloperToolsState
         * and takes its dependencies from the fragment.
         */
        override fun injectCallback(state: DeveloperToolsState): (DeveloperToolsFragment) -> DeveloperToolsViewModel =
            {
                DeveloperToolsViewModel(DeveloperToolsState(), it.userManager, it.enterpriseFtuxRepository)
            }
    }
}
