/*
 * Declares the analytics callbacks for app events such as linked accounts, saved income, added
 * expenses, tax report exports and drive recording sessions. Implementations supply every method
 * except the LegacyMileage overload of onExpenseAdded, which converts the mileage into an Expense
 * and forwards it to the Expense overload.
 */
package com.quarilix.drive.common.events

import com.quarilix.drive.common.analytics.AnalyticsManager
import com.quarilix.drive.data.model.expenses.Expense
import com.quarilix.drive.data.model.expenses.ExpenseCategory
import com.quarilix.drive.data.model.mileage.LegacyMileage
import com.quarilix.drive.data.model.mileage.RecordedMileage
import com.quarilix.drive.data.model.profession.Profession
import com.quarilix.drive.feature.drive_recording.DriveExperiment

interface CommonEventsManager {

    fun onTransactionsAccountLinked(source: String)
    fun onIncomeSaved()

    /**
     * Default method that builds a fully deductible expense from a legacy mileage entry and always
     * reports it with source "Manual".
     */
    fun onExpenseAdded(
            mileage: LegacyMileage,
            expenseCategoryDisplayName: String,
            profession: Profession
    ) {
        val expense = Expense().apply {
            // Only the display name is set on the new category; the other category fields keep
            // their defaults.
            this.expenseCategory = ExpenseCategory().apply {
                this.displayName = expenseCategoryDisplayName
            }
            this.description = mileage.description
            this.deductibleAmount = mileage.deductibleAmount
            // The expense is dated by when the mileage started, and a rate of 1 counts the whole
            // deductible amount.
            this.settledOn = mileage.startedOn
            this.deductibleRate = 1f
        }
        onExpenseAdded(expense, profession, "Manual")
    }

    fun onExpenseAdded(
        expense: Expense,
        profession: Profession?,
        source: String
    )

    fun onExportTaxReport(
            year: Int,
            totalDeductions: Float
    )

    // Analytics Events
    fun onStartSessionRecording(
        localMileageId: Long,
        powerMode: AnalyticsManager.PowerMode,
        reachability: Boolean,
        professionId: Int?,
        experiments: List<DriveExperiment>,
        isIgnoringBatteryOptimizations: Boolean
    )

    fun onFinishSessionRecording(
        finalMileage: RecordedMileage,
        reachability: Boolean,
        isIgnoringBatteryOptimizations: Boolean,
        powerMode: AnalyticsManager.PowerMode,
        experiments: List<DriveExperiment>
    )

    fun onSaveSession(
            mileage: RecordedMileage,
            experiments: List<DriveExperiment>,
            isFirstSaveAttempt: Boolean
    )

    fun onDriveQualityDialogResponse(
        recordedMileage: RecordedMileage,
        reachability: Boolean,
        isIgnoringBatteryOptimizations: Boolean,
        powerMode: AnalyticsManager.PowerMode,
        feedbackAction: AnalyticsManager.DriveQualityFeedbackAction
    )
}
