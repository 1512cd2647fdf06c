/*
 * Fans user events out to two sinks: an analytics manager and a marketing events manager, both
 * supplied through the constructor. The class implements both interfaces itself, so a caller can
 * hold one object and call any event method on it. Each override passes its arguments on unchanged
 * to one or both delegates. Nine methods reach both delegates, calling analytics first and then
 * marketing; four reach only marketing; and all the rest reach only analytics. The only state is
 * the two delegate references, set once at construction, and every call runs synchronously on the
 * caller's thread.
 */
package com.quarilix.drive.common.events

import com.quarilix.drive.common.analytics.AnalyticsManager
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
import com.quarilix.drive.data.model.mileage.RecordedMileage
import com.quarilix.drive.data.model.profession.Profession
import com.quarilix.drive.data.model.stride_guide.SimpleTextQuestion
import com.quarilix.drive.data.model.summary.FinancialSummary
import com.quarilix.drive.data.model.tax.legacy.TaxEstimation
import com.quarilix.drive.data.model.working_hours.WorkingHour
import com.quarilix.drive.feature.drive_recording.DriveExperiment
import com.quarilix.drive.feature.enterprise_main.EnterpriseMainState

import java.time.LocalDateTime
import java.util.Date

/**
 * An instance is both a MarketingEventsManager and an AnalyticsManager, so it can be handed to
 * code expecting either type. Which delegate an event reaches is fixed per method below, not by
 * the interface the caller holds. Neither delegate call is wrapped in a try or guard, so an
 * exception from either one propagates straight to the caller.
 */
class UserEventsManager(
  private val marketingEventsManager: MarketingEventsManager,
  private val analyticsManager: AnalyticsManager,
) : MarketingEventsManager, AnalyticsManager {

  /**
   * Goes to the marketing delegate alone. The benefit events that analytics receives are the
   * separate onBenefitsCard and onBenefitsView methods further down, and those in turn skip
   * marketing.
   */
  override fun onBenefitClicked(cardId: String) {
    marketingEventsManager.onBenefitClicked(cardId)
  }

  /**
   * Like onBenefitClicked, this reaches marketing only. A caller that also wants an analytics
   * record of a card click has to call one of the analytics-only card methods as well.
   */
  override fun onContentCardClicked(cardId: String) {
    marketingEventsManager.onContentCardClicked(cardId)
  }

  /**
   * Reported to both delegates with the same five arguments, analytics first. If the analytics
   * call throws, Kotlin propagates the exception out of this method and the marketing call never
   * runs. The order therefore decides which sink misses the event on failure.
   */
  override fun onDriveQualityDialogResponse(
    recordedMileage: RecordedMileage,
    reachability: Boolean,
    isIgnoringBatteryOptimizations: Boolean,
    powerMode: AnalyticsManager.PowerMode,
    feedbackAction: AnalyticsManager.DriveQualityFeedbackAction,
  ) {
    analyticsManager.onDriveQualityDialogResponse(
      recordedMileage,
      reachability,
      isIgnoringBatteryOptimizations,
      powerMode,
      feedbackAction,
    )
    marketingEventsManager.onDriveQualityDialogResponse(
      recordedMileage,
      reachability,
      isIgnoringBatteryOptimizations,
      powerMode,
      feedbackAction,
    )
  }

  /**
   * Both sinks receive the same year and Float total with no rounding or conversion here; a total
   * of 1250.5f reaches analytics and then marketing as exactly 1250.5f.
   */
  override fun onExportTaxReport(year: Int, totalDeductions: Float) {
    analyticsManager.onExportTaxReport(year, totalDeductions)
    marketingEventsManager.onExportTaxReport(year, totalDeductions)
  }

  /**
   * Two overloads share this name. The compiler picks this one for an Expense, and the nullable
   * profession is forwarded as is to both sinks.
   */
  override fun onExpenseAdded(
    expense: Expense,
    profession: Profession?,
    source: String,
  ) {
    analyticsManager.onExpenseAdded(expense, profession, source)
    marketingEventsManager.onExpenseAdded(expense, profession, source)
  }

  /**
   * Overload for LegacyMileage, where profession is non-null. It keeps the same
   * analytics-then-marketing order, so marketing sees an added expense whichever form the caller
   * uses.
   */
  override fun onExpenseAdded(
    mileage: LegacyMileage,
    expenseCategoryDisplayName: String,
    profession: Profession,
  ) {
    analyticsManager.onExpenseAdded(mileage, expenseCategoryDisplayName, profession)
    marketingEventsManager.onExpenseAdded(mileage, expenseCategoryDisplayName, profession)
  }

  /**
   * Takes no arguments, so both sinks learn only that an income was saved. The amount and week
   * travel through onIncomeEntered, which reaches analytics alone.
   */
  override fun onIncomeSaved() {
    analyticsManager.onIncomeSaved()
    marketingEventsManager.onIncomeSaved()
  }

  /**
   * The start of a recording goes to both sinks with identical arguments. The experiments list
   * reference is handed to each delegate in turn, since nothing here copies it.
   */
  override fun onStartSessionRecording(
    localMileageId: Long,
    powerMode: AnalyticsManager.PowerMode,
    reachability: Boolean,
    professionId: Int?,
    experiments: List<DriveExperiment>,
    isIgnoringBatteryOptimizations: Boolean,
  ) {
    analyticsManager.onStartSessionRecording(
      localMileageId,
      powerMode,
      reachability,
      professionId,
      experiments,
      isIgnoringBatteryOptimizations,
    )
    marketingEventsManager.onStartSessionRecording(
      localMileageId,
      powerMode,
      reachability,
      professionId,
      experiments,
      isIgnoringBatteryOptimizations,
    )
  }

  /**
   * The first linking of an account reaches both sinks. Re-linking, unlinking and the other
   * bank-linking events further down go to analytics only.
   */
  override fun onTransactionsAccountLinked(source: String) {
    analyticsManager.onTransactionsAccountLinked(source)
    marketingEventsManager.onTransactionsAccountLinked(source)
  }

  /**
   * Although it sits among the methods that feed both sinks, this one forwards only to analytics.
   * The marketing delegate gets no enterprise-home view event from this class.
   */
  override fun onViewEnterpriseHome(
    financialSummary: FinancialSummary?,
    clientBanner: HomeContentCard?,
    filter: HomeContentCard.Category,
    contentCenter: List<HomeContentCard>,
  ) {
    analyticsManager.onViewEnterpriseHome(
      financialSummary,
      clientBanner,
      filter,
      contentCenter,
    )
  }

  /**
   * Counterpart of onStartSessionRecording for the end of a recording. It goes to both sinks,
   * analytics first, with the finished RecordedMileage and the same experiments list type.
   */
  override fun onFinishSessionRecording(
    finalMileage: RecordedMileage,
    reachability: Boolean,
    isIgnoringBatteryOptimizations: Boolean,
    powerMode: AnalyticsManager.PowerMode,
    experiments: List<DriveExperiment>,
  ) {
    analyticsManager.onFinishSessionRecording(
      finalMileage,
      reachability,
      isIgnoringBatteryOptimizations,
      powerMode,
      experiments,
    )
    marketingEventsManager.onFinishSessionRecording(
      finalMileage,
      reachability,
      isIgnoringBatteryOptimizations,
      powerMode,
      experiments,
    )
  }

  /**
   * Marketing-only; no analytics event is produced here for a profile update request.
   */
  override fun onProfileUpdateRequested() {
    marketingEventsManager.onProfileUpdateRequested()
  }

  /**
   * The last of the four marketing-only methods; completing first-time use is not reported to
   * analytics through this class.
   */
  override fun onFtuxCompleted() {
    marketingEventsManager.onFtuxCompleted()
  }

  /**
   * From here to the end, every method forwards to analytics only, with the single exception of
   * onSaveSession for RecordedMileage. This overload takes BenefitDetails; the interstitial
   * overload below is routed the same way.
   */
  override fun onBenefitsCardShopClick(benefitDetails: BenefitDetails) {
    analyticsManager.onBenefitsCardShopClick(benefitDetails)
  }

  override fun onBenefitsCardClick(
    enterpriseId: String?,
    benefitCard: BrazeBenefitCard,
    benefitsSectionId: String,
    benefitsSectionHeader: String,
  ) {
    analyticsManager.onBenefitsCardClick(
      enterpriseId,
      benefitCard,
      benefitsSectionId,
      benefitsSectionHeader,
    )
  }

  /**
   * Both sections are nullable and forwarded without checks, so a view with no second section
   * reaches analytics with null in that slot.
   */
  override fun onBenefitsView(
    firstSection: BrazeBenefitsSection?,
    secondSection: BrazeBenefitsSection?,
  ) {
    analyticsManager.onBenefitsView(firstSection, secondSection)
  }

  override fun onBenefitsCardShopClick(brazeBenefitInterstitial: BrazeBenefitInterstitial) {
    analyticsManager.onBenefitsCardShopClick(brazeBenefitInterstitial)
  }

  /**
   * List-based overload of onBenefitsView; an empty list is forwarded just as it is.
   */
  override fun onBenefitsView(benefitsSections: List<BenefitsSectionResponse>) {
    analyticsManager.onBenefitsView(benefitsSections)
  }

  /**
   * The error-only overload. The overload after it also passes the LegacyMileage whose sync
   * failed, and each one calls the matching analytics overload.
   */
  override fun onDriveSyncError(error: Throwable) {
    analyticsManager.onDriveSyncError(error)
  }

  override fun onDriveSyncError(mileage: LegacyMileage, error: Throwable) {
    analyticsManager.onDriveSyncError(mileage, error)
  }

  /**
   * All three parameters are nullable here. The overload below takes a non-null list and an
   * AnalyticsManager.Source instead of a free string.
   */
  override fun onSaveJobs(jobs: List<String>?, numJobs: Int?, source: String?) {
    analyticsManager.onSaveJobs(jobs, numJobs, source)
  }

  override fun onSaveJobs(jobs: List<String>, source: AnalyticsManager.Source) {
    analyticsManager.onSaveJobs(jobs, source)
  }

  /**
   * The only session-save overload that reaches marketing: the RecordedMileage form goes to both
   * sinks, while the LegacyMileage form below reaches analytics alone. isFirstSaveAttempt is
   * passed through unchanged, so any telling apart of retries happens in the sinks, not here.
   */
  override fun onSaveSession(
    mileage: RecordedMileage,
    experiments: List<DriveExperiment>,
    isFirstSaveAttempt: Boolean,
  ) {
    analyticsManager.onSaveSession(mileage, experiments, isFirstSaveAttempt)
    marketingEventsManager.onSaveSession(mileage, experiments, isFirstSaveAttempt)
  }

  /**
   * Experiments arrive here as strings rather than DriveExperiment values, and durationSeconds and
   * job may be null. All four values go to analytics unchanged.
   */
  override fun onSaveSession(mileage: LegacyMileage, experiments: List<String>, durationSeconds: Long?, job: String?) {
    analyticsManager.onSaveSession(mileage, experiments, durationSeconds, job)
  }

  /**
   * Three onViewScreen overloads take a raw name, an AnalyticsManager.Screen value, or a name with
   * a nullable source. Each calls the analytics overload with the same signature, so no conversion
   * between the forms happens here.
   */
  override fun onViewScreen(screen: String) {
    analyticsManager.onViewScreen(screen)
  }

  override fun onViewScreen(screen: AnalyticsManager.Screen) {
    analyticsManager.onViewScreen(screen)
  }

  override fun onViewScreen(screen: String, source: String?) {
    analyticsManager.onViewScreen(screen, source)
  }

  override fun onActivityRecognitionPermission(granted: Boolean) {
    analyticsManager.onActivityRecognitionPermission(granted)
  }

  override fun onAppBackgrounded() {
    analyticsManager.onAppBackgrounded()
  }

  override fun onAttributeAcquisitionChannel(campaign: String, channel: String) {
    analyticsManager.onAttributeAcquisitionChannel(campaign, channel)
  }

  override fun onBackNavClick(fromPageTitle: String) {
    analyticsManager.onBackNavClick(fromPageTitle)
  }

  override fun onBatteryOptimizationSettingResume(isGranted: Boolean) {
    analyticsManager.onBatteryOptimizationSettingResume(isGranted)
  }

  override fun onBatteryOptimizationSettingStart(wasGranted: Boolean) {
    analyticsManager.onBatteryOptimizationSettingStart(wasGranted)
  }

  override fun onBatterySaverModalPopup() {
    analyticsManager.onBatterySaverModalPopup()
  }

  override fun onBatterySaverNotificationHidden() {
    analyticsManager.onBatterySaverNotificationHidden()
  }

  override fun onBatterySaverNotificationPopup() {
    analyticsManager.onBatterySaverNotificationPopup()
  }

  override fun onBenefitConsent(benefitName: String, consentGiven: AnalyticsManager.YesNoAnswer) {
    analyticsManager.onBenefitConsent(benefitName, consentGiven)
  }

  override fun onBenefitGuidesClick() {
    analyticsManager.onBenefitGuidesClick()
  }

  override fun onChooseZipCodeSourceClick(source: String) {
    analyticsManager.onChooseZipCodeSourceClick(source)
  }

  override fun onClientBannerCardClick(clientBanner: HomeContentCard) {
    analyticsManager.onClientBannerCardClick(clientBanner)
  }

  override fun onContactUs() {
    analyticsManager.onContactUs()
  }

  override fun onContentCenterCardClick(contentCenterCard: HomeContentCard) {
    analyticsManager.onContentCenterCardClick(contentCenterCard)
  }

  override fun onContentCenterFilter(category: HomeContentCard.Category) {
    analyticsManager.onContentCenterFilter(category)
  }

  override fun onContentfulCardClicked(title: String) {
    analyticsManager.onContentfulCardClicked(title)
  }

  override fun onDealCardClick(deal: Deal, rank: Int) {
    analyticsManager.onDealCardClick(deal, rank)
  }

  override fun onDealCardRedeemClick(dealsRedeemInstructions: DealsRedeemInstructions) {
    analyticsManager.onDealCardRedeemClick(dealsRedeemInstructions)
  }

  override fun onDealCategoryClick(name: String, rank: Int) {
    analyticsManager.onDealCategoryClick(name, rank)
  }

  override fun onDealCategoryView(subcategoryNames: List<String>) {
    analyticsManager.onDealCategoryView(subcategoryNames)
  }

  override fun onDealSubcategoryClick(categoryName: String, rank: Int, subcategoryName: String) {
    analyticsManager.onDealSubcategoryClick(categoryName, rank, subcategoryName)
  }

  override fun onDealSubcategoryView(deals: List<Deal>) {
    analyticsManager.onDealSubcategoryView(deals)
  }

  override fun onDealsView(zipCode: String, totalResults: Int, city: String, state: String) {
    analyticsManager.onDealsView(zipCode, totalResults, city, state)
  }

  override fun onDeductionGuides() {
    analyticsManager.onDeductionGuides()
  }

  override fun onDeductionsSummary(deductionsSummary: DeductionsSummary) {
    analyticsManager.onDeductionsSummary(deductionsSummary)
  }

  override fun onDriveSyncRetry(mileage: LegacyMileage) {
    analyticsManager.onDriveSyncRetry(mileage)
  }

  override fun onEnterZipCode(zipCode: String) {
    analyticsManager.onEnterZipCode(zipCode)
  }

  override fun onEnterpriseFtuxClick(tooltipTitle: String, clickAction: String) {
    analyticsManager.onEnterpriseFtuxClick(tooltipTitle, clickAction)
  }

  /**
   * Every field of the deleted expense is nullable and forwarded without defaults, so analytics
   * may receive a deletion with no category, amount or date.
   */
  override fun onExpenseDeleted(
    category: String?,
    notes: String?,
    amount: Float?,
    date: Date?,
  ) {
    analyticsManager.onExpenseDeleted(category, notes, amount, date)
  }

  /**
   * oldExpense may be null while newExpense may not. Both go to analytics together with the
   * separately passed category string.
   */
  override fun onExpenseEdited(
    category: String?,
    oldExpense: Expense?,
    newExpense: Expense,
    profession: Profession?,
  ) {
    analyticsManager.onExpenseEdited(category, oldExpense, newExpense, profession)
  }

  override fun onExternalStoragePermission(granted: Boolean) {
    analyticsManager.onExternalStoragePermission(granted)
  }

  override fun onFAQ(articleTitle: String) {
    analyticsManager.onFAQ(articleTitle)
  }

  override fun onFabClick(screen: String) {
    analyticsManager.onFabClick(screen)
  }

  override fun onFirebaseRemoteConfigFetchActivated() {
    analyticsManager.onFirebaseRemoteConfigFetchActivated()
  }

  /**
   * wasCancelled and the nullable exception are forwarded as a pair, with no inspection of either.
   */
  override fun onFirebaseRemoteConfigFetchFailed(wasCancelled: Boolean, exception: Exception?) {
    analyticsManager.onFirebaseRemoteConfigFetchFailed(wasCancelled, exception)
  }

  override fun onForceLogout() {
    analyticsManager.onForceLogout()
  }

  override fun onGuideProfilingContentNext(screen: String) {
    analyticsManager.onGuideProfilingContentNext(screen)
  }

  override fun onHomeDeductionsClick() {
    analyticsManager.onHomeDeductionsClick()
  }

  override fun onHomeEstimatedSavingsHelpClick() {
    analyticsManager.onHomeEstimatedSavingsHelpClick()
  }

  override fun onHomeMilesDrivenClick() {
    analyticsManager.onHomeMilesDrivenClick()
  }

  override fun onInAppShareStarted() {
    analyticsManager.onInAppShareStarted()
  }

  /**
   * These four income-delete methods cover one flow: a click, then a cancel or a confirm, then a
   * sync with its success flag. Each step is forwarded separately, so analytics sees only the
   * stages the caller actually reports.
   */
  override fun onIncomeDeleteCancel(earning: TaxEstimation) {
    analyticsManager.onIncomeDeleteCancel(earning)
  }

  override fun onIncomeDeleteClick(earning: TaxEstimation) {
    analyticsManager.onIncomeDeleteClick(earning)
  }

  override fun onIncomeDeleteConfirm(earning: TaxEstimation) {
    analyticsManager.onIncomeDeleteConfirm(earning)
  }

  override fun onIncomeDeleteSync(earning: TaxEstimation, success: Boolean) {
    analyticsManager.onIncomeDeleteSync(earning, success)
  }

  /**
   * Unlike onIncomeSaved, this carries the Float amount and the week date, and it reaches
   * analytics only.
   */
  override fun onIncomeEntered(amount: Float, weekOf: StrideLocalDate) {
    analyticsManager.onIncomeEntered(amount, weekOf)
  }

  /**
   * The isMarkedAsExpense flag travels with the amount. This class applies no threshold for what
   * counts as large, so that decision rests with the caller.
   */
  override fun onLargeExpenseAmountEntered(amount: Float, isMarkedAsExpense: Boolean) {
    analyticsManager.onLargeExpenseAmountEntered(amount, isMarkedAsExpense)
  }

  override fun onLetsGoZendeskWidget() {
    analyticsManager.onLetsGoZendeskWidget()
  }

  override fun onLocationError(error: Throwable) {
    analyticsManager.onLocationError(error)
  }

  override fun onLocationPermission(response: LocationPermissionsResponse) {
    analyticsManager.onLocationPermission(response)
  }

  override fun onLocationSettings(granted: Boolean) {
    analyticsManager.onLocationSettings(granted)
  }

  override fun onLocationSettingsNotification() {
    analyticsManager.onLocationSettingsNotification()
  }

  /**
   * Login and logout reach analytics only; the marketing delegate is not told of either through
   * this class.
   */
  override fun onLogin(user: User) {
    analyticsManager.onLogin(user)
  }

  override fun onLogout() {
    analyticsManager.onLogout()
  }

  override fun onMileageDeleteClick(mileage: LegacyMileage) {
    analyticsManager.onMileageDeleteClick(mileage)
  }

  override fun onMileageDeleted(mileage: LegacyMileage) {
    analyticsManager.onMileageDeleted(mileage)
  }

  /**
   * Both the source and the destination tab are passed, so one tab change is recorded as one event
   * rather than two.
   */
  override fun onNavClick(fromTab: EnterpriseMainState.Tab, toTab: EnterpriseMainState.Tab) {
    analyticsManager.onNavClick(fromTab, toTab)
  }

  override fun onNotDeductibleAnswered(answer: AnalyticsManager.YesNoAnswer) {
    analyticsManager.onNotDeductibleAnswered(answer)
  }

  override fun onNotificationDismissed(
    codename: AnalyticsManager.NotificationAnalyticsName,
    action: String,
  ) {
    analyticsManager.onNotificationDismissed(codename, action)
  }

  override fun onNotificationSent(codename: AnalyticsManager.NotificationAnalyticsName) {
    analyticsManager.onNotificationSent(codename)
  }

  /**
   * The action reuses AnalyticsManager.Source, and panelId may be null; both are forwarded
   * untouched.
   */
  override fun onOnboardingInitialButtonClick(action: AnalyticsManager.Source, panelId: String?) {
    analyticsManager.onOnboardingInitialButtonClick(action, panelId)
  }

  override fun onOpenApp() {
    analyticsManager.onOpenApp()
  }

  override fun onOpenTaxesResourceCenter() {
    analyticsManager.onOpenTaxesResourceCenter()
  }

  override fun onOptOutAnswered(answer: AnalyticsManager.YesNoAnswer) {
    analyticsManager.onOptOutAnswered(answer)
  }

  /**
   * properties is a nullable map, forwarded as is, so analytics must accept either a map or null.
   */
  override fun onOutroView(contentId: String, properties: Map<String, String>?) {
    analyticsManager.onOutroView(contentId, properties)
  }

  override fun onPastMileageAdded(mileage: LegacyMileage) {
    analyticsManager.onPastMileageAdded(mileage)
  }

  override fun onPastMileageHelp() {
    analyticsManager.onPastMileageHelp()
  }

  override fun onQuestionNext(screen: String) {
    analyticsManager.onQuestionNext(screen)
  }

  override fun onReauthorizationEvent(reauthenticationOption: AnalyticsManager.ReauthenticationOption) {
    analyticsManager.onReauthorizationEvent(reauthenticationOption)
  }

  override fun onReceiptPhotoDownload() {
    analyticsManager.onReceiptPhotoDownload()
  }

  override fun onReceiptPhotoRemoved() {
    analyticsManager.onReceiptPhotoRemoved()
  }

  override fun onReceiptPhotoUploadFailed(errorMessage: String?) {
    analyticsManager.onReceiptPhotoUploadFailed(errorMessage)
  }

  override fun onRecordedSessionEdited(note: String?, job: String?) {
    analyticsManager.onRecordedSessionEdited(note, job)
  }

  override fun onResourceCenter() {
    analyticsManager.onResourceCenter()
  }

  override fun onResponseClick(questionId: String, responseId: String) {
    analyticsManager.onResponseClick(questionId, responseId)
  }

  override fun onReviewAction(dialog: String, action: String) {
    analyticsManager.onReviewAction(dialog, action)
  }

  override fun onSelectExpenseCategory(expenseCategory: ExpenseCategory) {
    analyticsManager.onSelectExpenseCategory(expenseCategory)
  }

  override fun onSelectRecordType(type: String) {
    analyticsManager.onSelectRecordType(type)
  }

  override fun onSelectSessionJob(job: String?) {
    analyticsManager.onSelectSessionJob(job)
  }

  override fun onSettingForgotToStart(isOn: Boolean) {
    analyticsManager.onSettingForgotToStart(isOn)
  }

  override fun onSettingForgotToStartOnlyWhenCharging(isOn: Boolean) {
    analyticsManager.onSettingForgotToStartOnlyWhenCharging(isOn)
  }

  override fun onSettingForgotToStop(isOn: Boolean) {
    analyticsManager.onSettingForgotToStop(isOn)
  }

  override fun onShareFunnelStarted(medium: String, product: String) {
    analyticsManager.onShareFunnelStarted(medium, product)
  }

  /**
   * playReferrerDetails may be null and is forwarded without parsing, together with the user and
   * the user type.
   */
  override fun onSignUp(user: User, userType: AnalyticsManager.UserType, playReferrerDetails: String?) {
    analyticsManager.onSignUp(user, userType, playReferrerDetails)
  }

  override fun onSignupCarouselView(id: String) {
    analyticsManager.onSignupCarouselView(id)
  }

  override fun onSimpleTextValidationError(question: SimpleTextQuestion) {
    analyticsManager.onSimpleTextValidationError(question)
  }

  override fun onSponsoredPlanAnswered(answer: AnalyticsManager.YesNoAnswer) {
    analyticsManager.onSponsoredPlanAnswered(answer)
  }

  override fun onStrideGuideCardClick(card: HomeContentCard) {
    analyticsManager.onStrideGuideCardClick(card)
  }

  override fun onStrideGuideWeeklySummaryClick() {
    analyticsManager.onStrideGuideWeeklySummaryClick()
  }

  override fun onSubmitFeedback(feedback: String) {
    analyticsManager.onSubmitFeedback(feedback)
  }

  /**
   * Takes the Mileage type rather than the LegacyMileage used by the nearby events. The success
   * flag and the nullable message are passed independently, since nothing here ties the message to
   * a failure.
   */
  override fun onSyncMileage(mileage: Mileage, success: Boolean, errorMessage: String?) {
    analyticsManager.onSyncMileage(mileage, success, errorMessage)
  }

  override fun onTaxesEstimated(taxEstimation: TaxEstimation) {
    analyticsManager.onTaxesEstimated(taxEstimation)
  }

  /**
   * The four amounts arrive as FinancialDecimal rather than Float as in onExportTaxReport. They
   * are passed on untouched, so no precision is lost in this class.
   */
  override fun onTaxesView(
    year: Int,
    profit: FinancialDecimal,
    income: FinancialDecimal,
    deductions: FinancialDecimal,
    estimatedTaxes: FinancialDecimal,
  ) {
    analyticsManager.onTaxesView(year, profit, income, deductions, estimatedTaxes)
  }

  override fun onTransactionsAccountReLinked() {
    analyticsManager.onTransactionsAccountReLinked()
  }

  override fun onTransactionsAccountUnlinked(isAccountLinked: Boolean) {
    analyticsManager.onTransactionsAccountUnlinked(isAccountLinked)
  }

  override fun onTransactionsBankCta(source: String) {
    analyticsManager.onTransactionsBankCta(source)
  }

  /**
   * metadata is a non-null map; an empty map is forwarded as is along with the event name.
   */
  override fun onTransactionsBankLinkingEvent(
    eventName: String,
    metadata: Map<String, String>,
  ) {
    analyticsManager.onTransactionsBankLinkingEvent(eventName, metadata)
  }

  override fun onTransactionsDismissBankLinkingCta(source: String) {
    analyticsManager.onTransactionsDismissBankLinkingCta(source)
  }

  override fun onViewAllTransactionsClick() {
    analyticsManager.onViewAllTransactionsClick()
  }

  override fun onViewEstimatedTaxesClick() {
    analyticsManager.onViewEstimatedTaxesClick()
  }

  override fun onViewMileage(mileage: LegacyMileage) {
    analyticsManager.onViewMileage(mileage)
  }

  /**
   * The tracking list allows null entries, and they go to analytics along with the summary without
   * filtering.
   */
  override fun onViewStrideGuideHome(
    financialSummary: FinancialSummary,
    sectionAmplitudeTrackingList: List<String?>,
  ) {
    analyticsManager.onViewStrideGuideHome(financialSummary, sectionAmplitudeTrackingList)
  }

  /**
   * Takes a whole Collection of working hours. The methods that follow each take a single
   * WorkingHour or, for a notification, a LocalDateTime.
   */
  override fun onWorkingHoursChange(workingHours: Collection<WorkingHour>) {
    analyticsManager.onWorkingHoursChange(workingHours)
  }

  override fun onWorkingHoursDeactivated(workingHour: WorkingHour) {
    analyticsManager.onWorkingHoursDeactivated(workingHour)
  }

  override fun onWorkingHoursNotified(localDateTime: LocalDateTime) {
    analyticsManager.onWorkingHoursNotified(localDateTime)
  }

  override fun onWorkingHoursRemoved(workingHour: WorkingHour) {
    analyticsManager.onWorkingHoursRemoved(workingHour)
  }

  override fun onWorkingHoursScheduled(workingHour: WorkingHour) {
    analyticsManager.onWorkingHoursScheduled(workingHour)
  }

  override fun onYearDataFilter(filterSelection: String) {
    analyticsManager.onYearDataFilter(filterSelection)
  }

  /**
   * Last method; like every method from onBenefitsCardShopClick onward apart from onSaveSession
   * for RecordedMileage, it reaches analytics alone.
   */
  override fun onZipCodeEntryClick() {
    analyticsManager.onZipCodeEntryClick()
  }
}
