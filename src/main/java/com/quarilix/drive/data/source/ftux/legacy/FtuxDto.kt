/*
 * Maps a stored FTUX row, whose columns may each be null, to the domain Ftux with defaults filled
 * in.
 */
package com.quarilix.drive.data.source.ftux.legacy

import com.quarilix.drive.data.model.ftux.Ftux

import java.util.Date

data class FtuxDto(
    val userId: String,
    val isFirstIncomeAdded: Boolean?,
    val isFirstExpenseAdded: Boolean?,
    val isFirstMileageTracked: Boolean?,
    val areExpenseCategoriesViewed: Boolean?,
    val hasBankLinkingCtaBeenDismissed: Boolean?,
    val taxDeductionFilterCtaLastYearSeen: Int?,
    val hasAccountsCardCtaBeenDismissed: Boolean?,
    val lastSeenInAppReview: Long?,
    val transactionsLastReviewed: Long?
) {
    /**
     * Null booleans become false, a null taxDeductionFilterCtaLastYearSeen becomes -1, and
     * timestamps stay null or become a Date from epoch milliseconds; for example
     * isFirstIncomeAdded = null and lastSeenInAppReview = 0 yield false and Date(0), the epoch.
     */
    fun toFtux(): Ftux {
        return Ftux(
            userId = userId,
            isFirstIncomeAdded = isFirstIncomeAdded ?: false,
            isFirstExpenseAdded = isFirstExpenseAdded ?: false,
            isFirstMileageTracked = isFirstMileageTracked ?: false,
            areExpenseCategoriesViewed = areExpenseCategoriesViewed ?: false,
            hasBankLinkingCtaBeenDismissed = hasBankLinkingCtaBeenDismissed ?: false,
            taxDeductionFilterCtaLastYearSeen = taxDeductionFilterCtaLastYearSeen ?: -1,
            hasAccountsCardCtaBeenDismissed = hasAccountsCardCtaBeenDismissed ?: false,
            lastSeenInAppReview = lastSeenInAppReview?.let { Date(it) },
            transactionsLastReviewed = transactionsLastReviewed?.let { Date(it) }
        )
    }
}
