/*
 * Declares the app's analytics hooks, on top of whatever CommonEventsManager adds. There is one
 * method per user action, screen view, permission result, sync outcome or lifecycle step. Callers
 * pass domain objects (mileage, expenses, deals, benefit cards, tax estimates) or plain strings.
 * Implementations decide the event names and properties. The nested enums supply fixed strings for
 * event data, so editing a value changes what is reported, while renaming a constant does not.
 */
package com.quarilix.drive.common.analytics

import com.quarilix.drive.common.events.CommonEventsManager
import com.quarilix.drive.common.location.LocationPermissionsResponse
import com.quarilix.drive.common.util.FinancialDecimal
import com.quarilix.drive.data.model.StrideLocalDate
import com.quarilix.drive.data.model.auth.User
import com.quarilix.drive.data.model.benefits.BenefitDetails
import com.quarilix.drive.data.model.benefits.BenefitsSectionResponse
import com.quarilix.drive.data.model.benefits.BrazeBenefitCard
import com.quarilix.drive.data.model.benefits.BrazeBenefitInterstitial
import com.quarilix.drive.data.model.benefits.BrazeBenefitsSection
import com.quarilix.drive.data.model.deals.Deal
import com.quarilix.drive.data.model.deals.DealsRedeemInstructions
import com.quarilix.drive.data.model.deductions.DeductionsSummary
import com.quarilix.drive.data.model.enterprise.HomeContentCard
import com.quarilix.drive.data.model.expenses.Expense
import com.quarilix.drive.data.model.expenses.ExpenseCategory
import com.quarilix.drive.data.model.mileage.LegacyMileage
import com.quarilix.drive.data.model.mileage.Mileage
import com.quarilix.drive.data.model.profession.Profession
import com.quarilix.drive.data.model.stride_guide.SimpleTextQuestion
import com.quarilix.drive.data.model.summary.FinancialSummary
import com.quarilix.drive.data.model.tax.legacy.TaxEstimation
import com.quarilix.drive.data.model.working_hours.WorkingHour
import com.quarilix.drive.feature.enterprise_main.EnterpriseMainState
import java.time.LocalDateTime
import java.util.Date
import org.json.JSONException

interface AnalyticsManager: CommonEventsManager {
    fun onLogin(user: User)
    fun onLogout()
    fun onForceLogout()
    /**
     * playReferrerDetails is nullable, so sign-ups without it must be accepted. userType
     * contributes a lowercase value such as guide or non_guide.
     */
    fun onSignUp(
        user: User,
        userType: UserType,
        playReferrerDetails: String?
    )
    @Throws(JSONException::class)
    fun onSignupCarouselView(id: String)

    @Throws(JSONException::class)
    fun onOnboardingInitialButtonClick(
        action: Source,
        panelId: String?
    )

    /**
     * There are three overloads: a Screen constant limited to its fixed value set, a free-form
     * name, or a name with an optional source.
     */
    fun onViewScreen(screen: Screen)
    fun onViewScreen(screen: String)
    fun onViewScreen(screen: String, source: String?)
    fun onNavClick(
        fromTab: EnterpriseMainState.Tab,
        toTab: EnterpriseMainState.Tab
    )
    fun onBackNavClick(fromPageTitle: String)
    fun onLocationPermission(response: LocationPermissionsResponse)
    fun onLocationSettings(granted: Boolean)
    fun onActivityRecognitionPermission(granted: Boolean)
    fun onExternalStoragePermission(granted: Boolean)
    @Throws(JSONException::class)
    fun onLocationError(error: Throwable)
    /**
     * experiments defaults to an empty list. Kotlin forbids overriding implementations from
     * restating a default, so it lives only here. durationSeconds and job may be null.
     */
    fun onSaveSession(
        mileage: LegacyMileage,
        experiments: List<String> = emptyList(),
        durationSeconds: Long?,
        job: String?
    )
    /**
     * This overload requires a job list and a Source enum. The next one accepts nulls, a raw count
     * and a source string, so implementations must tolerate missing data.
     */
    fun onSaveJobs(
        jobs: List<String>,
        source: Source
    )

    fun onSaveJobs(
        jobs: List<String>?,
        numJobs: Int?,
        source: String?
    )
    @Throws(JSONException::class)
    fun onEnterpriseFtuxClick(tooltipTitle: String, clickAction: String)
    fun onHomeDeductionsClick()
    fun onHomeMilesDrivenClick()
    fun onHomeEstimatedSavingsHelpClick()
    @Throws(JSONException::class)
    fun onPastMileageAdded(mileage: LegacyMileage)
    @Throws(JSONException::class)
    fun onPastMileageHelp()
    fun onReceiptPhotoDownload()
    fun onReceiptPhotoRemoved()
    fun onReceiptPhotoUploadFailed(errorMessage: String?)

    /**
     * Every parameter is nullable, so a deletion must be reportable with any of category, notes,
     * amount or date missing.
     */
    fun onExpenseDeleted(
        category: String?,
        notes: String?,
        amount: Float?,
        date: Date?
    )

    /**
     * oldExpense is nullable while newExpense is required, so an edit can be reported without the
     * previous values.
     */
    fun onExpenseEdited(
        category: String?,
        oldExpense: Expense?,
        newExpense: Expense,
        profession: Profession?
    )
    fun onSelectExpenseCategory(expenseCategory: ExpenseCategory)
    fun onSettingForgotToStart(isOn: Boolean)
    fun onSettingForgotToStartOnlyWhenCharging(isOn: Boolean)
    fun onSettingForgotToStop(isOn: Boolean)
    fun onAttributeAcquisitionChannel(campaign: String, channel: String)
    fun onInAppShareStarted()
    fun onShareFunnelStarted(
        medium: String,
        product: String
    )
    fun onOpenApp()
    fun onFirebaseRemoteConfigFetchActivated()
    /**
     * exception is nullable, so implementations must handle wasCancelled with or without an
     * accompanying exception.
     */
    fun onFirebaseRemoteConfigFetchFailed(wasCancelled: Boolean, exception: Exception?)
    fun onBatterySaverModalPopup()
    fun onBatterySaverNotificationPopup()
    fun onBatterySaverNotificationHidden()
    fun onBatteryOptimizationSettingStart(wasGranted: Boolean)
    fun onBatteryOptimizationSettingResume(isGranted: Boolean)
    fun onAppBackgrounded()
    fun onLetsGoZendeskWidget()
    /**
     * Takes Mileage rather than the LegacyMileage used by other drive hooks. errorMessage defaults
     * to null, which suits success = true.
     */
    fun onSyncMileage(
        mileage: Mileage,
        success: Boolean,
        errorMessage: String? = null
    )
    fun onContactUs()
    fun onResourceCenter()
    fun onFAQ(articleTitle: String)
    /**
     * Both notification hooks take a NotificationAnalyticsName, whose analyticsText gives the
     * wording, e.g. FORGOT_TO_STOP becomes "forgot to stop".
     */
    fun onNotificationSent(codename: NotificationAnalyticsName)
    fun onNotificationDismissed(codename: NotificationAnalyticsName, action: String)
    fun onOutroView(contentId: String, properties: Map<String, String>? = null)
    fun onBenefitsCardClick(
        enterpriseId: String?,
        benefitCard: BrazeBenefitCard,
        benefitsSectionId: String,
        benefitsSectionHeader: String
    )
    /**
     * Benefits events come in pairs. The variants that declare JSONException take BenefitDetails
     * or BenefitsSectionResponse models, and the others take the Braze models.
     */
    @Throws(JSONException::class)
    fun onBenefitsCardShopClick(benefitDetails: BenefitDetails)
    fun onBenefitsCardShopClick(brazeBenefitInterstitial: BrazeBenefitInterstitial)
    @Throws(JSONException::class)
    fun onBenefitsView(benefitsSections: List<BenefitsSectionResponse>)
    /**
     * Either section may be null, so a view with zero, one or two sections can be reported.
     */
    fun onBenefitsView(firstSection: BrazeBenefitsSection?, secondSection: BrazeBenefitsSection?)
    fun onDeductionsSummary(deductionsSummary: DeductionsSummary)
    /**
     * Money arrives here and in onLargeExpenseAmountEntered as Float, but as FinancialDecimal in
     * onTaxesView.
     */
    fun onIncomeEntered(amount: Float, weekOf: StrideLocalDate)
    fun onLargeExpenseAmountEntered(amount: Float, isMarkedAsExpense: Boolean)
    @Throws(JSONException::class)
    fun onContentCenterCardClick(contentCenterCard: HomeContentCard)
    fun onContentfulCardClicked(title: String)
    @Throws(JSONException::class)
    fun onContentCenterFilter(category: HomeContentCard.Category)
    fun onTransactionsAccountUnlinked(isAccountLinked: Boolean)
    fun onTransactionsBankCta(source: String)
    /**
     * metadata is a string map passed alongside an arbitrary bank linking eventName.
     */
    fun onTransactionsBankLinkingEvent(eventName: String, metadata: Map<String, String>)
    fun onYearDataFilter(filterSelection: String)
    fun onGuideProfilingContentNext(screen: String)
    fun onQuestionNext(screen: String)
    fun onReviewAction(dialog: String, action: String)

    fun onTaxesEstimated(taxEstimation: TaxEstimation)
    fun onWorkingHoursChange(workingHours: Collection<WorkingHour>)
    /**
     * Drive sync errors can arrive with or without the failing mileage.
     */
    fun onDriveSyncError(mileage: LegacyMileage, error: Throwable)
    fun onDriveSyncError(error: Throwable)
    fun onDriveSyncRetry(mileage: LegacyMileage)
    fun onWorkingHoursScheduled(workingHour: WorkingHour)
    fun onWorkingHoursRemoved(workingHour: WorkingHour)
    fun onWorkingHoursDeactivated(workingHour: WorkingHour)
    fun onWorkingHoursNotified(localDateTime: LocalDateTime)
    /**
     * consentGiven is reported through YesNoAnswer, whose value is "Yes" or "No".
     */
    @Throws(JSONException::class)
    fun onBenefitConsent(benefitName: String, consentGiven: YesNoAnswer)

    fun onTransactionsAccountReLinked()
    fun onBenefitGuidesClick()
    fun onResponseClick(questionId: String, responseId: String)
    fun onTaxesView(year: Int, profit: FinancialDecimal, income: FinancialDecimal, deductions: FinancialDecimal, estimatedTaxes: FinancialDecimal)
    /**
     * financialSummary and clientBanner may be null. filter and contentCenter are required, though
     * the list may be empty.
     */
    @Throws(JSONException::class)
    fun onViewEnterpriseHome(financialSummary: FinancialSummary?, clientBanner: HomeContentCard?, filter: HomeContentCard.Category, contentCenter: List<HomeContentCard>)
    @Throws(JSONException::class)
    fun onFabClick(screen: String)
    fun onDeductionGuides()
    fun onLocationSettingsNotification()
    /**
     * ReauthenticationOption values are snake_case strings such as http_401_detected.
     */
    fun onReauthorizationEvent(reauthenticationOption: ReauthenticationOption)
    fun onOpenTaxesResourceCenter()
    fun onZipCodeEntryClick()
    fun onEnterZipCode(zipCode: String)
    fun onChooseZipCodeSourceClick(source: String)
    fun onDealsView(zipCode: String, totalResults: Int, city: String, state: String)
    fun onDealCategoryView(subcategoryNames: List<String>)
    fun onDealSubcategoryClick(categoryName: String, rank: Int, subcategoryName: String)
    fun onDealSubcategoryView(deals: List<Deal>)
    fun onDealCategoryClick(name: String, rank: Int)
    fun onDealCardClick(deal: Deal, rank: Int)
    fun onDealCardRedeemClick(dealsRedeemInstructions: DealsRedeemInstructions)
    fun onMileageDeleteClick(mileage: LegacyMileage)
    fun onMileageDeleted(mileage: LegacyMileage)
    /**
     * Each income deletion step takes the full TaxEstimation. The sync step adds a success flag.
     */
    @Throws(JSONException::class)
    fun onIncomeDeleteClick(earning: TaxEstimation)
    @Throws(JSONException::class)
    fun onIncomeDeleteConfirm(earning: TaxEstimation)
    @Throws(JSONException::class)
    fun onIncomeDeleteCancel(earning: TaxEstimation)
    @Throws(JSONException::class)
    fun onIncomeDeleteSync(earning: TaxEstimation, success: Boolean)
    fun onSponsoredPlanAnswered(answer: YesNoAnswer)
    fun onNotDeductibleAnswered(answer: YesNoAnswer)
    fun onOptOutAnswered(answer: YesNoAnswer)

    @Throws(JSONException::class)
    fun onClientBannerCardClick(clientBanner: HomeContentCard)
    fun onSimpleTextValidationError(question: SimpleTextQuestion)
    fun onViewMileage(mileage: LegacyMileage)

    fun onSubmitFeedback(feedback: String)
    fun onStrideGuideCardClick(card: HomeContentCard)

    fun onViewAllTransactionsClick()
    fun onViewEstimatedTaxesClick()

    fun onTransactionsDismissBankLinkingCta(source: String)

    fun onStrideGuideWeeklySummaryClick()
    /**
     * sectionAmplitudeTrackingList allows null entries, which implementations must tolerate.
     */
    fun onViewStrideGuideHome(financialSummary: FinancialSummary, sectionAmplitudeTrackingList: List<String?>)

    fun onSelectRecordType(type: String)
    /**
     * note and job are both nullable. onSelectSessionJob below also accepts a null job.
     */
    fun onRecordedSessionEdited(note: String?, job: String?)
    @Throws(JSONException::class)
    fun onSelectSessionJob(job: String?)

    /**
     * Reachable as AnalyticsManager.ANALYTICS_PREFIX. As a const val, it is inlined wherever it is
     * used.
     */
    companion object {
        const val ANALYTICS_PREFIX = "Drive: mobile"
    }

    /**
     * Unlike most nested enums, PowerMode carries no string value, so its constant names are its
     * only text.
     */
    enum class PowerMode {
        BATTERY,
        PLUGGED_IN
    }

    /**
     * analyticsText holds the reported wording, so renaming a constant leaves the output
     * unchanged.
     */
    enum class NotificationAnalyticsName(val analyticsText: String) {
        LOCATION_PERMISSION_DENIED("location permission denied"),
        BATTERY_SAVER("battery saver"),
        FORGOT_TO_START("forgot to start"),
        FORGOT_TO_STOP("forgot to stop"),
        AUTO_COMPLETE("auto-complete"),
        WEEKLY_TAX_ESTIMATOR_REMINDER("tax estimator weekly reminder")
    }

    /**
     * value is a capitalized label: Source.SIGNUP gives "Signup", whereas Screen.SIGNUP gives
     * "Sign up".
     */
    enum class Source(val value: String) {
        ONBOARDING("Onboarding"),
        LOGIN("Login"),
        SIGNUP("Signup"),
    }

    /**
     * value is the screen name for onViewScreen(Screen). Several values differ from their constant
     * names, e.g. ADD_BANK_ACCOUNT is "Plaid webview" and REFERRAL is "Share".
     */
    enum class Screen(val value: String) {
        SETTINGS("Settings"),
        NOTIFICATION_SETTINGS("Notification settings"),
        DELETE_ACCOUNT("Delete account"),
        PAST_MILEAGE_ADD("Past Mileage: Add"),
        PAST_MILEAGE_EDIT("Past Mileage: Edit"),
        ESTIMATED_TAXES("Estimated Taxes List"),
        BANK_ACCOUNTS("My Bank Accounts"),
        JOB_SELECTOR("Job Selector"),
        ADD_BANK_ACCOUNT("Plaid webview"),
        TRANSACTIONS_FILTERS("Transactions Filter"),
        TRANSACTIONS("Transaction Review"),
        SIGNUP_CAROUSEL("signup_carousel"),
        EXPENSE_CATEGORIES("Expense categories"),
        DEDUCTION_RECEIPT("Fancy Receipt"),
        RECEIPT_PHOTO("Full Screen Receipt"),
        REFERRAL("Share"),
        HELP_CENTER("Help Center"),
        ADD_DAILY_INCOME("Add Daily Income"),
        EDIT_DAILY_INCOME("Edit Daily Income"),
        CREATED_DAILY_INCOME("Daily Income Success"),
        SIGNUP("Sign up"),
        LOGIN("Login")
    }

    enum class YesNoAnswer(val value: String) {
        YES ("Yes"),
        NO ("No"),
    }

    /**
     * value is lowercase with underscores, unlike the capitalized Source and Screen values.
     */
    enum class UserType(val value: String) {
        GUIDE("guide"),
        NON_GUIDE("non_guide"),
    }

    /**
     * Like PowerMode, this enum has no string value. GOOD, BAD and CANCEL exist only as named
     * constants.
     */
    enum class DriveQualityFeedbackAction {
        GOOD,
        BAD,
        CANCEL;
    }

    enum class ReauthenticationOption(val value: String) {
        HTTP_401_DETECTED("http_401_detected"),
        USER_REAUTHENTICATED_FAILED("user_reauthenticated_failed"),
        USER_REAUTHENTICATED_SUCCESS("user_reauthenticated_success"),
    }
}
