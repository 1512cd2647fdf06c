/*
 * Holds Mavericks screen state for the guide home: two async requests, for the financial summary
 * and the home cards, both starting Uninitialized, plus a time of day that defaults to MORNING.
 */
package com.quarilix.drive.feature.stride_guide

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.quarilix.drive.data.model.enterprise.HomeContentCard
import com.quarilix.drive.data.model.summary.FinancialSummary

data class StrideGuideHomeState(
    val financialsRequest: Async<FinancialSummary> = Uninitialized,
    val cardsRequest: Async<HomeSummary> = Uninitialized,
    val timeOfDay: TimeOfDay = TimeOfDay.MORNING
) : MavericksState {

    enum class TimeOfDay {
        MORNING, AFTERNOON, EVENING
    }

    data class HomeSummary(
        val taxesSection: CarouselSection = CarouselSection(),
        val benefitsSection: CarouselSection = CarouselSection(),
        val justForYouSection: CarouselSection = CarouselSection()
    )

    /**
     * The header is nullable but defaults to an empty string, so a default section has a non-null
     * header and no cards.
     */
    data class CarouselSection(
        val header: String? = "",
        val cards: List<HomeContentCard> = listOf()
    )
}
