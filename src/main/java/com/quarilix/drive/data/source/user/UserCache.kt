/*
 * Declares the stored user settings as pairs of methods sharing one name: the no-argument form
 * reads a value and the one-argument form writes it. Three settings are nullable (the cached User
 * and two timestamps), so callers must handle null when reading them. The other settings are
 * non-null and fall back to defaults chosen by the implementation.
 */
package com.quarilix.drive.data.source.user

import com.quarilix.drive.data.model.auth.User

interface UserCache {
    fun firstName(): String
    fun firstName(name: String)

    fun numTripsBetweenInAppPrompt(): Int
    fun numTripsBetweenInAppPrompt(value: Int)

    fun isStrideGuideUser(): Boolean
    fun isStrideGuideUser(value: Boolean)

    fun hasCompletedOnboardingProfiling(): Boolean
    fun hasCompletedOnboardingProfiling(value: Boolean)

    fun hasShownInAppReviewPrompt(): Boolean
    fun hasShownInAppReviewPrompt(value: Boolean)

    fun hasEnabledDriveEngineV2(): Boolean
    fun hasEnabledDriveEngineV2(value: Boolean)

    /**
     * Callers must handle a null result before using the User.
     */
    fun user(): User?
    fun user(user: User?)

    fun taxDeductionFilterChoice(): Int
    fun taxDeductionFilterChoice(taxDeductionFilterChoice: Int)

    fun shouldShowNewEarningBanner(): Boolean
    fun shouldShowNewEarningBanner(show: Boolean)

    fun deviceId(): String
    fun deviceId(deviceId: String)

    fun homeSummaryYearFilter(): Int
    fun homeSummaryYearFilter(year: Int)

    fun zipCodeOverride(): String
    fun zipCodeOverride(zipCode: String)

    /**
     * Both dismissal timestamps are nullable, unlike lastTaxPeriodRefresh, which is a plain Long.
     */
    fun backgroundLocationPromptDismissed(): Long?
    fun backgroundLocationPromptDismissed(date: Long?)

    fun notificationPromptDismissed(): Long?
    fun notificationPromptDismissed(date: Long?)

    fun lastTaxPeriodRefresh(): Long
    fun lastTaxPeriodRefresh(date: Long)
}
