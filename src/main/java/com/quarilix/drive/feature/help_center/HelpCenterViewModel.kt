/*
 * Runs the help center screen's logic and is built through an assisted factory that the fragment
 * exposes as viewModelFactory. getFaqs and getJobs each pass a use case to execute, whose reducer
 * folds the result into HelpCenterState, and return the resulting Job. The screen view, CTA and
 * FAQ click handlers only forward analytics events to userEventsManager.
 */
package com.quarilix.drive.feature.help_center

import com.airbnb.mvrx.Success
import com.quarilix.drive.common.analytics.AnalyticsManager
import com.quarilix.drive.common.core.BaseViewModel
import com.quarilix.drive.common.core.BaseViewModelFactory
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.extension.convert
import com.quarilix.drive.data.model.faq.FAQItem
import com.quarilix.drive.data.source.profession.GetUserProfessionsUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job

class HelpCenterViewModel @AssistedInject constructor(
    @Assisted initialState: HelpCenterState,
    private val userEventsManager: UserEventsManager,
    private val getFaqListUseCase: GetFAQListUseCase,
    private val getUserProfessionsUseCase: GetUserProfessionsUseCase
) : BaseViewModel<HelpCenterState>(initialState) {

    companion object :
        BaseViewModelFactory<HelpCenterFragment, HelpCenterViewModel, HelpCenterState>() {
        /**
         * Builds the ViewModel from the given state using the fragment's injected factory.
         */
        override fun injectCallback(state: HelpCenterState): (HelpCenterFragment) -> HelpCenterViewModel = {
            it.viewModelFactory.create(state)
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(initialState: HelpCenterState): HelpCenterViewModel
    }

    fun onViewScreen() {
        userEventsManager.onViewScreen(screen = AnalyticsManager.Screen.HELP_CENTER)
    }

    fun getFaqs(): Job = (getFaqListUseCase::invoke).execute {
        copy(faqList = it.convert())
    }

    fun getJobs(): Job = (getUserProfessionsUseCase::invoke).execute {
        // it() gives the loaded value or null; the no-argument copy() keeps the current state, so
        // loading or failed results leave the earlier professions in place.
        val professions = it()
        // Professions are only replaced once they have been loaded successfully
        if (it is Success && professions != null) copy(selectedProfessions = professions) else copy()
    }

    fun onZendeskCtaClick() {
        userEventsManager.onLetsGoZendeskWidget()
    }

    fun onResourceCenterCtaClick() {
        userEventsManager.onResourceCenter()
    }

    fun onDeductionGuidesCtaClick() {
        userEventsManager.onDeductionGuides()
    }

    /**
     * Only the FAQ title is sent with the event.
     */
    fun onFaqClick(faqItem: FAQItem) {
        userEventsManager.onFAQ(faqItem.title)
    }
}
