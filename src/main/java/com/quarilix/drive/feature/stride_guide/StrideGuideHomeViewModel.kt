package com.quarilix.drive.feature.stride_guide

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.quarilix.drive.common.core.BaseViewModel
import com.quarilix.drive.common.core.BaseViewModelFactory
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.util.CalendarUtil
import com.quarilix.drive.common.util.FinancialDecimal
import com.quarilix.drive.common.util.MileageDecimal
import com.quarilix.drive.core.result.StrideFailure
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.data.model.date.LocalDateRange
import com.quarilix.drive.data.model.enterprise.HeaderAction
import com.quarilix.drive.data.model.enterprise.HomeContentCard
import com.quarilix.drive.data.model.enterprise.HomeContentCardPlaceholderProvider
import com.quarilix.drive.data.model.ftux.EnterpriseFtux
import com.quarilix.drive.data.model.summary.FinancialSummary
import com.quarilix.drive.data.source.ftux.enterprise.EnterpriseFtuxRepository
import com.quarilix.drive.data.source.home.BrazeContentCards
import com.quarilix.drive.data.source.summary.FinancialSummaryUseCase
import com.quarilix.drive.data.source.user.UserManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import java.util.Calendar

class StrideGuideHomeViewModel @AssistedInject constructor(
    @Assisted initialState: StrideGuideHomeState,
    private val financialSummaryUseCase: FinancialSummaryUseCase,
    private val brazeContentCards: BrazeContentCards,
    private val userManager: UserManager,
    private val enterpriseFtuxRepository: EnterpriseFtuxRepository,
    private val userEventsManager: UserEventsManager,
    private val placeholderProvider: HomeContentCardPlaceholderProvider
) : BaseViewModel<StrideGuideHomeState>(initialState) {

    /**
     * Cleared after sendViewAnalytics sends a view event.
     */
    var isNewScreenView = false

    // builds the benefits section: the header title plus the non-header cards sorted by priority
    internal fun getAlertsSection(
        briefCards: List<HomeContentCard>
    ): Pair<String?, List<HomeContentCard>> {
        // grab the title to the header card if exists
        val headerCard =
            briefCards.firstOrNull { card -> card.action is HeaderAction }?.title

        // grab all other non-header cards
        val nonHeaderCards = briefCards.filter { card -> card.action !is HeaderAction }

        // if there are no non-header cards, return placeholder cards
        // otherwise, return non-header cards
        val allCards = nonHeaderCards.ifEmpty {
            // Placeholders are shown only when there are no non-header cards. They are sorted by
            // priority just like real cards.
            listOf(
                placeholderProvider.health101PlaceholderCard,
                placeholderProvider.dental101PlaceholderCard,
                placeholderProvider.vision101PlaceholderCard
            )
        }.sortedBy { it.cardPriorityMetadata() }

        // Only the first header card supplies the title; any other header cards are dropped.
        return Pair(headerCard, allCards)
    }

    // builds the taxes section, which only ever shows a single card wrapped in a list
    internal fun getOffersSection(
        briefCards: List<HomeContentCard>
    ): Pair<String?, List<HomeContentCard>> {
        // grab the title to the header card if exists
        val headerCard = briefCards.firstOrNull { it.action is HeaderAction }?.title

        // grab the topmost card by priority that is not the header card
        val cards = listOf(
            briefCards.sortedBy { it.cardPriorityMetadata() }
                .firstOrNull { card -> card.action !is HeaderAction }
                ?: // If there are no cards, display the placeholder card
                placeholderProvider.tax101PlaceholderCard
        )

        // This section always holds exactly one card. Sorting happens before the header card is
        // skipped, so the header's own priority never affects which card is picked.
        return Pair(headerCard, cards)
    }

    // builds the just for you section: the header title plus the non-header cards sorted by priority
    internal fun getResourcesSection(
        justForYouCards: List<HomeContentCard>
    ): Pair<String?, List<HomeContentCard>> {
        // grab the title to the header card if exists
        val headerCard =
            justForYouCards.firstOrNull { card -> card.action is HeaderAction }?.title

        // grab all other non-header cards
        val nonHeaderCards = justForYouCards.filter { card -> card.action !is HeaderAction }

        // if there are no non-header cards, return placeholder cards
        // otherwise, return non-header cards
        val allCards = nonHeaderCards.ifEmpty {
            // Placeholders are shown only when there are no non-header cards. They are sorted by
            // priority just like real cards.
            listOf(
                placeholderProvider.firstOfferPlaceholderCard,
                placeholderProvider.secondOfferPlaceholderCard,
                placeholderProvider.thirdOfferPlaceholderCard
            )
        }.sortedBy { it.cardPriorityMetadata() }

        // Only the first header card supplies the title; any other header cards are dropped.
        return Pair(headerCard, allCards)
    }

    private fun getTimeOfDay() = setState {
        // set time of day state from the current hour

        val calendar = CalendarUtil.getInstance()
        // Hours 4 to 11 are morning and 12 to 16 afternoon, both ranges inclusive; every other
        // hour is evening, so 3 and 17 both give EVENING.
        val timeOfDay = when (calendar.get(Calendar.HOUR_OF_DAY)) {
            in MORNING_RANGE -> StrideGuideHomeState.TimeOfDay.MORNING
            in AFTERNOON_RANGE -> StrideGuideHomeState.TimeOfDay.AFTERNOON
            else -> StrideGuideHomeState.TimeOfDay.EVENING
        }

        copy(
            timeOfDay = timeOfDay
        )
    }

    /**
     * The state shows Loading until the use case returns, and then either Success or Fail.
     */
    private fun retrieveFinancials() = viewModelScope.launch {
        // Set the loading spinner
        setState {
            copy(financialsRequest = Loading())
        }

        // Grab the current week's financials
        val thisWeek = LocalDateRange.thisWeek()
        // The week is computed once, so the fallback summary below covers exactly the range that
        // was requested.
        when (val financialsResponse = financialSummaryUseCase.getFinancialSummary(thisWeek)) {
            is StrideSuccess -> {
                setState {
                    copy(
                        financialsRequest = Success(financialsResponse.result)
                    )
                }
            }
            is StrideFailure -> {
                // The failure keeps a zeroed summary for the same week that was requested, so the
                // screen can still show zero values next to the error.
                setState {
                    copy(
                        financialsRequest = Fail(
                            financialsResponse.error,
                            FinancialSummary(
                                FinancialDecimal.ZERO,
                                FinancialDecimal.ZERO,
                                MileageDecimal.ZERO,
                                thisWeek
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Collection keeps running in viewModelScope for as long as the source keeps emitting.
     */
    private fun retrieveHomeSummary() = viewModelScope.launch {
        // Set the loading spinner
        setState {
            copy(cardsRequest = Loading())
        }

        // Grab Home Summary cards
        brazeContentCards.getCards().collect() { contentCards ->
            contentCards?.let {
                // Null emissions are skipped and leave the state as it was, so homeSummary stays
                // Loading until the first non-null list arrives. Each later emission rebuilds all
                // three sections, and cards outside the three categories never appear.
                setState {
                    // Grab the taxes section
                    val taxesSection =
                        getOffersSection(
                            contentCards.filter { card -> card.category == HomeContentCard.Category.TAXES }
                        )
                    // Grab the benefits section to show in the alerts section
                    val alertsSection =
                        getAlertsSection(
                            contentCards.filter { card ->
                                card.category == HomeContentCard.Category.BENEFITS
                            }
                        )
                    // Grab the just for you section
                    val justForYouSection =
                        getResourcesSection(
                            contentCards.filter { card ->
                                card.category == HomeContentCard.Category.JUST_FOR_YOU
                            }
                        )
                    copy(
                        cardsRequest = Success(
                            StrideGuideHomeState.HomeSummary(
                                taxesSection = StrideGuideHomeState.CarouselSection(
                                    header = taxesSection.first,
                                    cards = taxesSection.second
                                ),
                                benefitsSection = StrideGuideHomeState.CarouselSection(
                                    header = alertsSection.first,
                                    cards = alertsSection.second
                                ),
                                justForYouSection = StrideGuideHomeState.CarouselSection(
                                    header = justForYouSection.first,
                                    cards = justForYouSection.second
                                )
                            )
                        )
                    )
                }
            }
        }
    }

    fun completeFtuxTour() = viewModelScope.launch {
        // When there is no signed-in user or it has no id, no FTUX record is written.
        userManager.user()?.id?.let { driverId ->
            val ftuxRecord = EnterpriseFtux(
                driverId,
                EnterpriseFtux.TourStep.COMPLETE
            )
            enterpriseFtuxRepository.upsertEnterpriseFtuxSuspend(ftuxRecord)
        }
    }

    fun logInAppPopUpClick(cardId: String) {
        brazeContentCards.logInAppPopUpClick(cardId)
    }

    override fun onCleared() {
        // The content card source is closed before the base class clears the view model.
        brazeContentCards.close()
        super.onCleared()
    }

    /**
     * Both loads run in their own coroutines, so either one may finish first. The time of day is
     * set straight away from the current hour.
     */
    fun refresh() {
        retrieveFinancials()
        retrieveHomeSummary()
        // set time of day state
        getTimeOfDay()
    }

    /**
     * Always sends three tracking values, in the order taxes, benefits, just for you. A value is
     * null when its section has no cards or the first card has no amplitude_tracking entry.
     */
    fun sendViewAnalytics(
        financials: FinancialSummary,
        homeSummary: StrideGuideHomeState.HomeSummary
    ) {
        // parse out the tracking value of each section's first card
        val taxesAmplitudeTracking = homeSummary.taxesSection.cards.firstOrNull()
            ?.metadata
            ?.get("amplitude_tracking")
        val benefitsAmplitudeTracking = homeSummary.benefitsSection.cards.firstOrNull()
            ?.metadata
            ?.get("amplitude_tracking")
        val justForYouAmplitudeTracking = homeSummary.justForYouSection.cards.firstOrNull()
            ?.metadata
            ?.get("amplitude_tracking")

        // send view event
        userEventsManager.onViewStrideGuideHome(
            financials,
            listOf(
                taxesAmplitudeTracking,
                benefitsAmplitudeTracking,
                justForYouAmplitudeTracking
            )
        )

        // reset new screen view boolean
        isNewScreenView = false
    }

    @AssistedFactory
    interface Factory {
        fun create(initialState: StrideGuideHomeState): StrideGuideHomeViewModel
    }

    companion object : BaseViewModelFactory<StrideGuideHomeFragment, StrideGuideHomeViewModel, StrideGuideHomeState>() {

        /**
         * Hours as returned by Calendar.HOUR_OF_DAY, which run from 0 to 23.
         */
        private val MORNING_RANGE = (4..11)
        private val AFTERNOON_RANGE = (12..16)

        /**
         * The state is passed to the fragment's assisted factory, which supplies the other
         * constructor dependencies.
         */
        override fun injectCallback(state: StrideGuideHomeState): (StrideGuideHomeFragment) -> StrideGuideHomeViewModel = {
            it.strideGuideHomeViewModelFactory.create(state)
        }
    }
}
