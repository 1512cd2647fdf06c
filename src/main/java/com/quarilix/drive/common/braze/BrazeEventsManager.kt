/*
 * Reports marketing hooks from MarketingEventsManager to Braze as custom events, using the event
 * names in the companion object. Some hooks also attach a BrazeProperties bag built from the
 * recorded drive, expense or call arguments. Several hooks log only under a condition: battery
 * optimization still on at drive start, a first save of at least ten miles, bad drive-quality
 * feedback, or one expense category. The only state is the injected Braze client, so calls can
 * come in any order and each logs at most one event.
 */
package com.quarilix.drive.common.braze

import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.quarilix.drive.common.analytics.AnalyticsManager
import com.quarilix.drive.common.events.MarketingEventsManager
import com.quarilix.drive.data.model.expenses.Expense
import com.quarilix.drive.data.model.mileage.RecordedMileage
import com.quarilix.drive.data.model.profession.Profession
import com.quarilix.drive.feature.drive_recording.DriveExperiment
import org.json.JSONObject

/**
 * Every override delegates straight to the Braze client; arguments not written into a property bag
 * are not sent.
 */
class BrazeEventsManager(private val braze: Braze) : MarketingEventsManager {
    override fun onFtuxCompleted() = braze.logCustomEvent(FTUX_COMPLETED)

    override fun onStartSessionRecording(
        localMileageId: Long,
        powerMode: AnalyticsManager.PowerMode,
        reachability: Boolean,
        professionId: Int?,
        experiments: List<DriveExperiment>,
        isIgnoringBatteryOptimizations: Boolean
    ) {
        // The flag is true when the app is exempt from battery optimization, so the event fires
        // only when optimization is still on; exempt sessions log nothing.
        if (!isIgnoringBatteryOptimizations)
            braze.logCustomEvent(START_DRIVE_BATTERY_OPTIMIZATION_ON)
    }

    override fun onFinishSessionRecording(
        finalMileage: RecordedMileage,
        reachability: Boolean,
        isIgnoringBatteryOptimizations: Boolean,
        powerMode: AnalyticsManager.PowerMode,
        experiments: List<DriveExperiment>
    ) {
        // The battery property is the negated flag, so true in the payload means optimization is
        // on. This matches how the start and feedback hooks read it.
        val props = BrazeProperties()
            .addProperty("miles", finalMileage.distanceMiles.value)
            .addProperty("duration", finalMileage.duration.toMinutes())
            .addProperty("is_battery_optimization_on", isIgnoringBatteryOptimizations.not())
            .addProperty("deductions", finalMileage.estimatedOrFinalDeduction.value)
        braze.logCustomEvent(DRIVE_FINISHED, props)
    }

    override fun onSaveSession(
        mileage: RecordedMileage,
        experiments: List<DriveExperiment>,
        isFirstSaveAttempt: Boolean
    ) {
        // Distance is read once and reused for both the threshold check and the payload.
        val mileInMiles = mileage.distanceMiles.value

        // The threshold is inclusive and applies only to the first attempt. A 10-mile drive saved
        // for the first time logs the event, while a retry of that drive or a 9.5-mile drive logs
        // nothing.
        if (mileInMiles >= MINIMUM_MILES_FOR_BRAZE_SAVE_EVENT && isFirstSaveAttempt) {
            val props =
                BrazeProperties()
                    .addProperty("miles", mileInMiles)
                    .addProperty("deductions", mileage.estimatedOrFinalDeduction.value)
            braze.logCustomEvent(DRIVE_SAVED, props)
        }
    }

    override fun onDriveQualityDialogResponse(
        recordedMileage: RecordedMileage,
        reachability: Boolean,
        isIgnoringBatteryOptimizations: Boolean,
        powerMode: AnalyticsManager.PowerMode,
        feedbackAction: AnalyticsManager.DriveQualityFeedbackAction
    ) {
        // Only BAD reaches Braze, so the feedback property is always "bad". Power mode is sent as
        // its lowercased enum name.
        if (feedbackAction == AnalyticsManager.DriveQualityFeedbackAction.BAD) {
            val props = BrazeProperties()
                .addProperty("miles", recordedMileage.distanceMiles.value)
                .addProperty("duration", recordedMileage.duration.toMinutes())
                .addProperty("distance", recordedMileage.distanceMiles.value)
                .addProperty("is_battery_optimization_on", isIgnoringBatteryOptimizations.not())
                .addProperty("deductions", recordedMileage.estimatedOrFinalDeduction.value)
                .addProperty("feedback", feedbackAction.name.lowercase())
                .addProperty("reachability", reachability)
                .addProperty("power_mode", powerMode.name.lowercase())
            braze.logCustomEvent(DRIVE_QUALITY_FEEDBACK, props)
        }
    }

    override fun onIncomeSaved() = braze.logCustomEvent(INCOME_SAVED)

    override fun onExpenseAdded(expense: Expense, profession: Profession?, source: String) {
        // This when has a single branch, so every other category id falls through without logging.
        when (expense.categoryId) {
            // Mobile phone expense category
            13 ->
                braze.logCustomEvent(
                    PHONE_EXPENSE_ADDED,
                    BrazeProperties(JSONObject().put("Amount", expense.deductibleAmount))
                )
        }
    }

    /**
     * Year and total deductions go in one JSON object, with year sent as a number.
     */
    override fun onExportTaxReport(year: Int, totalDeductions: Float) {
        braze.logCustomEvent(
            EXPORT_TAX_REPORT,
            BrazeProperties(JSONObject().put("totalDeductions", totalDeductions).put("year", year))
        )
    }

    /**
     * Uses the same card_id key as content-card clicks but a different event name.
     */
    override fun onBenefitClicked(cardId: String) {
        braze.logCustomEvent(BENEFIT_CLICK_EVENT, BrazeProperties(JSONObject().put("card_id", cardId)))
    }

    override fun onTransactionsAccountLinked(source: String) {
        // The source argument is not sent.
        braze.logCustomEvent(ACCOUNT_LINKED)
    }

    override fun onContentCardClicked(cardId: String) {
        braze.logCustomEvent(
            CONTENT_CARD_CLICK_EVENT,
            BrazeProperties(JSONObject().put("card_id", cardId))
        )
    }

    override fun onProfileUpdateRequested() {
        braze.logCustomEvent(GUIDE_PROFILING_REQUESTED)
    }

    /**
     * These strings are the event names Braze records, so renaming one creates a different event
     * there. The mileage threshold is the only constant here that is not a name.
     */
    companion object {
        private const val DRIVE_FINISHED = "MobileDriveFinished"
        private const val START_DRIVE_BATTERY_OPTIMIZATION_ON = "StartDriveSession_BatteryOptimizationOn"
        private const val MINIMUM_MILES_FOR_BRAZE_SAVE_EVENT = 10
        private const val DRIVE_SAVED = "MobileDriveSaved"
        private const val PHONE_EXPENSE_ADDED = "MobileAddedMobileExpense"
        private const val INCOME_SAVED = "MobileAddedIncome"
        private const val FTUX_COMPLETED = "ftux_complete"
        private const val GUIDE_PROFILING_REQUESTED = "MobileEditProfile"
        private const val EXPORT_TAX_REPORT = "MobileExportedYearlyDeductions"
        private const val BENEFIT_CLICK_EVENT = "BenefitClickEvent"
        private const val ACCOUNT_LINKED = "MobileBankLinked"
        private const val CONTENT_CARD_CLICK_EVENT = "NewsfeedClickEvent"
        private const val DRIVE_QUALITY_FEEDBACK = "DriveQualityFeedback"
    }
}
