/*
 * Turns callbacks from the AnalyticsManager and CommonEventsManager interfaces into analytics
 * events and user properties, all sent through the injected AnalyticsClient. Most methods build a
 * JSONObject of properties. They then either call logEvent with a full "Drive: ..." event name, or
 * go through the private onClick and onView helpers, which add the "Drive: mobile - click - " or
 * "Drive: mobile - view - " prefix. Identity is set in onLogin and onSignUp: both call
 * aliasOrIdentify before setting user properties and logging their event. onLogout and
 * onForceLogout reset the client. The class keeps no mutable state of its own, and userAuthApi and
 * userManager are used only on the alias path.
 */
package com.quarilix.drive.common.analytics

import com.quarilix.drive.analytics.AnalyticsClient
import com.quarilix.drive.common.events.CommonEventsManager
import com.quarilix.drive.common.extension.convertToYear
import com.quarilix.drive.common.extension.toAnalyticsString
import com.quarilix.drive.common.extension.toFullFormattedString
import com.quarilix.drive.common.location.LocationPermissionsResponse
import com.quarilix.drive.common.util.DateTimeUtil
import com.quarilix.drive.common.util.FinancialDecimal
import com.quarilix.drive.common.util.PayloadUtil
import com.quarilix.drive.common.util.log.Logger
import com.quarilix.drive.data.api.UserAuthApi
import com.quarilix.drive.data.model.QueryDate
import com.quarilix.drive.data.model.StrideLocalDate
import com.quarilix.drive.data.model.auth.AliasRequest
import com.quarilix.drive.data.model.auth.User
import com.quarilix.drive.data.model.benefits.Benefit
import com.quarilix.drive.data.model.benefits.BenefitDetails
import com.quarilix.drive.data.model.benefits.BenefitsSectionResponse
import com.quarilix.drive.data.model.benefits.BrazeBenefitCard
import com.quarilix.drive.data.model.benefits.BrazeBenefitInterstitial
import com.quarilix.drive.data.model.benefits.BrazeBenefitsSection
import com.quarilix.drive.data.model.deals.Deal
import com.quarilix.drive.data.model.deals.DealsRedeemInstructions
import com.quarilix.drive.data.model.deductions.DeductionsSummary
import com.quarilix.drive.data.model.earnings.legacy.Earning
import com.quarilix.drive.data.model.enterprise.HomeContentCard
import com.quarilix.drive.data.model.expenses.Expense
import com.quarilix.drive.data.model.expenses.ExpenseCategory
import com.quarilix.drive.data.model.mileage.LegacyMileage
import com.quarilix.drive.data.model.mileage.Mileage
import com.quarilix.drive.data.model.mileage.RecordedMileage
import com.quarilix.drive.data.model.profession.Profession
import com.quarilix.drive.data.model.stride_guide.SimpleTextQuestion
import com.quarilix.drive.data.model.summary.FinancialSummary
import com.quarilix.drive.data.model.tax.legacy.TaxEstimation
import com.quarilix.drive.data.model.working_hours.WorkingHour
import com.quarilix.drive.data.source.user.UserManager
import com.quarilix.drive.feature.drive_recording.DriveExperiment
import com.quarilix.drive.feature.enterprise_main.EnterpriseMainState
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Every event, user property, user id, reset and upload call goes through analyticsClient.
 * userAuthApi and userManager are touched only inside aliasOrIdentify, when a user still needs
 * aliasing.
 */
class AmplitudeAnalyticsManager(
    private val analyticsClient: AnalyticsClient,
    private val userManager: UserManager,
    private val userAuthApi: UserAuthApi
) : AnalyticsManager, CommonEventsManager {

    companion object {

        /**
         * Used by the try/catch blocks below. When a put throws JSONException, the error is
         * logged, and the event or user properties are still sent with whatever keys were added
         * before the failure.
         */
        private val logger = Logger(AmplitudeAnalyticsManager::class.java)
        const val QUESTION_GROUP_ID = "question_group_id"
        const val PROFILE_CELEBRATORY = "profile_celebratory"
        const val JOBS_CELEBRATORY = "jobs_celebratory"
        const val TAXES_CELEBRATORY = "taxes_celebratory"
        const val ONBOARDING_START = "onboarding_start"

    }

    /**
     * 1. Benefit - Header
     * 2. Benefit - ID
     * 3. Benefit - Section Title
     * 4. Enterprise ID
     * 5. Is Offer
     * 6. Type
     * 7. Benefit - Section ID
     * 8. Section Rank
     */
    override fun onBenefitsCardClick(
        locationId: String?,
        card: BrazeBenefitCard,
        sectionId: String,
        sectionTitle: String
    ) {
        // Sent as "Drive: mobile - click - benefits - card". section_rank comes from the card's
        // own cardPriority, not from the section's position. A null locationId removes the
        // enterprise_id key instead of storing null, because org.json's put with a null value
        // drops the mapping.
        onClick("benefits - card", JSONObject().apply {
            put("id", card.id)
            put("is_offer", card.isOffer)
            put("header", card.title)
            put("type", card.type)
            put("section_id", sectionId)
            put("section_title", sectionTitle)
            put("enterprise_id", locationId)
            put("section_rank", card.cardPriority)
        })
    }


    /*
     * 1. firstCardOfFirstSection
     * 2. firstCardOfSecondSection
     */
    override fun onBenefitsView(benefitsSections: List<BenefitsSectionResponse>) {
        onView(
            EnterpriseMainState.Tab.BENEFITS.tabString(),
            JSONObject().apply {
                // Only the first item of the first section is checked, and only when it is a
                // Benefit. An empty section list, an empty item list, or a first item of another
                // type leaves the key out entirely.
                benefitsSections.getOrNull(0)?.let { firstSection ->
                    (firstSection.items.getOrNull(0) as? Benefit)?.let { firstCard ->
                        put(
                            "first_card_of_first_element",
                            JSONArray(listOf(firstCard.id, firstCard.header))
                        )
                    }

                }
                // Same rule for the second section. A list with a single section therefore
                // produces at most the first_card_of_first_element entry, and an empty list
                // produces an empty payload.
                benefitsSections.getOrNull(1)?.let { secondSection ->
                    (secondSection.items.getOrNull(0) as? Benefit)?.let { firstCard ->
                        put(
                            "first_card_of_second_element",
                            JSONArray(listOf(firstCard.id, firstCard.header))
                        )
                    }

                }
            }
        )
    }

    /*
     * 1. firstCardOfFirstSection
     * 2. firstCardOfSecondSection
     */
    override fun onBenefitsView(firstSection: BrazeBenefitsSection?, secondSection: BrazeBenefitsSection?) {
        onView(
            EnterpriseMainState.Tab.BENEFITS.tabString(),
            JSONObject().apply {
                // Unlike the list-based overload, both keys are always written. A null section, or
                // a section with no cards, gives a two-element array whose entries are JSON nulls,
                // not a missing key.
                put(
                    "first_card_of_first_element",
                    JSONArray(
                        listOf(
                            firstSection?.section?.firstOrNull()?.id,
                            firstSection?.section?.firstOrNull()?.title
                        )
                    )
                )
                put(
                    "first_card_of_second_element",
                    JSONArray(
                        listOf(
                            secondSection?.section?.firstOrNull()?.id,
                            secondSection?.section?.firstOrNull()?.title
                        )
                    )
                )
            }
        )
    }

    /**
     * Both shop-click overloads send the same five keys under the same event name, so the event
     * name alone does not show whether the click came from BenefitDetails or a Braze interstitial.
     * link_type is whatever toString returns for the link type.
     */
    override fun onBenefitsCardShopClick(benefitDetails: BenefitDetails) {
        onClick("benefits - card - shop", JSONObject().apply {
            put("nav_title", benefitDetails.navTitle)
            put("bullet_points", JSONArray(benefitDetails.bulletPoints))
            put("action_text", benefitDetails.actionText)
            put("link_type", benefitDetails.benefitDetailsLinkType.toString())
            put("link", benefitDetails.benefitDetailsLink)
        })
    }

    override fun onBenefitsCardShopClick(brazeCardInterstitial: BrazeBenefitInterstitial) {
        // Here the action text is read from ctaButtonActionText. The bullet points are copied into
        // a JSONArray in list order.
        onClick("benefits - card - shop", JSONObject().apply {
            put("nav_title", brazeCardInterstitial.navTitle)
            put("bullet_points", JSONArray(brazeCardInterstitial.bulletPoints))
            put("action_text", brazeCardInterstitial.ctaButtonActionText)
            put("link_type", brazeCardInterstitial.linkType.toString())
            put("link", brazeCardInterstitial.link)
        })
    }

    /**
     * Maps each enterprise tab to the screen string used in view and navigation events. DEALS is
     * reported as "perks", matching the perks-named deal events further down. The when is
     * exhaustive over the enum, so adding a Tab constant will not compile until it is mapped here.
     */
    private fun EnterpriseMainState.Tab.tabString() = when (this) {
        EnterpriseMainState.Tab.HOME -> "enterprise_home"
        EnterpriseMainState.Tab.TAXES -> "taxes"
        EnterpriseMainState.Tab.BENEFITS -> "benefits"
        EnterpriseMainState.Tab.DEALS -> "perks"
    }

    /**
     * 1. Savings
     * 2. Deductions
     * 3. Miles
     * 4. Filter Shown
     * 5. First Visible Card
     * 6. Second Visible Card
     * 7. Third Visible Card
     */
    override fun onViewEnterpriseHome(
        summary: FinancialSummary?,
        bannerCard: HomeContentCard?,
        selectedFilter: HomeContentCard.Category,
        visibleContentCenterCards: List<HomeContentCard>,
    ) {
        // A null summary leaves out savings, deductions and miles_driven together. The header key
        // appears only when the banner card exists and its analyticsMetadata is non-null.
        // filter_shown is always present.
        onView("enterprise_home", JSONObject().apply {
            summary?.let {
                put("savings", it.savings.value)
                put("deductions", it.deductions.value)
                put("miles_driven", it.milesDriven.value)
            }
            bannerCard?.analyticsMetadata()?.let { put("header", it) }
            put("filter_shown", selectedFilter.toAnalyticsString())
            // zip pairs the keys with card metadata by position and stops at the shorter list. A
            // fourth visible card is never reported, and two cards give only two keys. A card with
            // null metadata is skipped without shifting the others. For example, cards A(null), B,
            // C give second_visible_card=B and third_visible_card=C, with no first_visible_card.
            listOf(
                "first_visible_card",
                "second_visible_card",
                "third_visible_card"
            ).zip(
                visibleContentCenterCards.map { it.analyticsMetadata() }
            ).forEach { (key, value) -> value?.let { put(key, value) } }
        })
    }

    override fun onForceLogout() {
        // Only resets the client. Unlike onLogout, no event is logged before the reset.
        analyticsClient.reset()
    }

    override fun onDriveSyncRetry(mileage: LegacyMileage) {
        // A null startedOn leaves out the date key, because the null from the safe call is dropped
        // by put. distance is the raw legacy distanceMiles value.
        analyticsClient.logEvent("Drive: mobile - drive_syncing - retry", JSONObject().apply {
            put("local_mileage_id", mileage._id)
            put("date", mileage.startedOn?.toString())
            put("distance", mileage.distanceMiles)
        })
    }

    override fun onQuestionNext(questionId: String) {
        onClick("question_next", JSONObject().apply {
            // The screen name is the question id with "_group" appended, so questionId "q1"
            // reports Screen "q1_group".
            put("Screen", "$questionId" + "_group")
        })
    }

    override fun onWorkingHoursScheduled(workingHour: WorkingHour) {
        // Scheduled, removed and deactivated share these four properties. Day is the selected days
        // rendered by toFullFormattedString. The start time is split into separate hour and minute
        // numbers, so a 07:45 start sends 7 and 45.
        analyticsClient.logEvent("Drive: mobile - working_hours_scheduled", JSONObject().apply {
            put("Day", workingHour.selectedDaysOfWeek.toFullFormattedString())
            put("Id", workingHour.id)
            put("Start Hour", workingHour.timeOfDay.hour)
            put("Start Minute", workingHour.timeOfDay.minute)
        })
    }

    override fun onWorkingHoursRemoved(workingHour: WorkingHour) {
        // Same payload as the scheduled event; only the event name differs.
        analyticsClient.logEvent("Drive: mobile - working_hours_removed", JSONObject().apply {
            put("Day", workingHour.selectedDaysOfWeek.toFullFormattedString())
            put("Id", workingHour.id)
            put("Start Hour", workingHour.timeOfDay.hour)
            put("Start Minute", workingHour.timeOfDay.minute)
        })
    }

    override fun onWorkingHoursDeactivated(workingHour: WorkingHour) {
        // Same payload again, under the deactivated event name.
        analyticsClient.logEvent(
            "Drive: mobile - working_hours_deactivated",
            JSONObject().apply {
                put("Day", workingHour.selectedDaysOfWeek.toFullFormattedString())
                put("Id", workingHour.id)
                put("Start Hour", workingHour.timeOfDay.hour)
                put("Start Minute", workingHour.timeOfDay.minute)
            }
        )
    }

    override fun onWorkingHoursNotified(timeReceived: LocalDateTime) {
        analyticsClient.logEvent(
            "Drive: mobile - working_hour_notification_delivered",
            JSONObject().apply {
                // Locale.US keeps the day name in English whatever the device language is. For
                // example, a Tuesday always reads "Tuesday".
                put(
                    "Day of Week",
                    timeReceived.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.US)
                )
                // The "HH" pattern keeps only the zero-padded 24-hour hour. A notification
                // received at 09:05 is reported as "09", and one at 21:40 as "21".
                put("Time Notification Received", timeReceived.format(DateTimeFormatter.ofPattern("HH")))
            }
        )
    }


    /**
     * 1. Total Mileage Count
     * 2. Total Expenses Count
     * 3. Total Deductions (Dollars Amount)
     */
    override fun onDeductionsSummary(summary: DeductionsSummary) {
        // Updates user properties only; no event is logged. If one put throws, the keys added
        // before it are still sent by setUserProperties.
        val userProperties = JSONObject()
        try {
            userProperties.put("Total Tax Deduction", summary.totalDeductions)
            userProperties.put("Trips Total", summary.mileage.totalCount)
            userProperties.put("Num expenses added", summary.expenses.totalCount)
        } catch (e: JSONException) {
            logger.e(e)
        }

        analyticsClient.setUserProperties(userProperties)
    }

    /**
     * 1. Duration (min)
     * 2. Tax Deduction
     * 3. Distance
     * 4. Waypoints
     * 5. Session ID
     * 6. Local Mileage ID
     * 7. Quality Feedback
     * 8. Reachability
     * 9. Battery Optimizations
     * 10. Power Mode
     */
    override fun onDriveQualityDialogResponse(
        mileage: RecordedMileage,
        isReachable: Boolean,
        isIgnoringBatteryOptimizations: Boolean,
        powerMode: AnalyticsManager.PowerMode,
        action: AnalyticsManager.DriveQualityFeedbackAction,
    ) {
        // battery_optimizations is "off" when the app is ignoring battery optimizations and "on"
        // otherwise. power_mode and Feedback are the enum names in lower case. Duration is
        // converted with toMinutes, which truncates, so a 90-second drive reports 1.
        analyticsClient.logEvent("Drive: Drive Quality Feedback Dialog", JSONObject().apply {
            put("local_mileage_id", mileage.localId)
            put("Session ID", mileage.remoteId)
            // Date.from converts the start instant, and Date.toString renders it in the device's
            // default time zone, so the same drive can show different text on different devices.
            put("date", Date.from(mileage.startedInstant).toString())
            // The full toString of the mileage is sent next to the individual fields, so its shape
            // follows RecordedMileage's toString.
            put("raw_mileage_object", mileage.toString())
            put("Reachability", isReachable)
            put("battery_optimizations", batteryOptimizations(isIgnoringBatteryOptimizations))
            put("power_mode", powerMode.name.lowercase())
            put("Duration", mileage.duration.toMinutes())
            put("Tax Deduction", mileage.estimatedOrFinalDeduction.value)
            put("Distance", mileage.distanceMiles.value)
            put("Waypoints", mileage.waypoints.size)
            put("Feedback", action.name.lowercase())
        })
    }

    /**
     * 1. Duration (min)
     * 2. Tax Deduction
     * 3. Distance
     * 4. Waypoints
     * 5. Local Mileage ID
     * 6. Reachability
     * 7. Battery Optimizations
     * 8. Power Mode
     * 9. Experiments
     */
    override fun onFinishSessionRecording(
        finalMileage: RecordedMileage,
        isReachable: Boolean,
        isIgnoringBatteryOptimizations: Boolean,
        powerMode: AnalyticsManager.PowerMode,
        experiments: List<DriveExperiment>,
    ) {
        // Same drive metrics as the quality-feedback event, but with no Session ID or Feedback,
        // and with the experiment list added.
        analyticsClient.logEvent("Drive: Finish Session Recording", JSONObject().apply {
            put("local_mileage_id", finalMileage.localId)
            put("date", Date.from(finalMileage.startedInstant).toString())
            put("raw_mileage_object", finalMileage.toString())
            put("Reachability", isReachable)
            put("battery_optimizations", batteryOptimizations(isIgnoringBatteryOptimizations))
            put("power_mode", powerMode.name.lowercase())
            put("Duration", finalMileage.duration.toMinutes())
            put("Tax Deduction", finalMileage.estimatedOrFinalDeduction.value)
            put("Distance", finalMileage.distanceMiles.value)
            put("Waypoints", finalMileage.waypoints.size)
            // Experiments are reported by enum name. An empty list still sends an empty array
            // rather than leaving the key out.
            put("Experiment", JSONArray(experiments.map(DriveExperiment::name)))
        })
    }

    override fun onInAppShareStarted() {
        analyticsClient.logEvent("Drive: In-App Share Started")
    }


    /**
     * 1. Action
     * 2. Panel
     */
    override fun onOnboardingInitialButtonClick(action: AnalyticsManager.Source, panelId: String?) {
        // The event name comes from the SIGNUP_CAROUSEL screen value, the same suffix
        // onSignupCarouselView uses for its view event. A null panelId removes the Panel key.
        onClick(AnalyticsManager.Screen.SIGNUP_CAROUSEL.value, JSONObject().apply {
            put("Action", action.value)
            put("Panel", panelId)
        })
    }

    /**
     * 1. Session ID
     * 2. Local Mileage ID
     * 3. Duration
     * 4. Tax Deduction
     * 5. Distance
     * 6. Number of waypoints
     */
    override fun onSaveSession(
        mileage: RecordedMileage,
        experiments: List<DriveExperiment>,
        isFirstSaveAttempt: Boolean,
    ) {
        // First Save Attempt distinguishes the first save of a drive from later retries that send
        // the same mileage fields.
        analyticsClient.logEvent("Drive: Save Session", JSONObject().apply {
            put("Session ID", mileage.remoteId)
            put("local_mileage_id", mileage.localId)
            put("Duration", mileage.duration.toMinutes())
            put("Tax Deduction", mileage.estimatedOrFinalDeduction.value)
            put("Distance", mileage.distanceMiles.value)
            put("Waypoints", mileage.waypoints.size)
            put("Experiment", JSONArray(experiments.map(DriveExperiment::name)))
            put("First Save Attempt", isFirstSaveAttempt)
        })
    }

    override fun onSaveSession(
        mileage: LegacyMileage,
        experiments: List<String>,
        durationSeconds: Long?,
        job: String?,
    ) {
        // In this legacy overload, Duration is the passed seconds value sent unchanged, while the
        // RecordedMileage overload reports minutes. Distance drops its fractional part through
        // toLong, so 4.8 miles reports 4. Null legacy fields remove their keys.
        analyticsClient.logEvent("Drive: Save Session", JSONObject().apply {
            put("Session ID", mileage.id)
            put("local_mileage_id", mileage._id)
            put("Duration", durationSeconds)
            put("Tax Deduction", mileage.deductibleAmount)
            put("Distance", mileage.distanceMiles?.toLong())
            put("Waypoints", mileage.waypoints?.size)
            put("Experiment", JSONArray(experiments))
        })
    }

    /**
     * The jobs array is always stored as the "Jobs" user property, but it is attached to the Save
     * Jobs event only when the source is ONBOARDING. The Source key is always set. The user
     * properties and the event are both sent even if a put failed.
     */
    override fun onSaveJobs(jobs: List<String>, source: AnalyticsManager.Source) {
        val userProperties = JSONObject()
        val eventProperties = JSONObject()
        try {
            val jobsArray = JSONArray()
            for (job in jobs) {
                jobsArray.put(job)
            }
            userProperties.put("Jobs", jobsArray)
            eventProperties.put("Source", source.value)
            if (AnalyticsManager.Source.ONBOARDING == source) {
                eventProperties.put("Jobs", jobsArray)
            }
        } catch (e: JSONException) {
            logger.e(e)
        }

        analyticsClient.setUserProperties(userProperties)
        analyticsClient.logEvent("Drive: Save Jobs", eventProperties)
    }

    /**
     * Nullable variant: null jobs become an empty array, and a null numJobs or source removes
     * those keys. The onboarding check compares against the exact string "Onboarding", so a
     * differently cased source does not attach the jobs to the event.
     */
    override fun onSaveJobs(jobs: List<String>?, numJobs: Int?, source: String?) {
        val userProperties = JSONObject()
        val eventProperties = JSONObject()
        try {
            val jobsArray = JSONArray()
            if (jobs != null) {
                for (job in jobs) {
                    jobsArray.put(job)
                }
            }
            userProperties.put("Jobs", jobsArray)
            userProperties.put("Num Jobs", numJobs)
            eventProperties.put("Source", source)
            if ("Onboarding" == source) {
                eventProperties.put("Jobs", jobsArray)
            }
        } catch (e: JSONException) {
            logger.e(e)
        }

        analyticsClient.setUserProperties(userProperties)
        analyticsClient.logEvent("Drive: Save Jobs", eventProperties)
    }

    override fun onExpenseAdded(expense: Expense, profession: Profession?, source: String) {
        // A null category removes the Category key, while a null settledOn is reported as the
        // literal "unknown". Otherwise the date is formatted through QueryDate's toString.
        // usage_for_work is the deductibleRate as text.
        analyticsClient.logEvent("Drive: Expense Added", JSONObject().apply {
            put("Category", expense.expenseCategory?.displayName)
            put("notes", expense.description)
            put("amount", expense.deductibleAmount)
            put("date", expense.settledOn?.let { QueryDate(it).toString() } ?: "unknown")
            put("has_receipt_photo", expense.hasReceipt())
            put("source", source)
            put("job", profession?.name)
            put("usage_for_work", expense.deductibleRate.toString())
        })
    }

    override fun onExpenseDeleted(category: String?, notes: String?, amount: Float?, date: Date?) {
        // Each null argument removes its key, so deleting an expense with no notes sends no Notes
        // entry. A non-finite amount makes put throw, and the exception is caught below.
        val eventProperties = JSONObject()
        try {
            eventProperties.put("Category", category)
            eventProperties.put("Notes", notes)
            eventProperties.put("Amount", amount)
            eventProperties.put("Date", date?.let { QueryDate(it).toString() })
        } catch (e: JSONException) {
            logger.e(e)
        }

        analyticsClient.logEvent("Drive: Expense Deleted", eventProperties)
    }

    /**
     * Only the fields that changed between the old and the new expense are reported.
     */
    override fun onExpenseEdited(
        category: String?,
        oldExpense: Expense?,
        newExpense: Expense,
        profession: Profession?,
    ) {
        // Category is always sent. Each field below is compared against the old expense, and a
        // null oldExpense compares as null, so every non-null field of the new expense is
        // reported. For example, changing only the amount from 10 to 12 sends Amount=12 and no
        // Notes, Date or Job.
        val eventProperties = JSONObject()
        try {
            eventProperties.put("Category", category)
            if (oldExpense?.amount != newExpense.amount) {
                eventProperties.put("Amount", newExpense.amount)
            }
            if (oldExpense?.description != newExpense.description) {
                eventProperties.put("Notes", newExpense.description)
            }
            if (oldExpense?.settledOn != newExpense.settledOn) {
                // Date is put as the raw settledOn object, not formatted through QueryDate as in
                // the added and deleted events.
                eventProperties.put("Date", newExpense.settledOn)
            }
            if (oldExpense?.professionId != newExpense.professionId) {
                // When the profession id changed, the new profession's display name is sent. If
                // profession is null, the key is dropped even though a change was detected.
                eventProperties.put("Job", profession?.displayName)
            }
            // Receipt is always present: true whenever the link collections differ, false when
            // they are equal.
            eventProperties.put("Receipt", oldExpense?.links != newExpense.links)
        } catch (e: JSONException) {
            logger.e(e)
        }

        analyticsClient.logEvent("Drive: Expense Edited", eventProperties)
    }

    override fun onActivityRecognitionPermission(granted: Boolean) {
        analyticsClient.logEvent(
            "Drive: mobile - permissions - activity recognition",
            JSONObject().apply {
                // The boolean is mapped to the strings "granted" or "denied" instead of being sent
                // as a JSON boolean.
                put("response", if (granted) "granted" else "denied")
            })
    }

    override fun onAppBackgrounded() {
        // Backgrounding does not log an event; it only asks the client to upload events.
        analyticsClient.uploadEvents()
    }

    override fun onAttributeAcquisitionChannel(campaign: String, channel: String) {
        val payload = JSONObject()
        try {
            payload.put("Campaign", campaign)
            payload.put("Channel", channel)
        } catch (e: JSONException) {
            logger.e(e)
        }

        // Attribution is stored only as user properties (Campaign and Channel), with no
        // accompanying event.
        analyticsClient.setUserProperties(payload)
    }

    override fun onBackNavClick(fromPage: String) {
        onClick("back_nav", JSONObject().apply {
            // Lower-casing uses Locale.ROOT, so "Taxes" becomes "taxes" regardless of device
            // locale. Locale-specific casing rules, such as the Turkish dotted i, therefore cannot
            // alter the page name.
            put("current_page", fromPage.lowercase(Locale.ROOT))
        })
    }

    override fun onBatteryOptimizationSettingResume(isGranted: Boolean) {
        val payload = JSONObject()
        try {
            // Granted means the app is exempt from optimization, so true reports "Not Optimized"
            // and false reports "Optimized".
            payload.put("Setting", if (isGranted) "Not Optimized" else "Optimized")
        } catch (e: JSONException) {
            logger.e(e)
        }
        analyticsClient.logEvent("Drive: Battery Optimization Setting", payload)
    }

    override fun onBatteryOptimizationSettingStart(wasGranted: Boolean) {
        val payload = JSONObject()
        try {
            // Same wording, but for the setting's value before the user opens it. The start event
            // and the resume event can then be compared value for value.
            payload.put("Initial Setting", if (wasGranted) "Not Optimized" else "Optimized")
        } catch (e: JSONException) {
            logger.e(e)
        }

        analyticsClient.logEvent("Drive: Battery Optimization Click", payload)
    }

    override fun onBatterySaverModalPopup() =
        analyticsClient.logEvent("Drive: mobile - battery_saver - modal_popup")

    override fun onBatterySaverNotificationHidden() =
        analyticsClient.logEvent("Drive: mobile - battery_saver - notification_hidden")

    override fun onBatterySaverNotificationPopup() =
        analyticsClient.logEvent("Drive: mobile - battery_saver - notification_popup")

    override fun onBenefitConsent(benefitName: String, consentGiven: AnalyticsManager.YesNoAnswer) =
        analyticsClient.logEvent("Drive: mobile - click - user_consent", JSONObject().apply {
            put("Benefit Name", benefitName)
            put("Outcome", consentGiven.value)
        })

    override fun onBenefitGuidesClick() {
        // Logged with no properties.
        analyticsClient.logEvent("Drive: Resource Center: Click")
    }

    override fun onChooseZipCodeSourceClick(source: String) {
        onClick("choose_zipcode_source", JSONObject().apply {
            put("source", source)
        })
    }

    override fun onClientBannerCardClick(card: HomeContentCard) {
        onClick("enterprise_home - client_banner_card", JSONObject().apply {
            // Every metadata entry is copied as a property under its own key. No fixed keys are
            // added, so empty metadata sends an empty object.
            card.metadata.forEach { (key, value) ->
                put(key, value)
            }
        })
    }

    override fun onContactUs() = analyticsClient.logEvent("Drive: Contact Us")

    /**
     * 1. Category
     * 2. All metadata entries of the card
     */
    override fun onContentCenterCardClick(card: HomeContentCard) {
        onClick("enterprise_home - content_center_card", JSONObject().apply {
            // category is written before the metadata loop, so a metadata entry also named
            // "category" overwrites it. A null category adds nothing.
            card.category?.run {
                put("category", toAnalyticsString())
            }
            card.metadata.forEach { (key, value) ->
                put(key, value)
            }
        })
    }

    /**
     * 1. Filter Selection
     */
    override fun onContentCenterFilter(filterSelection: HomeContentCard.Category) {
        onClick("content_center_filter", JSONObject().apply {
            put("category", filterSelection.toAnalyticsString())
        })
    }


    override fun onContentfulCardClicked(title: String) {
        val eventProperties = JSONObject()
        try {
            // The title is wrapped in a try block like the other single-property events; only the
            // Title key is sent.
            eventProperties.put("Title", title)
        } catch (e: JSONException) {
            logger.e(e)
        }

        analyticsClient.logEvent("Drive: Contentful Card Clicked", eventProperties)
    }

    override fun onDealCardClick(deal: Deal, sectionRank: Int) {
        // header and name both carry the vendor name, and the deal title is sent as offer_set.
        // section_rank is the caller's value, not derived from the deal.
        onClick("perks - card", JSONObject().apply {
            put("id", deal.key)
            put("header", deal.vendor.name)
            put("offer_set", deal.title)
            put("name", deal.vendor.name)
            put("section_rank", sectionRank)
        })
    }

    override fun onDealCardRedeemClick(redeemInstructions: DealsRedeemInstructions) {
        onClick("perks - card - redeem", JSONObject().apply {
            // The display text and link come from the redeem instructions' details object.
            put("redemption_method", redeemInstructions.redemptionMethod)
            put("display", redeemInstructions.details.display)
            put("link", redeemInstructions.details.link)
        })
    }

    override fun onDealCategoryClick(categoryName: String, categoryRank: Int) {
        onClick("select_perk_category", JSONObject().apply {
            // category_parent_name holds the category name, and rank is the caller-supplied
            // position.
            put("category_parent_name", categoryName)
            put("rank", categoryRank)
        })
    }

    override fun onDealCategoryView(subcategoryNames: List<String>) {
        onView("perk_category", JSONObject().apply {
            // The subcategory names are sent as one array in list order.
            put("subcategory_names", JSONArray(subcategoryNames))
        })
    }

    override fun onDealSubcategoryClick(categoryName: String, categoryRank: Int, subcategoryName: String) {
        // Same category name and rank as the category click, plus the subcategory that was chosen.
        onClick("select_perk_subcategory", JSONObject().apply {
            put("category_name", categoryName)
            put("rank", categoryRank)
            put("subcategory_name", subcategoryName)
        })
    }

    /**
     * 1. Subcategory Perk Number (This is the number of perks that this screen has)
     * 2. Json {
     *      Perk key:
     *          Header: vendor name,
     *          Rank: position in the list,
     *          Savings Amount: deal title
     *     }
     */
    override fun onDealSubcategoryView(perks: List<Deal>) {
        onView("perk_subcategory", JSONObject().apply {
            // The count is the list size, so deals that share a key are each counted here.
            put("subcategory_perk_number", perks.size)

            val perkMap = JSONObject()
            // Perks are keyed by the text of deal.key, and rank is the zero-based index, so the
            // first perk has rank 0. Two deals with the same key collapse into one entry, with the
            // later one winning, while subcategory_perk_number still counts both.
            perks.forEachIndexed { index, deal ->
                perkMap.put(
                    deal.key.toString(), JSONObject().apply {
                        put("header", deal.vendor.name)
                        put("rank", index)
                        put("savings_amount", deal.title)
                    }
                )
            }
            // The perk map is sent as a JSON string produced by toString, not as a nested object.
            put("perks", perkMap.toString())
        })
    }

    override fun onDealsView(zipCode: String, totalResults: Int, city: String, state: String) {
        // The event name resolves to the "perks" view through tabString.
        onView(EnterpriseMainState.Tab.DEALS.tabString(), JSONObject().apply {
            put("zip_code", zipCode)
            put("total_results", totalResults)
            put("city", city)
            put("state", state)
        })
    }

    override fun onDeductionGuides() {
        val eventProperties = JSONObject()
        try {
            // Shares the Help Center event name with onFAQ and onResourceCenter; only the Resource
            // value tells them apart.
            eventProperties.put("Resource", "Deduction Guides")
        } catch (e: JSONException) {
            logger.e(e)
        }

        analyticsClient.logEvent("Drive: Help Center: Click Resource", eventProperties)
    }

    override fun onDriveSyncError(mileage: LegacyMileage, e: Throwable) {
        // Same keys as the retry event, plus the error message. A throwable with a null message
        // sends no message key.
        analyticsClient.logEvent("Drive: mobile - drive_syncing - error", JSONObject().apply {
            put("local_mileage_id", mileage._id)
            put("date", mileage.startedOn?.toString())
            put("distance", mileage.distanceMiles)
            put("message", e.message)
        })
    }

    override fun onDriveSyncError(e: Throwable) {
        // Variant with no mileage attached, so only the message is reported.
        analyticsClient.logEvent("Drive: mobile - drive_syncing - error", JSONObject().apply {
            put("message", e.message)
        })
    }

    override fun onEnterpriseFtuxClick(tooltipTitle: String, clickAction: String) {
        onClick("enterprise_ftux", JSONObject().apply {
            put("tooltip_title", tooltipTitle)
            put("click_action", clickAction)
        })
    }

    override fun onEnterZipCode(zipCode: String) {
        onClick("enter_zipcode", JSONObject().apply {
            put("zipcode", zipCode)
        })
    }

    override fun onExportTaxReport(year: Int, totalDeductions: Float) {
        val payload = JSONObject()
        try {
            payload.put("year", year)
            // totalDeductions is a Float. A NaN or infinite value makes put throw JSONException,
            // which is caught here, and the event is then sent without that key.
            payload.put("totalDeductions", totalDeductions)
        } catch (e: JSONException) {
            logger.e(e)
        }

        analyticsClient.logEvent("Drive: Report: Send", payload)
    }

    override fun onExternalStoragePermission(granted: Boolean) {
        val eventProperties = JSONObject()
        try {
            // Reported as a JSON boolean under the capitalised "Granted" key.
            eventProperties.put("Granted", granted)
        } catch (e: JSONException) {
            logger.e(e)
        }

        analyticsClient.logEvent("Drive: External Storage Permission", eventProperties)
    }

    override fun onFAQ(title: String) {
        val payload = JSONObject()
        try {
            payload.put("Resource", "FAQ")
            // The Article key holds the FAQ title, next to the shared Resource key.
            payload.put("Article", title)
        } catch (e: JSONException) {
            logger.e(e)
        }

        analyticsClient.logEvent("Drive: Help Center: Click Resource", payload)
    }

    override fun onFabClick(source: String) {
        val eventProperties = JSONObject()
        // The caller's source is sent under current_page, the same key the navigation clicks use.
        eventProperties.put("current_page", source)

        analyticsClient.logEvent("Drive: mobile - click - fab_record", eventProperties)
    }

    override fun onFirebaseRemoteConfigFetchActivated() {
        analyticsClient.logEvent("Drive: Internal: OnFirebaseRemoteConfigFetchActivated")
    }

    override fun onFirebaseRemoteConfigFetchFailed(cancelled: Boolean, exception: Exception?) {
        val payload = JSONObject()
        try {
            payload.put("Was cancelled", cancelled)
            // Class name and message are added only when an exception is given. A null message
            // removes that key, leaving just the class name.
            exception?.let {
                payload.put("Class name", exception.javaClass.simpleName)
                payload.put("Message", exception.message)
            }
        } catch (e: JSONException) {
            logger.e(e)
        }

        analyticsClient.logEvent("Drive: Internal: OnFirebaseRemoteConfigFetchFailed", payload)
    }

    override fun onGuideProfilingContentNext(screenName: String) {
        onClick("content_next", JSONObject().apply {
            put("Screen", screenName)
        })
    }

    override fun onHomeDeductionsClick() {
        // Sent as a click with no properties.
        onClick("enterprise_home - deductions")
    }

    override fun onHomeEstimatedSavingsHelpClick() {
        onClick("enterprise_home - estimated_savings_help")
    }

    override fun onHomeMilesDrivenClick() {
        onClick("enterprise_home - miles_driven")
    }

    override fun onIncomeDeleteCancel(earning: TaxEstimation) {
        analyticsClient.logEvent(
            "Drive: mobile - click - cancel_delete_income",
            JSONObject().apply {
                // range is always the constant Earning.Range.WEEK, whatever period the estimation
                // covers. The four income-delete events share the amount, date, id and range keys
                // and differ only in event name.
                put("amount", earning.totalEarnings)
                put("date", earning.start.toString())
                put("id", earning.uuid)
                put("range", Earning.Range.WEEK)
            })
    }

    override fun onIncomeDeleteClick(earning: TaxEstimation) {
        analyticsClient.logEvent(
            "Drive: mobile - click - swipe_tap_delete_income",
            JSONObject().apply {
                put("amount", earning.totalEarnings)
                put("date", earning.start.toString())
                put("id", earning.uuid)
                put("range", Earning.Range.WEEK)
            })
    }

    override fun onIncomeDeleteConfirm(earning: TaxEstimation) {
        analyticsClient.logEvent(
            "Drive: mobile - click - confirm_delete_income",
            JSONObject().apply {
                put("amount", earning.totalEarnings)
                put("date", earning.start.toString())
                put("id", earning.uuid)
                put("range", Earning.Range.WEEK)
            })
    }

    override fun onIncomeDeleteSync(earning: TaxEstimation, successful: Boolean) {
        analyticsClient.logEvent("Drive: mobile - sync_delete_income", JSONObject().apply {
            put("amount", earning.totalEarnings)
            put("date", earning.start.toString())
            put("id", earning.uuid)
            put("range", Earning.Range.WEEK)
            // The sync event adds a success flag to the shared income keys.
            put("success", successful)
        })
    }

    override fun onIncomeEntered(income: Float, start: StrideLocalDate) {
        analyticsClient.logEvent("Drive: mobile - click - record_income", JSONObject().apply {
            // The start date is sent through the date type's toString.
            put("income_amount", income)
            put("date", start.toString())
        })
    }

    override fun onIncomeSaved() {
        analyticsClient.logEvent("Drive: mobile - click - save_income")
    }

    override fun onLargeExpenseAmountEntered(amount: Float, isExpense: Boolean) {
        val eventProperties = JSONObject()
        try {
            eventProperties.put("Amount", amount)
            // isExpense false reports "Asset" as the designation.
            eventProperties.put("Designation", if (isExpense) "Expense" else "Asset")
        } catch (e: JSONException) {
            logger.e(e)
        }

        analyticsClient.logEvent("Drive: Large Expense", eventProperties)
    }

    override fun onLetsGoZendeskWidget() {
        analyticsClient.logEvent("Drive: mobile - click - support_zendesk")
    }

    override fun onLocationError(error: Throwable) {
        analyticsClient.logEvent("Drive: mobile - location - error", JSONObject().apply {
            // Only the error message is sent; a null message leaves the payload empty.
            put("message", error.message)
        })
    }

    override fun onLocationPermission(response: LocationPermissionsResponse) {
        analyticsClient.logEvent("Drive: mobile - permissions - location", JSONObject().apply {
            // The permission enum name is lower-cased with Locale.ROOT.
            put("response", response.name.lowercase(Locale.ROOT))
        })
    }

    override fun onLocationSettings(accepted: Boolean) {
        val eventProperties = JSONObject()
        try {
            // true reports "Ok" and false reports "Cancel".
            eventProperties.put("Action", if (accepted) "Ok" else "Cancel")
        } catch (e: JSONException) {
            logger.e(e)
        }

        analyticsClient.logEvent("Drive: Location Settings", eventProperties)

    }

    override fun onLocationSettingsNotification() {
        analyticsClient.logEvent("Drive: Location Settings Notification")
    }

    override fun onLogin(user: User) {
        // Alias and identify run first, so the client has the user id before the properties and
        // the Login event are sent. "\$email" escapes Kotlin's template sign and produces the
        // literal key "$email".
        aliasOrIdentify(user)

        val userProperties = JSONObject()
        try {
            userProperties.put("\$email", user.email)
            userProperties.put("\$id", user.id)
        } catch (e: JSONException) {
            logger.e(e)
        }
        analyticsClient.setUserProperties(userProperties)
        analyticsClient.logEvent("Drive: Login")
    }

    override fun onLogout() {
        // The Logout event is logged ahead of the reset, so it is sent before the client is reset.
        // onForceLogout skips this event.
        analyticsClient.logEvent("Drive: Logout")
        analyticsClient.reset()
    }

    override fun onMileageDeleted(mileage: LegacyMileage) {
        // The duration is derived only when both start and finish exist, from the difference of
        // their millisecond times. For example, 09:00:00 to 09:02:30 is 150000 ms, which toMinutes
        // truncates to 2. If either date is null, the Duration key is absent.
        val diffInMillis = mileage.startedOn?.let { start ->
            mileage.finishedOn?.let { finish -> finish.time - start.time }
        }
        val diffInMinutes = diffInMillis?.let { TimeUnit.MILLISECONDS.toMinutes(it) }

        analyticsClient.logEvent(
            "Drive: Mileage Deleted",
            JSONObject().apply {
                put("Session ID", mileage.id)
                put("local_mileage_id", mileage._id)
                put("Duration", diffInMinutes)
                put("Tax Deduction", mileage.deductibleAmount)
                put("Distance", mileage.distanceMiles?.toLong())
                put("Waypoints", mileage.waypoints?.size)
                put("Type", mileage.entryType)
            }
        )
    }

    override fun onMileageDeleteClick(mileage: LegacyMileage) {
        val diffInMillis = mileage.startedOn?.let { start ->
            mileage.finishedOn?.let { finish -> finish.time - start.time }
        }
        val diffInMinutes = diffInMillis?.let { TimeUnit.MILLISECONDS.toMinutes(it) }
        // Same payload and duration rule as onMileageDeleted, but logged as the click
        // "delete_mileage".
        onClick(
            "delete_mileage",
            JSONObject().apply {
                put("Session ID", mileage.id)
                put("local_mileage_id", mileage._id)
                put("Duration", diffInMinutes)
                put("Tax Deduction", mileage.deductibleAmount)
                put("Distance", mileage.distanceMiles?.toLong())
                put("Waypoints", mileage.waypoints?.size)
                put("Type", mileage.entryType)
            }
        )
    }

    override fun onNavClick(fromTab: EnterpriseMainState.Tab, toTab: EnterpriseMainState.Tab) {
        // The event name is built from the destination tab. Moving from HOME to DEALS logs "Drive:
        // mobile - click - perks_nav" with current_page "enterprise_home".
        onClick("${toTab.tabString()}_nav", JSONObject().apply {
            put("current_page", fromTab.tabString())
        })
    }

    override fun onNotDeductibleAnswered(answer: AnalyticsManager.YesNoAnswer) {
        val eventProperties = JSONObject()
        // The answer is sent as the enum's value text.
        eventProperties.put("Answer", answer.value)

        analyticsClient.logEvent("Drive: HI Deduct: Learn why", eventProperties)

    }

    override fun onNotificationDismissed(
        codename: AnalyticsManager.NotificationAnalyticsName,
        dismissEvent: String,
    ) {
        val eventProperties = JSONObject()
        // The notification is identified by its analyticsText, and the dismiss action is the
        // caller's string.
        eventProperties.put("Codename", codename.analyticsText)
        eventProperties.put("Action", dismissEvent)

        analyticsClient.logEvent("Drive: Notification Dismissed", eventProperties)
    }

    override fun onNotificationSent(codename: AnalyticsManager.NotificationAnalyticsName) {
        val eventProperties = JSONObject()
        eventProperties.put("Codename", codename.analyticsText)

        analyticsClient.logEvent("Drive: Notification Sent", eventProperties)
    }

    override fun onOpenApp() {
        val payload = JSONObject()
        // source is always the constant "organic" in this method.
        payload.put("source", "organic")
        analyticsClient.logEvent(
            "Drive: mobile - open_app",
            payload
        )
    }

    override fun onOpenTaxesResourceCenter() {
        analyticsClient.logEvent("Drive: Tax Center Action: Open resource center")
    }

    override fun onOptOutAnswered(answer: AnalyticsManager.YesNoAnswer) {
        val eventProperties = JSONObject()
        eventProperties.put("Answer", answer.value)

        analyticsClient.logEvent("Drive: HI Deduct: Opt Out", eventProperties)
    }

    override fun onOutroView(outroId: String, properties: Map<String, String>?) {
        // A null map logs the view with no properties. A non-null map is copied into a new
        // JSONObject. The outro id becomes the screen part of the event name.
        onView(outroId, properties?.let { JSONObject(it) })
    }

    override fun onPastMileageAdded(mileage: LegacyMileage) {
        // Built only when startedOn exists. convertToYear gives the year, DateTimeUtil supplies
        // that year's start and end, both are formatted with "dd/MM" and joined by " - ". Without
        // a start date, both Range and Year are omitted.
        val range = mileage.startedOn?.run {
            val year = convertToYear()
            val dateFormat = "dd/MM"
            val start = DateTimeUtil.getStartOfYear(year)
            val end = DateTimeUtil.getEndOfYear(year)
            "${DateTimeUtil.getDateString(start, dateFormat)} - ${DateTimeUtil.getDateString(end, dateFormat)}"
        }
        val eventProperties = JSONObject().apply {
            put("Amount", mileage.deductibleAmount)
            put("Range", range)
            put("Year", mileage.startedOn?.convertToYear())
        }

        analyticsClient.logEvent("Drive: Past Mileage: Added", eventProperties)
    }

    override fun onPastMileageHelp() {
        val payload = JSONObject()
        // The source is fixed to "Required Docs Link".
        payload.put("Source", "Required Docs Link")
        analyticsClient.logEvent("Drive: Past Mileage: Help", payload)
    }

    override fun onReauthorizationEvent(category: AnalyticsManager.ReauthenticationOption) {

        val eventProperties = JSONObject()
        // The reauthentication option is reported through its value under the lower-case category
        // key.
        eventProperties.put("category", category.value)

        analyticsClient.logEvent("Drive: mobile - User Unauthorized", eventProperties)
    }

    override fun onReceiptPhotoDownload() {
        analyticsClient.logEvent("Drive: Download receipt")
    }

    override fun onReceiptPhotoRemoved() {
        analyticsClient.logEvent("Drive: Remove Receipt Photo")
    }

    override fun onReceiptPhotoUploadFailed(message: String?) {
        val eventProperties = JSONObject()
        // A null message removes the key, leaving an empty payload.
        eventProperties.put("message", message)
        analyticsClient.logEvent("Drive: Receipt Photo Upload Failed", eventProperties)
    }

    override fun onRecordedSessionEdited(note: String?, job: String?) {

        val eventProperties = JSONObject()
        // Null note or job values remove their keys.
        eventProperties.put("Note", note)
        eventProperties.put("Job", job)

        analyticsClient.logEvent("Drive: Recorded Mileage Edited", eventProperties)
    }

    override fun onResourceCenter() {
        val payload = JSONObject()
        try {
            payload.put("Resource", "Resource Center")
        } catch (e: JSONException) {
            logger.e(e)
        }

        analyticsClient.logEvent("Drive: Help Center: Click Resource", payload)
    }

    override fun onResponseClick(questionId: String, responseId: String) {
        onClick(questionId, JSONObject().apply {
            put("Response", responseId)
        })
    }

    override fun onReviewAction(dialogTitle: String, userAction: String) {
        val eventProperties = JSONObject()
        try {
            eventProperties.put("Dialog", dialogTitle)
            eventProperties.put("Action", userAction)
        } catch (e: JSONException) {
            logger.e(e)
        }

        analyticsClient.logEvent("Drive: In App Review: Action", eventProperties)
    }

    override fun onSelectExpenseCategory(expenseCategory: ExpenseCategory) {
        analyticsClient.logEvent("Drive: mobile - click - select_expense_category", JSONObject().apply {
            // A null category name is replaced by "unknown".
            put("expense_category", expenseCategory.name ?: "unknown")
        })
    }

    override fun onSelectRecordType(typeSelected: String) {
        analyticsClient.logEvent("Drive: mobile - click - select_record_type", JSONObject().apply {
            put("record_category", typeSelected)
        })
    }

    override fun onSelectSessionJob(jobName: String?) {
        analyticsClient.logEvent("Drive: mobile - click - save_drive_under_job", JSONObject().apply {
            put("job", jobName)
        })
    }

    override fun onSettingForgotToStart(on: Boolean) {
        // With on=true the name is "Drive: Notifications: Turn on Forgot to Start"; with false it
        // reads "Turn off". The formatted value becomes the event name itself, not a property.
        analyticsClient.logEvent(
            String.format(
                Locale.getDefault(),
                "Drive: Notifications: Turn %s Forgot to Start",
                if (on) "on" else "off"
            )
        )
    }

    override fun onSettingForgotToStartOnlyWhenCharging(on: Boolean) {
        // %s sits directly before "required". true fills it with an empty string, giving "charging
        // required"; false inserts "not ", giving "charging not required".
        analyticsClient.logEvent(
            String.format(
                Locale.getDefault(),
                "Drive: Notifications: Forgot to start charging %srequired",
                if (on) "" else "not "
            )
        )
    }

    override fun onSettingForgotToStop(on: Boolean) {
        // Same on/off pattern as Forgot to Start, for the stop setting.
        analyticsClient.logEvent(
            String.format(
                Locale.getDefault(),
                "Drive: Notifications: Turn %s Forgot to Stop",
                if (on) "on" else "off"
            )
        )

    }

    override fun onShareFunnelStarted(medium: String, category: String) {
        val eventProperties = JSONObject().apply {
            // The category argument is sent under the key Product.
            put("Medium", medium)
            put("Product", category)
        }
        analyticsClient.logEvent("Drive: Share Funnel Started", eventProperties)
    }

    override fun onSignUp(user: User, userType: AnalyticsManager.UserType, playReferrer: String?) {
        // Identity runs first. $created requires a non-null createdOn, formatted through
        // QueryDate. $guide_user is true only for UserType.GUIDE. A null playReferrer removes the
        // referrer key.
        aliasOrIdentify(user)

        val userProperties = JSONObject().apply {
            put("\$email", user.email)
            put("\$id", user.id)
            put("\$created", QueryDate(user.createdOn!!).toString())
            put("\$guide_user", userType == AnalyticsManager.UserType.GUIDE)
        }
        val eventProperties = JSONObject().apply {
            put("user", userType.value)
            put("referrer", playReferrer)
        }
        analyticsClient.setUserProperties(userProperties)
        analyticsClient.logEvent("Drive: Sign Up", eventProperties)
    }

    override fun onSignupCarouselView(viewed: String) {
        // Pairs with the carousel click event: both use the SIGNUP_CAROUSEL screen value, here
        // under the view prefix.
        onView(AnalyticsManager.Screen.SIGNUP_CAROUSEL.value, JSONObject().apply {
            put("Panel", viewed)
        })
    }

    override fun onSimpleTextValidationError(question: SimpleTextQuestion) {
        onView("guide - validation_error", JSONObject().apply {
            // The error text, question type and validation id of the failed question are reported.
            put("Message Shown", question.errorMessage)
            put("Type", question.questionType)
            put("ValidationID", question.validationId)
        })
    }

    override fun onSponsoredPlanAnswered(answer: AnalyticsManager.YesNoAnswer) {
        val eventProperties = JSONObject()
        eventProperties.put("Answer", answer.value)
        analyticsClient.logEvent("Drive: HI Deduct: Sponsored Plan", eventProperties)
    }

    override fun onStartSessionRecording(
        localMileageId: Long,
        powerMode: AnalyticsManager.PowerMode,
        isReachable: Boolean,
        professionId: Int?,
        experiments: List<DriveExperiment>,
        isIgnoringBatteryOptimizations: Boolean,
    ) {
        // Sent at recording start, before any drive metrics exist. A null professionId removes its
        // key.
        analyticsClient.logEvent("Drive: Start Session Recording", JSONObject().apply {
            put("local_mileage_id", localMileageId)
            put("power_mode", powerMode.name.lowercase())
            put("Reachability", isReachable)
            put("profession_id", professionId)
            put("Experiment", JSONArray(experiments.map(DriveExperiment::name)))
            put("battery_optimizations", batteryOptimizations(isIgnoringBatteryOptimizations))
        })
    }

    override fun onStrideGuideCardClick(card: HomeContentCard) {
        onClick("guide_home - braze_card", JSONObject().apply {
            // Copies metadata the same way as the client banner click, under a guide_home event
            // name.
            card.metadata.forEach { (key, value) ->
                put(key, value)
            }
        })
    }

    override fun onStrideGuideWeeklySummaryClick() {
        onClick("guide_home - deductions")
    }

    override fun onSubmitFeedback(message: String) {
        val eventProperties = JSONObject()
        try {
            eventProperties.put("Feedback", message)
        } catch (e: JSONException) {
            logger.e(e)
        }

        analyticsClient.logEvent("Drive: In App Review: Feedback", eventProperties)
    }

    override fun onSyncMileage(mileage: Mileage, success: Boolean, message: String?) {
        // Every sync sends the base keys. The four drive metrics are added only when the mileage
        // is a RecordedMileage, through Kotlin's smart cast. "error message" is added only on
        // failure, so a successful sync never carries a message even if one is passed.
        val eventProperties = JSONObject().apply {
            put("local_mileage_id", mileage.localId)
            put("raw_mileage_object", mileage.toString())
            put("success", success)
            if (mileage is RecordedMileage) {
                put("Duration", mileage.duration.toMinutes())
                put("Tax Deduction", mileage.estimatedOrFinalDeduction.value)
                // Distance is truncated to a whole number here, while the recording and save
                // events send the unrounded value.
                put("Distance", mileage.distanceMiles.value.toLong())
                put("Waypoints", mileage.waypoints.size)
            }
            if (!success) {
                put("error message", message)
            }
        }

        analyticsClient.logEvent("Drive: Sync Mileage", eventProperties)
    }

    override fun onTaxesEstimated(estimation: TaxEstimation) {
        // All figures come directly from the estimation. The date is its start's toString.
        analyticsClient.logEvent("Drive: mobile - view - taxes_estimated", JSONObject().apply {
            put("date", estimation.start.toString())
            put("income_amount", estimation.totalEarnings)
            put("number_of_deductions", estimation.deductionsCount)
            put("deductions_amount", estimation.totalDeductions)
            put("estimated_taxes_amount", estimation.estimatedTaxes)
        })
    }

    override fun onTaxesView(
        year: Int,
        profit: FinancialDecimal,
        income: FinancialDecimal,
        deductions: FinancialDecimal,
        estimatedTaxes: FinancialDecimal,
    ) {
        // Each FinancialDecimal is sent through its value; year is the caller's integer.
        onView(EnterpriseMainState.Tab.TAXES.tabString(), JSONObject().apply {
            put("year", year)
            put("profit", profit.value)
            put("income", income.value)
            put("deductions", deductions.value)
            put("estimated_taxes", estimatedTaxes.value)
        })
    }

    override fun onTransactionsAccountLinked(source: String) {
        val userProperties = JSONObject()
        try {
            // Marks the user as linked in user properties before the linked event is logged.
            userProperties.put("Bank Account Linked", true)
        } catch (e: JSONException) {
            logger.e(e)
        }

        analyticsClient.setUserProperties(userProperties)

        val eventProperties = JSONObject()
        try {
            eventProperties.put("Source", source)
        } catch (e: JSONException) {
            logger.e(e)
        }

        analyticsClient.logEvent("Drive: Transactions: Account linked", eventProperties)
    }

    override fun onTransactionsAccountReLinked() {
        analyticsClient.logEvent("Drive: Transactions: Account re-linked")
    }

    override fun onTransactionsAccountUnlinked(accountLinked: Boolean) {
        val userProperties = JSONObject()
        try {
            // The passed flag is written as the user property, so an unlink can still record true
            // if the caller passes true.
            userProperties.put("Bank Account Linked", accountLinked)
        } catch (e: JSONException) {
            logger.e(e)
        }

        analyticsClient.setUserProperties(userProperties)
        analyticsClient.logEvent("Drive: Transactions: Account unlinked")

    }

    override fun onTransactionsBankCta(source: String) {
        val eventProperties = JSONObject()
        try {
            eventProperties.put("Source", source)
        } catch (e: JSONException) {
            logger.e(e)
        }

        analyticsClient.logEvent("Drive: Transactions: Bank CTA Click", eventProperties)
    }

    override fun onTransactionsBankLinkingEvent(eventName: String, info: Map<String, String>) {
        // eventName is appended to the "Drive: Bank Linking: " prefix. info goes through
        // PayloadUtil.guardEmptyProperties before logging.
        analyticsClient.logEvent("Drive: Bank Linking: $eventName", PayloadUtil.guardEmptyProperties(info))
    }

    override fun onTransactionsDismissBankLinkingCta(source: String) {
        val eventProperties = JSONObject()
        try {
            eventProperties.put("Source", source)
        } catch (e: JSONException) {
            logger.e(e)
        }

        analyticsClient.logEvent("Drive: Transactions: Bank CTA Dismiss", eventProperties)
    }

    override fun onViewAllTransactionsClick() {
        onClick("view all transactions")
    }

    override fun onViewEstimatedTaxesClick() {
        onClick("view estimated taxes")
    }

    override fun onViewMileage(mileage: LegacyMileage) {
        // Same start/finish minute calculation as onMileageDeleted. Null dates leave Duration out.
        val diff = mileage.startedOn?.let { start ->
            mileage.finishedOn?.let { finish -> finish.time - start.time }
        }
        val minutes = diff?.let { TimeUnit.MILLISECONDS.toMinutes(it) }

        onView(
            "mileage",
            JSONObject().apply {
                put("Session ID", mileage.id)
                put("local_mileage_id", mileage._id)
                put("Duration", minutes)
                put("Tax Deduction", mileage.deductibleAmount)
                put("Distance", mileage.distanceMiles?.toLong())
                put("Waypoints", mileage.waypoints?.size)
                put("Type", mileage.entryType)
            }

        )
    }

    override fun onViewScreen(screen: AnalyticsManager.Screen) {
        val eventProperties = JSONObject()
        try {
            // All three onViewScreen overloads share the "Drive: View Screen" event; this one
            // takes the screen from the enum's value.
            eventProperties.put("Screen", screen.value)
        } catch (e: JSONException) {
            logger.e(e)
        }

        analyticsClient.logEvent("Drive: View Screen", eventProperties)
    }

    override fun onViewScreen(screen: String) {
        val eventProperties = JSONObject()
        try {
            eventProperties.put("Screen", screen)
        } catch (e: JSONException) {
            logger.e(e)
        }

        analyticsClient.logEvent("Drive: View Screen", eventProperties)

    }

    override fun onViewScreen(screen: String, source: String?) {
        val eventProperties = JSONObject()
        try {
            eventProperties.put("Screen", screen)
            // A null source removes the Source key, making the event identical to the
            // single-argument overload.
            eventProperties.put("Source", source)
        } catch (e: JSONException) {
            logger.e(e)
        }

        analyticsClient.logEvent("Drive: View Screen", eventProperties)
    }

    override fun onViewStrideGuideHome(summary: FinancialSummary, sectionAmplitudeTrackingList: List<String?>) {
        val eventProperties = JSONObject().apply {
            put("deductions", summary.deductions.value)
            put("estimated_savings", summary.savings.value)
            put("miles_driven", summary.milesDriven.value)
            // Sections are numbered from 1. A list ["a", null, "c"] gives section1="a" and
            // section3="c" with no section2, since a null value removes the key.
            sectionAmplitudeTrackingList.forEachIndexed { index, section ->
                put("section${index + 1}", section)
            }
        }

        onView("guide_home", eventProperties)
    }

    override fun onWorkingHoursChange(schedule: Collection<WorkingHour>) {
        analyticsClient.setUserProperties(JSONObject().apply {
            // Only active entries count. Each selected day becomes a (day name, hour) pair, and
            // minutes are dropped. For example, an entry active Monday and Wednesday at 09:30
            // yields (Monday, 9) and (Wednesday, 9). Day names use the device locale here, unlike
            // the Locale.US used in onWorkingHoursNotified.
            put("Working Hours",
                schedule
                    .filter { it.isActive }
                    .map { workingHour ->
                        workingHour.selectedDaysOfWeek.map { dayOfWeek ->
                            dayOfWeek to workingHour.timeOfDay
                        }
                    }.flatten()
                    .map { (dayOfWeek, time) ->
                        dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault()) to time.hour
                    }
            )
        })
    }

    override fun onYearDataFilter(filterSelection: String) {
        val eventProperties = JSONObject()
        try {
            eventProperties.put("Filter", filterSelection)
        } catch (e: JSONException) {
            logger.e(e)
        }

        analyticsClient.logEvent("Drive: Year Data Filter", eventProperties)
    }

    override fun onZipCodeEntryClick() {
        onClick("zipcode_entry")
    }

    private fun aliasOrIdentify(user: User) {
        // Requires non-null isAliased, and a non-null token whenever an alias is needed. The alias
        // request is made only while isAliased is false. Each emission stores a copy of this user
        // with isAliased set to true.
        with(user) {
            // Alias user once
            if (!isAliased!!) {

                // subscribe starts the request and returns at once. setUserId below runs without
                // waiting for the request, so identification does not depend on the alias call
                // finishing.
                userAuthApi.setIsUserAliased(token!!, AliasRequest(true))
                    .doOnNext {
                        userManager.updateUser(user.copy(isAliased = true))
                    }
                    .subscribe()

            }

            // Runs for every login or sign-up, aliased or not.
            analyticsClient.setUserId(id)
        }
    }

    /**
     * Inverts the flag for reporting: ignoring optimizations reports "off", and being subject to
     * them reports "on".
     */
    private fun batteryOptimizations(isIgnoringBatteryOptimizations: Boolean) =
        if (isIgnoringBatteryOptimizations) "off" else "on"

    private fun onClick(name: String, data: JSONObject? = null) {
        // Null data logs the bare event name, while any non-null object, even an empty one, is
        // sent as properties. For example, onClick("zipcode_entry") logs "Drive: mobile - click -
        // zipcode_entry" with no properties.
        data?.let {
            analyticsClient.logEvent("Drive: mobile - click - $name", it)
        } ?: analyticsClient.logEvent("Drive: mobile - click - $name")
    }

    private fun onView(screen: String, data: JSONObject? = null) {
        // Mirrors onClick with the view prefix. For example, onView("guide_home", props) logs
        // "Drive: mobile - view - guide_home".
        data?.let {
            analyticsClient.logEvent("Drive: mobile - view - $screen", it)
        } ?: analyticsClient.logEvent("Drive: mobile - view - $screen")
    }

}
