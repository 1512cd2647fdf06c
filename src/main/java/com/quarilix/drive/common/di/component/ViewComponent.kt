/*
 * Lists the activities and fragments that receive their fields from a view-level graph annotated
 * @FragmentScope, where scoped objects are shared by everything injected through one ViewComponent
 * instance. Each screen calls the overload for its own class, and because member injection follows
 * the argument's declared type, a screen has to be listed under its own class for its own fields
 * to be filled. EnterpriseActivity appears here and in AppComponent, so the component it calls
 * decides which graph supplies its fields.
 */
package com.quarilix.drive.common.di.component

import com.quarilix.drive.common.di.scope.FragmentScope
import com.quarilix.drive.common.ui.WebFragment
import com.quarilix.drive.common.ui.view.dialog.bottomactions.BottomActionsDialogFragment
import com.quarilix.drive.feature.EnterpriseActivity
import com.quarilix.drive.feature.add_bank_account.AddBankAccountFragment
import com.quarilix.drive.feature.bank_accounts.BankAccountsFragment
import com.quarilix.drive.feature.benefits.BrazeBenefitsTabFragment
import com.quarilix.drive.feature.deduction_receipt.ExpenseDeductionReceiptFragment
import com.quarilix.drive.feature.deductions_income.EarningFeatureFragment
import com.quarilix.drive.feature.drive_recording.DriveRecordingFragment
import com.quarilix.drive.feature.earning.EarningConfirmationFragment
import com.quarilix.drive.feature.earning.EarningDetailFragment
import com.quarilix.drive.feature.earning.EditEarningFragment
import com.quarilix.drive.feature.earning.WeeklySummaryFragment
import com.quarilix.drive.feature.expense.ExpenseFragment
import com.quarilix.drive.feature.expense.ReceiptPhotoFragment
import com.quarilix.drive.feature.help_center.HelpCenterFragment
import com.quarilix.drive.feature.jobs.JobTaggingFragment
import com.quarilix.drive.feature.mileage.AddMileageFragment
import com.quarilix.drive.feature.mileage.MileageConfirmFragment
import com.quarilix.drive.feature.mileage.MileageFragment
import com.quarilix.drive.feature.onboarding.ReauthenticationDialogFragment
import com.quarilix.drive.feature.referral.ReferralFragment
import com.quarilix.drive.feature.settings.AttributionFragment
import com.quarilix.drive.feature.settings.DeleteAccountFragment
import com.quarilix.drive.feature.settings.NotificationSettingsFragment
import com.quarilix.drive.feature.settings.SettingsFragment
import com.quarilix.drive.feature.stride_guide.StrideGuideContentFragment
import com.quarilix.drive.feature.stride_guide.StrideGuideHomeFragment
import com.quarilix.drive.feature.stride_guide.StrideGuideJobSelectorFragment
import com.quarilix.drive.feature.stride_guide.StrideGuideProfilingActivity
import com.quarilix.drive.feature.stride_guide.StrideGuideProfilingEntryFragment
import com.quarilix.drive.feature.stride_guide.StrideGuideProfilingQuestionFragment
import com.quarilix.drive.feature.transactions.TransactionCategorySelectionFragment
import com.quarilix.drive.feature.transactions.TransactionsFilterFragment
import com.quarilix.drive.feature.transactions.TransactionsFragment
import com.quarilix.drive.feature.working_hours.SetWorkingHoursFragment
import com.quarilix.drive.feature.working_hours.ViewWorkingHoursFragment

/**
 * View scoped component.
 */
@FragmentScope
interface ViewComponent {

    //-----------------------
    // Activity Injections
    //-----------------------

    fun inject(enterpriseActivity: EnterpriseActivity)

    fun inject(strideGuideProfilingActivity: StrideGuideProfilingActivity)

    //--------------------------
    // Fragment Injections
    //--------------------------

    fun inject(receiptPhotoFragment: ReceiptPhotoFragment)

    fun inject(transactionCategorySelectionFragment: TransactionCategorySelectionFragment)

    fun inject(deleteAccountFragment: DeleteAccountFragment)

    /**
     * Dialog fragments are injected the same way as full-screen fragments; the overload must match
     * the dialog's own class.
     */
    fun inject(bottomActionsDialogFragment: BottomActionsDialogFragment)

    fun inject(expenseDeductionReceiptFragment: ExpenseDeductionReceiptFragment)

    fun inject(expenseFragment: ExpenseFragment)

    /**
     * MileageFragment, DriveRecordingFragment, MileageConfirmFragment and AddMileageFragment each
     * need their own overload, since a supertype overload would not fill their own fields.
     */
    fun inject(mileageFragment: MileageFragment)

    fun inject(driveRecordingFragment: DriveRecordingFragment)

    fun inject(mileageConfirmFragment: MileageConfirmFragment)

    fun inject(addBankAccountFragment: AddBankAccountFragment)

    fun inject(bankAccountsFragment: BankAccountsFragment)

    fun inject(strideGuideJobSelectorFragment: StrideGuideJobSelectorFragment)

    fun inject(strideGuideHomeFragment: StrideGuideHomeFragment)

    fun inject(strideGuideProfilingEntryFragment: StrideGuideProfilingEntryFragment)

    /**
     * Each profiling, home, job-selector and content screen has a separate overload; adding a new
     * profiling screen means adding another one here.
     */
    fun inject(strideGuideProfilingQuestionFragment: StrideGuideProfilingQuestionFragment)

    fun inject(strideGuideContentFragment: StrideGuideContentFragment)

    fun inject(earningFeatureFragment: EarningFeatureFragment)

    fun inject(brazeBenefitsTabFragment: BrazeBenefitsTabFragment)

    fun inject(earningConfirmationFragment: EarningConfirmationFragment)

    fun inject(helpCenterFragment: HelpCenterFragment)

    fun inject(addMileageFragment: AddMileageFragment)

    fun inject(jobTaggingFragment: JobTaggingFragment)

    fun inject(settingsFragment: SettingsFragment)

    fun inject(setWorkingHoursFragment: SetWorkingHoursFragment)

    fun inject(viewWorkingHoursFragment: ViewWorkingHoursFragment)

    fun inject(referralFragment: ReferralFragment)

    /**
     * The parameter is named addEarningFragment but typed EditEarningFragment; only the type
     * decides which overload a call picks.
     */
    fun inject(addEarningFragment: EditEarningFragment)

    fun inject(earningDetailFragment: EarningDetailFragment)

    fun inject(weeklySummaryFragment: WeeklySummaryFragment)

    /**
     * WebFragment lives in common.ui, yet it is injected through this view-level component like
     * the feature screens.
     */
    fun inject(webFragment: WebFragment)

    /**
     * ReauthenticationDialogFragment is injected here, so it receives this view graph's objects
     * rather than the app-level ones.
     */
    fun inject(reauthenticationDialogFragment: ReauthenticationDialogFragment)

    fun inject(transactionsFilterFragment: TransactionsFilterFragment)

    fun inject(notificationSettingsFragment: NotificationSettingsFragment)

    fun inject(attributionFragment: AttributionFragment)

    /**
     * Transaction screens (list, filter and category selection) are injected through separate
     * overloads, each filling only its own class's fields.
     */
    fun inject(transactionsFragment: TransactionsFragment)
}
