/*
 * Adds onboarding, profile and card-click callbacks to the common event callbacks.
 */
package com.quarilix.drive.common.events

interface MarketingEventsManager : CommonEventsManager {

    fun onFtuxCompleted()
    fun onProfileUpdateRequested()

    fun onContentCardClicked(cardId: String)
    fun onBenefitClicked(cardId: String)
}
