/*
 * Builds the dependency graph that activities and fragments use, on top of one UserComponent. The
 * builder takes that component, and ViewComponentImpl wires its provider fields once in the
 * constructor. Its inject methods then set each screen's members from those fields or straight
 * from the UserComponent. Most leaf values come through small Provider wrappers that call the
 * UserComponent again on every get() and reject null with checkNotNullFromComponent. Above the
 * leaves, factory objects chain providers into repositories, use cases and ViewModel factories.
 * Three of them are wrapped in SingleCheck, and the constructor must run initialize before
 * initialize2 because the second reads fields the first assigns.
 */
package com.quarilix.drive.common.di.component;

import android.app.AlarmManager;
import android.content.Context;
import android.graphics.drawable.PictureDrawable;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.os.PowerManager;

import com.braze.Braze;
import com.bumptech.glide.RequestBuilder;
import com.contentful.java.cda.CDAClient;
import com.google.android.gms.location.ActivityRecognitionClient;
import com.quarilix.drive.common.PendingIntentProvider;
import com.quarilix.drive.common.coroutines.DispatcherProvider;
import com.quarilix.drive.common.db.CacheDatabase;
import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.common.optimizely.StrideOptimizelyManager;
import com.quarilix.drive.common.permissions.PermissionHandler;
import com.quarilix.drive.common.ui.WebFragment;
import com.quarilix.drive.common.ui.WebFragment_MembersInjector;
import com.quarilix.drive.common.ui.view.dialog.bottomactions.BottomActionsDialogFragment;
import com.quarilix.drive.common.ui.view.dialog.bottomactions.BottomActionsDialogFragment_MembersInjector;
import com.quarilix.drive.common.ui.view.dialog.bottomactions.BottomActionsDialogViewModel;
import com.quarilix.drive.common.ui.view.dialog.bottomactions.BottomActionsDialogViewModel_Factory;
import com.quarilix.drive.common.ui.view.dialog.bottomactions.BottomActionsDialogViewModel_Factory_Impl;
import com.quarilix.drive.common.util.BuildConfigHandler;
import com.quarilix.drive.common.util.BuildConfigHandler_Factory;
import com.quarilix.drive.common.util.FileHelper;
import com.quarilix.drive.common.util.JavaTimeProvider_Factory;
import com.quarilix.drive.common.util.SystemUtil;
import com.quarilix.drive.common.util.SystemUtil_Factory;
import com.quarilix.drive.data.LogOutUseCase;
import com.quarilix.drive.data.LogOutUseCase_Factory;
import com.quarilix.drive.data.api.GpsApi;
import com.quarilix.drive.data.api.MileageApi;
import com.quarilix.drive.data.api.TaxApi;
import com.quarilix.drive.data.api.TransactionApi;
import com.quarilix.drive.data.api.UserAuthApi;
import com.quarilix.drive.data.model.LinkOtpConverter;
import com.quarilix.drive.data.model.enterprise.HomeContentCardPlaceholderProvider;
import com.quarilix.drive.data.model.enterprise.HomeContentCardPlaceholderProvider_Factory;
import com.quarilix.drive.data.model.mileage.TagMileageWithProfessionUseCase;
import com.quarilix.drive.data.model.mileage.TagMileageWithProfessionUseCase_Factory;
import com.quarilix.drive.data.source.auth.LoginUseCase;
import com.quarilix.drive.data.source.auth.LoginUseCase_Factory;
import com.quarilix.drive.data.source.banking.BankingRepository;
import com.quarilix.drive.data.source.benefits.BrazeBenefitsLocalDataSource_Factory;
import com.quarilix.drive.data.source.benefits.BrazeBenefitsRepository;
import com.quarilix.drive.data.source.benefits.BrazeBenefitsRepository_Factory;
import com.quarilix.drive.data.source.benefits.BrazeContentCardsRemoteDataSource;
import com.quarilix.drive.data.source.benefits.BrazeContentCardsRemoteDataSource_Factory;
import com.quarilix.drive.data.source.benefits.GetBenefitsUseCase;
import com.quarilix.drive.data.source.benefits.GetBenefitsUseCase_Factory;
import com.quarilix.drive.data.source.benefits.RefreshBenefitsUseCase;
import com.quarilix.drive.data.source.benefits.RefreshBenefitsUseCase_Factory;
import com.quarilix.drive.data.source.earnings.EarningsRepository;
import com.quarilix.drive.data.source.earnings.EarningsRepository_Factory;
import com.quarilix.drive.data.source.expense.ExpenseCategoryDao;
import com.quarilix.drive.data.source.expense.ExpenseLocalDataSource;
import com.quarilix.drive.data.source.expense.ExpenseLocalDataSource_Factory;
import com.quarilix.drive.data.source.expense.ExpenseRemoteDataSource;
import com.quarilix.drive.data.source.expense.ExpenseRemoteDataSource_Factory;
import com.quarilix.drive.data.source.expense.legacy.ExpenseRepository;
import com.quarilix.drive.data.source.expense.legacy.ExpenseRepository_Factory;
import com.quarilix.drive.data.source.expense.legacy.GetExpenseUseCase;
import com.quarilix.drive.data.source.expense.legacy.GetExpenseUseCase_Factory;
import com.quarilix.drive.data.source.expense.legacy.GetReceiptFileUseCase;
import com.quarilix.drive.data.source.expense.legacy.GetReceiptFileUseCase_Factory;
import com.quarilix.drive.data.source.expense.legacy.GetUriForFileUseCase;
import com.quarilix.drive.data.source.expense.legacy.GetUriForFileUseCase_Factory;
import com.quarilix.drive.data.source.ftux.enterprise.EnterpriseFtuxRepository;
import com.quarilix.drive.data.source.ftux.legacy.FtuxLegacyRepository;
import com.quarilix.drive.data.source.home.BrazeContentCards;
import com.quarilix.drive.data.source.home.BrazeContentCards_Factory;
import com.quarilix.drive.data.source.irs.IrsRepository;
import com.quarilix.drive.data.source.mileage.GetMileageUseCase;
import com.quarilix.drive.data.source.mileage.GetMileageUseCase_Factory;
import com.quarilix.drive.data.source.mileage.IsMileageInProgressAlsoRestartUseCase;
import com.quarilix.drive.data.source.mileage.MileageDao;
import com.quarilix.drive.data.source.mileage.legacy.MileageLocalDataSource;
import com.quarilix.drive.data.source.mileage.legacy.MileageLocalDataSource_Factory;
import com.quarilix.drive.data.source.mileage.legacy.MileageRemoteDataSource;
import com.quarilix.drive.data.source.mileage.legacy.MileageRemoteDataSource_Factory;
import com.quarilix.drive.data.source.mileage.legacy.MileageRepository;
import com.quarilix.drive.data.source.mileage.legacy.MileageRepository_Factory;
import com.quarilix.drive.data.source.profession.GetProfessionDisplayNameUseCase;
import com.quarilix.drive.data.source.profession.GetProfessionDisplayNameUseCase_Factory;
import com.quarilix.drive.data.source.profession.GetUserProfessionsUseCase;
import com.quarilix.drive.data.source.profession.GetUserProfessionsUseCase_Factory;
import com.quarilix.drive.data.source.profession.legacy.ProfessionRepository;
import com.quarilix.drive.data.source.setting.SettingRepository;
import com.quarilix.drive.data.source.strideguide.IsResponseValidUseCase;
import com.quarilix.drive.data.source.strideguide.IsResponseValidUseCase_Factory;
import com.quarilix.drive.data.source.strideguide.StrideGuideRepository;
import com.quarilix.drive.data.source.summary.DeductionSummaryRemoteDataSource;
import com.quarilix.drive.data.source.summary.DeductionSummaryRemoteDataSource_Factory;
import com.quarilix.drive.data.source.summary.DeductionSummaryRepository;
import com.quarilix.drive.data.source.summary.DeductionSummaryRepository_Factory;
import com.quarilix.drive.data.source.summary.FinancialSummaryUseCase;
import com.quarilix.drive.data.source.summary.FinancialSummaryUseCase_Factory;
import com.quarilix.drive.data.source.summary.MileageSummaryRepository;
import com.quarilix.drive.data.source.summary.MileageSummaryRepository_Factory;
import com.quarilix.drive.data.source.transaction.GetTransactionsLastViewedUseCase;
import com.quarilix.drive.data.source.transaction.GetTransactionsLastViewedUseCase_Factory;
import com.quarilix.drive.data.source.transaction.MarkReviewedTransactionsUseCase;
import com.quarilix.drive.data.source.transaction.MarkReviewedTransactionsUseCase_Factory;
import com.quarilix.drive.data.source.transaction.SetTransactionsLastViewedUseCase;
import com.quarilix.drive.data.source.transaction.SetTransactionsLastViewedUseCase_Factory;
import com.quarilix.drive.data.source.transaction.TransactionRemoteDataSource;
import com.quarilix.drive.data.source.transaction.TransactionRemoteDataSource_Factory;
import com.quarilix.drive.data.source.transaction.TransactionRepository;
import com.quarilix.drive.data.source.transaction.TransactionRepository_Factory;
import com.quarilix.drive.data.source.user.UserCache;
import com.quarilix.drive.data.source.user.UserManager;
import com.quarilix.drive.data.source.working_hours.DeleteWorkingHourUseCase;
import com.quarilix.drive.data.source.working_hours.DeleteWorkingHourUseCase_Factory;
import com.quarilix.drive.data.source.working_hours.GetAllWorkingHoursUseCase;
import com.quarilix.drive.data.source.working_hours.GetAllWorkingHoursUseCase_Factory;
import com.quarilix.drive.data.source.working_hours.GetWorkingHourUseCase;
import com.quarilix.drive.data.source.working_hours.GetWorkingHourUseCase_Factory;
import com.quarilix.drive.data.source.working_hours.SaveWorkingHourUseCase;
import com.quarilix.drive.data.source.working_hours.SaveWorkingHourUseCase_Factory;
import com.quarilix.drive.data.source.working_hours.WorkingHoursDao;
import com.quarilix.drive.data.source.working_hours.WorkingHoursLocalDataSource;
import com.quarilix.drive.data.source.working_hours.WorkingHoursLocalDataSource_Factory;
import com.quarilix.drive.data.source.working_hours.WorkingHoursRepository;
import com.quarilix.drive.data.source.working_hours.WorkingHoursRepository_Factory;
import com.quarilix.drive.feature.EnterpriseActivity;
import com.quarilix.drive.feature.EnterpriseActivityViewModel;
import com.quarilix.drive.feature.EnterpriseActivityViewModel_Factory;
import com.quarilix.drive.feature.EnterpriseActivityViewModel_Factory_Impl;
import com.quarilix.drive.feature.EnterpriseActivity_MembersInjector;
import com.quarilix.drive.feature.add_bank_account.AddBankAccountFragment;
import com.quarilix.drive.feature.add_bank_account.AddBankAccountFragment_MembersInjector;
import com.quarilix.drive.feature.add_bank_account.AddBankAccountViewModel;
import com.quarilix.drive.feature.add_bank_account.AddBankAccountViewModel_Factory;
import com.quarilix.drive.feature.add_bank_account.AddBankAccountViewModel_Factory_Impl;
import com.quarilix.drive.feature.add_bank_account.LinkBankAccountUseCase;
import com.quarilix.drive.feature.add_bank_account.LinkBankAccountUseCase_Factory;
import com.quarilix.drive.feature.bank_accounts.BankAccountsFragment;
import com.quarilix.drive.feature.bank_accounts.BankAccountsFragment_MembersInjector;
import com.quarilix.drive.feature.bank_accounts.BankAccountsViewModel;
import com.quarilix.drive.feature.bank_accounts.BankAccountsViewModel_Factory;
import com.quarilix.drive.feature.bank_accounts.BankAccountsViewModel_Factory_Impl;
import com.quarilix.drive.feature.bank_accounts.GetPlaidLinkTokenUseCase;
import com.quarilix.drive.feature.bank_accounts.GetPlaidLinkTokenUseCase_Factory;
import com.quarilix.drive.feature.bank_accounts.HandleLinkSuccessUseCase;
import com.quarilix.drive.feature.bank_accounts.HandleLinkSuccessUseCase_Factory;
import com.quarilix.drive.feature.benefits.BrazeBenefitsTabFragment;
import com.quarilix.drive.feature.benefits.BrazeBenefitsTabFragment_MembersInjector;
import com.quarilix.drive.feature.benefits.BrazeBenefitsTabViewModel;
import com.quarilix.drive.feature.benefits.BrazeBenefitsTabViewModel_Factory;
import com.quarilix.drive.feature.benefits.BrazeBenefitsTabViewModel_Factory_Impl;
import com.quarilix.drive.feature.deduction_receipt.ExpenseDeductionReceiptFragment;
import com.quarilix.drive.feature.deduction_receipt.ExpenseDeductionReceiptFragment_MembersInjector;
import com.quarilix.drive.feature.deduction_receipt.ExpenseDeductionReceiptViewModel;
import com.quarilix.drive.feature.deduction_receipt.ExpenseDeductionReceiptViewModel_Factory;
import com.quarilix.drive.feature.deduction_receipt.ExpenseDeductionReceiptViewModel_Factory_Impl;
import com.quarilix.drive.feature.deductions_income.EarningFeatureFragment;
import com.quarilix.drive.feature.deductions_income.EarningFeatureFragment_EarningFeatureViewModel_Factory;
import com.quarilix.drive.feature.deductions_income.EarningFeatureFragment_EarningFeatureViewModel_Factory_Impl;
import com.quarilix.drive.feature.deductions_income.EarningFeatureFragment_MembersInjector;
import com.quarilix.drive.feature.drive_recording.DriveRecordingFragment;
import com.quarilix.drive.feature.drive_recording.DriveRecordingFragment_MembersInjector;
import com.quarilix.drive.feature.drive_recording.DriveRecordingViewModel;
import com.quarilix.drive.feature.drive_recording.DriveRecordingViewModel_Factory;
import com.quarilix.drive.feature.drive_recording.DriveRecordingViewModel_Factory_Impl;
import com.quarilix.drive.feature.drive_reminder.DriveReminderManager;
import com.quarilix.drive.feature.drive_reminder.DriveReminderManager_Factory;
import com.quarilix.drive.feature.drive_reminder.v2.DriveReminderV2Flag;
import com.quarilix.drive.feature.drive_reminder.v2.SetUpActivityRecognitionV2UseCase;
import com.quarilix.drive.feature.earning.EarningConfirmationFragment;
import com.quarilix.drive.feature.earning.EarningConfirmationFragment_MembersInjector;
import com.quarilix.drive.feature.earning.EarningConfirmationViewModel;
import com.quarilix.drive.feature.earning.EarningConfirmationViewModel_Factory;
import com.quarilix.drive.feature.earning.EarningConfirmationViewModel_Factory_Impl;
import com.quarilix.drive.feature.earning.EarningDetailFragment;
import com.quarilix.drive.feature.earning.EarningDetailFragment_MembersInjector;
import com.quarilix.drive.feature.earning.EarningDetailViewModel;
import com.quarilix.drive.feature.earning.EarningDetailViewModel_Factory;
import com.quarilix.drive.feature.earning.EarningDetailViewModel_Factory_Impl;
import com.quarilix.drive.feature.earning.EditEarningFragment;
import com.quarilix.drive.feature.earning.EditEarningFragment_MembersInjector;
import com.quarilix.drive.feature.earning.EditEarningViewModel;
import com.quarilix.drive.feature.earning.EditEarningViewModel_Factory;
import com.quarilix.drive.feature.earning.EditEarningViewModel_Factory_Impl;
import com.quarilix.drive.feature.earning.WeeklySummaryFragment;
import com.quarilix.drive.feature.earning.WeeklySummaryFragment_MembersInjector;
import com.quarilix.drive.feature.earning.WeeklySummaryViewModel;
import com.quarilix.drive.feature.earning.WeeklySummaryViewModel_Factory;
import com.quarilix.drive.feature.earning.WeeklySummaryViewModel_Factory_Impl;
import com.quarilix.drive.feature.expense.ExpenseFragment;
import com.quarilix.drive.feature.expense.ExpenseFragment_MembersInjector;
import com.quarilix.drive.feature.expense.ExpenseViewModel;
import com.quarilix.drive.feature.expense.ExpenseViewModel_Factory;
import com.quarilix.drive.feature.expense.ExpenseViewModel_Factory_Impl;
import com.quarilix.drive.feature.expense.HasShownExpenseFtuxUseCase;
import com.quarilix.drive.feature.expense.HasShownExpenseFtuxUseCase_Factory;
import com.quarilix.drive.feature.expense.MarkExpenseFtuxAsSeenUseCase;
import com.quarilix.drive.feature.expense.MarkExpenseFtuxAsSeenUseCase_Factory;
import com.quarilix.drive.feature.expense.ReceiptPhotoFragment;
import com.quarilix.drive.feature.expense.ReceiptPhotoFragment_MembersInjector;
import com.quarilix.drive.feature.expense.ReceiptPhotoViewModel;
import com.quarilix.drive.feature.expense.ReceiptPhotoViewModel_Factory;
import com.quarilix.drive.feature.expense.ReceiptPhotoViewModel_Factory_Impl;
import com.quarilix.drive.feature.help_center.GetFAQListUseCase;
import com.quarilix.drive.feature.help_center.GetFAQListUseCase_Factory;
import com.quarilix.drive.feature.help_center.HelpCenterFragment;
import com.quarilix.drive.feature.help_center.HelpCenterFragment_MembersInjector;
import com.quarilix.drive.feature.help_center.HelpCenterViewModel;
import com.quarilix.drive.feature.help_center.HelpCenterViewModel_Factory;
import com.quarilix.drive.feature.help_center.HelpCenterViewModel_Factory_Impl;
import com.quarilix.drive.feature.job_selector.JobSelectorViewModel;
import com.quarilix.drive.feature.job_selector.JobSelectorViewModel_Factory;
import com.quarilix.drive.feature.job_selector.JobSelectorViewModel_Factory_Impl;
import com.quarilix.drive.feature.jobs.JobTaggingFragment;
import com.quarilix.drive.feature.jobs.JobTaggingFragment_MembersInjector;
import com.quarilix.drive.feature.jobs.JobTaggingViewModel;
import com.quarilix.drive.feature.jobs.JobTaggingViewModel_Factory;
import com.quarilix.drive.feature.jobs.JobTaggingViewModel_Factory_Impl;
import com.quarilix.drive.feature.mileage.AddMileageFragment;
import com.quarilix.drive.feature.mileage.AddMileageFragment_MembersInjector;
import com.quarilix.drive.feature.mileage.AddMileageViewModel;
import com.quarilix.drive.feature.mileage.AddMileageViewModel_Factory;
import com.quarilix.drive.feature.mileage.AddMileageViewModel_Factory_Impl;
import com.quarilix.drive.feature.mileage.MileageConfirmFragment;
import com.quarilix.drive.feature.mileage.MileageFragment;
import com.quarilix.drive.feature.mileage.MileageFragment_MembersInjector;
import com.quarilix.drive.feature.mileage.MileageViewModel;
import com.quarilix.drive.feature.mileage.MileageViewModel_Factory;
import com.quarilix.drive.feature.mileage.MileageViewModel_Factory_Impl;
import com.quarilix.drive.feature.onboarding.ReauthenticationDialogFragment;
import com.quarilix.drive.feature.onboarding.ReauthenticationDialogFragment_MembersInjector;
import com.quarilix.drive.feature.onboarding.ReauthenticationViewModel;
import com.quarilix.drive.feature.onboarding.ReauthenticationViewModel_Factory;
import com.quarilix.drive.feature.onboarding.ReauthenticationViewModel_Factory_Impl;
import com.quarilix.drive.feature.referral.GetReferralUrlUseCase;
import com.quarilix.drive.feature.referral.GetReferralUrlUseCase_Factory;
import com.quarilix.drive.feature.referral.ReferralFragment;
import com.quarilix.drive.feature.referral.ReferralFragment_MembersInjector;
import com.quarilix.drive.feature.referral.ReferralViewModel;
import com.quarilix.drive.feature.referral.ReferralViewModel_Factory;
import com.quarilix.drive.feature.referral.ReferralViewModel_Factory_Impl;
import com.quarilix.drive.feature.settings.AttributionFragment;
import com.quarilix.drive.feature.settings.DeleteAccountFragment;
import com.quarilix.drive.feature.settings.DeleteAccountFragment_MembersInjector;
import com.quarilix.drive.feature.settings.NotificationSettingsFragment;
import com.quarilix.drive.feature.settings.NotificationSettingsFragment_MembersInjector;
import com.quarilix.drive.feature.settings.NotificationSettingsViewModel;
import com.quarilix.drive.feature.settings.NotificationSettingsViewModel_Factory;
import com.quarilix.drive.feature.settings.NotificationSettingsViewModel_Factory_Impl;
import com.quarilix.drive.feature.settings.SettingsFragment;
import com.quarilix.drive.feature.settings.SettingsFragment_MembersInjector;
import com.quarilix.drive.feature.settings.SettingsViewModel;
import com.quarilix.drive.feature.settings.SettingsViewModel_Factory;
import com.quarilix.drive.feature.settings.SettingsViewModel_Factory_Impl;
import com.quarilix.drive.feature.stride_guide.StrideGuideContentFragment;
import com.quarilix.drive.feature.stride_guide.StrideGuideContentFragment_MembersInjector;
import com.quarilix.drive.feature.stride_guide.StrideGuideHomeFragment;
import com.quarilix.drive.feature.stride_guide.StrideGuideHomeFragment_MembersInjector;
import com.quarilix.drive.feature.stride_guide.StrideGuideHomeViewModel;
import com.quarilix.drive.feature.stride_guide.StrideGuideHomeViewModel_Factory;
import com.quarilix.drive.feature.stride_guide.StrideGuideHomeViewModel_Factory_Impl;
import com.quarilix.drive.feature.stride_guide.StrideGuideJobSelectorFragment;
import com.quarilix.drive.feature.stride_guide.StrideGuideJobSelectorFragment_MembersInjector;
import com.quarilix.drive.feature.stride_guide.StrideGuideProfilingActivity;
import com.quarilix.drive.feature.stride_guide.StrideGuideProfilingActivity_MembersInjector;
import com.quarilix.drive.feature.stride_guide.StrideGuideProfilingEntryFragment;
import com.quarilix.drive.feature.stride_guide.StrideGuideProfilingEntryFragment_MembersInjector;
import com.quarilix.drive.feature.stride_guide.StrideGuideProfilingQuestionFragment;
import com.quarilix.drive.feature.stride_guide.StrideGuideProfilingQuestionFragment_MembersInjector;
import com.quarilix.drive.feature.stride_guide.StrideGuideProfilingQuestionViewModel;
import com.quarilix.drive.feature.stride_guide.StrideGuideProfilingQuestionViewModel_Factory;
import com.quarilix.drive.feature.stride_guide.StrideGuideProfilingQuestionViewModel_Factory_Impl;
import com.quarilix.drive.feature.stride_guide.StrideGuideProfilingViewModel;
import com.quarilix.drive.feature.stride_guide.StrideGuideProfilingViewModel_Factory;
import com.quarilix.drive.feature.stride_guide.StrideGuideProfilingViewModel_Factory_Impl;
import com.quarilix.drive.feature.tour.ShouldShowTourUseCase;
import com.quarilix.drive.feature.tour.ShouldShowTourUseCase_Factory;
import com.quarilix.drive.feature.transactions.GetTransactionsPagingDataUseCase;
import com.quarilix.drive.feature.transactions.GetTransactionsPagingDataUseCase_Factory;
import com.quarilix.drive.feature.transactions.TransactionCategorySelectionFragment;
import com.quarilix.drive.feature.transactions.TransactionCategorySelectionFragment_MembersInjector;
import com.quarilix.drive.feature.transactions.TransactionCategorySelectionViewModel;
import com.quarilix.drive.feature.transactions.TransactionCategorySelectionViewModel_Factory;
import com.quarilix.drive.feature.transactions.TransactionCategorySelectionViewModel_Factory_Impl;
import com.quarilix.drive.feature.transactions.TransactionsFilterFragment;
import com.quarilix.drive.feature.transactions.TransactionsFilterFragment_MembersInjector;
import com.quarilix.drive.feature.transactions.TransactionsFilterViewModel;
import com.quarilix.drive.feature.transactions.TransactionsFilterViewModel_Factory;
import com.quarilix.drive.feature.transactions.TransactionsFilterViewModel_Factory_Impl;
import com.quarilix.drive.feature.transactions.TransactionsFragment;
import com.quarilix.drive.feature.transactions.TransactionsFragment_MembersInjector;
import com.quarilix.drive.feature.transactions.TransactionsViewModel;
import com.quarilix.drive.feature.transactions.TransactionsViewModel_Factory;
import com.quarilix.drive.feature.transactions.TransactionsViewModel_Factory_Impl;
import com.quarilix.drive.feature.working_hours.ScheduleWorkingHoursUseCase;
import com.quarilix.drive.feature.working_hours.ScheduleWorkingHoursUseCase_Factory;
import com.quarilix.drive.feature.working_hours.SetWorkingHoursFragment;
import com.quarilix.drive.feature.working_hours.SetWorkingHoursFragment_MembersInjector;
import com.quarilix.drive.feature.working_hours.SetWorkingHoursViewModel;
import com.quarilix.drive.feature.working_hours.SetWorkingHoursViewModel_Factory;
import com.quarilix.drive.feature.working_hours.SetWorkingHoursViewModel_Factory_Impl;
import com.quarilix.drive.feature.working_hours.ViewWorkingHoursFragment;
import com.quarilix.drive.feature.working_hours.ViewWorkingHoursFragment_MembersInjector;
import com.quarilix.drive.feature.working_hours.ViewWorkingHoursViewModel;
import com.quarilix.drive.feature.working_hours.ViewWorkingHoursViewModel_Factory;
import com.quarilix.drive.feature.working_hours.ViewWorkingHoursViewModel_Factory_Impl;

import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds no state of its own. The private constructor keeps it from being instantiated, so
 * builder() is the only way in from outside.
 */
public final class DaggerViewComponent {
  private DaggerViewComponent() {
  }

  /**
   * Returns a new Builder on each call. Builders share nothing, so each one must be given a
   * UserComponent before its build() can succeed.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the single required input and stays mutable. Calling userComponent() a second time
   * replaces the first value, and build() uses whatever is set when it is called.
   */
  public static final class Builder {
    /**
     * Null until userComponent() is called. It stays null if that call is skipped, and build()
     * then refuses to continue.
     */
    private UserComponent userComponent;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null argument, so a null never
     * reaches the field and the earlier value is kept. Returns this builder so the calls can be
     * chained before build().
     */
    public Builder userComponent(UserComponent component) {
      this.userComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Each call builds a new ViewComponentImpl with its own provider fields. Two builds from one
     * builder share the UserComponent but nothing else. Preconditions.checkBuilderRequirement receives the field and
     * UserComponent.class before construction.
     */
    public ViewComponent build() {
      // If userComponent() was never called the field is still null, and this throws
      // IllegalStateException naming UserComponent. That happens before any ViewComponentImpl or
      // provider is created.
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new ViewComponentImpl(userComponent);
    }
  }

  /**
   * Implements every inject method of ViewComponent. The provider fields below are assigned only
   * inside initialize and initialize2, which only the constructor calls. After construction they
   * are never reassigned, so every inject call reads the same provider objects. Only the three
   * SingleCheck wrappers can hold an instance between calls, and that instance lasts as long as
   * this ViewComponentImpl. A second build() gets its own fields and its own caches.
   */
  private static final class ViewComponentImpl implements ViewComponent {
    /**
     * Wraps userComponent.activityRecognitionClient(). Its only reader is
     * driveReminderManagerProvider in initialize2.
     */
    private Provider<ActivityRecognitionClient> activityRecognitionClientProvider;

    /**
     * Held as the concrete AddBankAccountViewModel_Factory rather than as a Provider. It is passed
     * to AddBankAccountViewModel_Factory_Impl.create, which fills factoryProvider4. Every field
     * typed as a ViewModel _Factory follows this same pairing with one numbered factoryProvider
     * field.
     */
    private AddBankAccountViewModel_Factory addBankAccountViewModelProvider;

    private AddMileageViewModel_Factory addMileageViewModelProvider;

    /**
     * Wraps userComponent.alarmManager(). Its only reader is scheduleWorkingHoursUseCaseProvider.
     */
    private Provider<AlarmManager> alarmManagerProvider;

    /**
     * The CoroutineScope from userComponent.appScope(). It reaches four chains: the legacy
     * MileageRepository, JobTaggingViewModel, ScheduleWorkingHoursUseCase and
     * DriveReminderManager.
     */
    private Provider<CoroutineScope> appScopeProvider;

    private BankAccountsViewModel_Factory bankAccountsViewModelProvider;

    /**
     * One field read by four chains: BankAccountsViewModel and the link, link-token and
     * link-success use cases. Its wrapper calls userComponent.bankingRepository() on each get(),
     * so whether they share one repository object depends on UserComponent, not on this class.
     */
    private Provider<BankingRepository> bankingRepositoryProvider;

    private BottomActionsDialogViewModel_Factory bottomActionsDialogViewModelProvider;

    /**
     * Set through SingleCheck.provider. Once it has stored a repository, later get() calls on this
     * component return that object. GetBenefitsUseCase and RefreshBenefitsUseCase therefore work
     * on the same one, but a second ViewComponent keeps a separate cache.
     */
    private Provider<BrazeBenefitsRepository> brazeBenefitsRepositoryProvider;

    private BrazeBenefitsTabViewModel_Factory brazeBenefitsTabViewModelProvider;

    /**
     * Combines Braze, the events manager and the home placeholder provider. Its only reader is
     * StrideGuideHomeViewModel.
     */
    private Provider<BrazeContentCards> brazeContentCardsProvider;

    private Provider<BrazeContentCardsRemoteDataSource> brazeContentCardsRemoteDataSourceProvider;

    /**
     * Wraps userComponent.braze(). It has two readers: BrazeContentCards for the home screen and
     * BrazeContentCardsRemoteDataSource for the benefits tab.
     */
    private Provider<Braze> brazeProvider;

    /**
     * Holds the SingleCheck wrapper around a BuildConfigHandler factory that takes no inputs. The
     * first stored handler is reused by every later read through
     * homeContentCardPlaceholderProvider on this component.
     */
    private Provider<BuildConfigHandler> buildConfigHandlerProvider;

    /**
     * Wraps userComponent.cacheDatabase() for three factories: EarningsRepository, the
     * data.source.expense ExpenseRepository and the data.source.mileage MileageRepository. The
     * earningsRepository() and mileageRepository() helpers do not use it and call
     * userComponent.cacheDatabase() themselves.
     */
    private Provider<CacheDatabase> cacheDatabaseProvider;

    private Provider<CDAClient> cdaClientProvider;

    private Provider<ConnectivityManager> connectivityManagerProvider;

    /**
     * Wraps userComponent.context(). Its readers are SystemUtil,
     * HomeContentCardPlaceholderProvider, GetReceiptFileUseCase, the data.source.expense
     * ExpenseRepository, DriveReminderManager and GetReferralUrlUseCase.
     */
    private Provider<Context> contextProvider;

    private Provider<DeductionSummaryRemoteDataSource> deductionSummaryRemoteDataSourceProvider;

    private Provider<DeductionSummaryRepository> deductionSummaryRepositoryProvider;

    private Provider<DeleteWorkingHourUseCase> deleteWorkingHourUseCaseProvider;

    /**
     * Holds a DispatcherProvider obtained through the DispatcherProviderProvider wrapper. It
     * reaches four chains: the get and set last-viewed transaction use cases,
     * MarkExpenseFtuxAsSeenUseCase and BrazeBenefitsRepository. HasShownExpenseFtuxUseCase is
     * built without it.
     */
    private Provider<DispatcherProvider> dispatcherProvider;

    private DriveRecordingViewModel_Factory driveRecordingViewModelProvider;

    private Provider<DriveReminderManager> driveReminderManagerProvider;

    private EarningConfirmationViewModel_Factory earningConfirmationViewModelProvider;

    private EarningDetailViewModel_Factory earningDetailViewModelProvider;

    private EarningFeatureFragment_EarningFeatureViewModel_Factory earningFeatureViewModelProvider;

    /**
     * Shared by the EditEarning, EarningDetail and EarningConfirmation ViewModel factories. The
     * matching fragments get their own repository from earningsRepository() instead, and that
     * object is never stored here.
     */
    private Provider<EarningsRepository> earningsRepositoryProvider;

    private EditEarningViewModel_Factory editEarningViewModelProvider;

    private EnterpriseActivityViewModel_Factory enterpriseActivityViewModelProvider;

    /**
     * Wraps userComponent.enterpriseFtuxRepository(). It feeds EnterpriseActivityViewModel,
     * ShouldShowTourUseCase and StrideGuideHomeViewModel.
     */
    private Provider<EnterpriseFtuxRepository> enterpriseFtuxRepositoryProvider;

    /**
     * Wraps userComponent.expenseCategoryDao(). Its only use is to build
     * expenseLocalDataSourceProvider.
     */
    private Provider<ExpenseCategoryDao> expenseCategoryDaoProvider;

    private ExpenseDeductionReceiptViewModel_Factory expenseDeductionReceiptViewModelProvider;

    private Provider<ExpenseLocalDataSource> expenseLocalDataSourceProvider;

    private Provider<ExpenseRemoteDataSource> expenseRemoteDataSourceProvider;

    /**
     * The expense.legacy ExpenseRepository, built from local and remote data sources. Its readers
     * are GetTransactionsPagingDataUseCase, TransactionsViewModel,
     * TransactionCategorySelectionViewModel, GetExpenseUseCase and GetReceiptFileUseCase.
     */
    private Provider<ExpenseRepository> expenseRepositoryProvider;

    /**
     * The data.source.expense ExpenseRepository, a different type from expenseRepositoryProvider.
     * Its only reader is ExpenseViewModel, so changing one repository does not affect the screens
     * that use the other.
     */
    private Provider<com.quarilix.drive.data.source.expense.ExpenseRepository> expenseRepositoryProvider2;

    private ExpenseViewModel_Factory expenseViewModelProvider;

    /**
     * factoryProvider through factoryProvider31 each hold the ViewModel factory that one screen's
     * inject method receives. The numbers follow wiring order, not type, so check the declared
     * type before reusing one. For example, factoryProvider2 holds SettingsViewModel.Factory and
     * goes only to SettingsFragment.
     */
    private Provider<EnterpriseActivityViewModel.Factory> factoryProvider;

    private Provider<SettingsViewModel.Factory> factoryProvider2;

    private Provider<BankAccountsViewModel.Factory> factoryProvider3;

    private Provider<AddBankAccountViewModel.Factory> factoryProvider4;

    private Provider<DriveRecordingViewModel.Factory> factoryProvider5;

    private Provider<JobTaggingViewModel.Factory> factoryProvider6;

    private Provider<JobSelectorViewModel.Factory> factoryProvider7;

    private Provider<StrideGuideProfilingViewModel.Factory> factoryProvider8;

    private Provider<StrideGuideHomeViewModel.Factory> factoryProvider9;

    private Provider<StrideGuideProfilingQuestionViewModel.Factory> factoryProvider10;

    private Provider<ReauthenticationViewModel.Factory> factoryProvider11;

    private Provider<TransactionsFilterViewModel.Factory> factoryProvider12;

    private Provider<TransactionsViewModel.Factory> factoryProvider13;

    private Provider<TransactionCategorySelectionViewModel.Factory> factoryProvider14;

    private Provider<ExpenseDeductionReceiptViewModel.Factory> factoryProvider15;

    private Provider<EditEarningViewModel.Factory> factoryProvider16;

    /**
     * Typed as the factory nested in EarningFeatureFragment.EarningFeatureViewModel. Its source
     * factory is created with no inputs.
     */
    private Provider<EarningFeatureFragment.EarningFeatureViewModel.Factory> factoryProvider17;

    private Provider<EarningDetailViewModel.Factory> factoryProvider18;

    private Provider<EarningConfirmationViewModel.Factory> factoryProvider19;

    private Provider<WeeklySummaryViewModel.Factory> factoryProvider20;

    private Provider<ExpenseViewModel.Factory> factoryProvider21;

    private Provider<BottomActionsDialogViewModel.Factory> factoryProvider22;

    private Provider<SetWorkingHoursViewModel.Factory> factoryProvider23;

    private Provider<ViewWorkingHoursViewModel.Factory> factoryProvider24;

    private Provider<ReceiptPhotoViewModel.Factory> factoryProvider25;

    private Provider<BrazeBenefitsTabViewModel.Factory> factoryProvider26;

    private Provider<NotificationSettingsViewModel.Factory> factoryProvider27;

    private Provider<ReferralViewModel.Factory> factoryProvider28;

    private Provider<HelpCenterViewModel.Factory> factoryProvider29;

    private Provider<AddMileageViewModel.Factory> factoryProvider30;

    private Provider<MileageViewModel.Factory> factoryProvider31;

    /**
     * Wraps userComponent.fileHelper() for three factories: GetReceiptFileUseCase,
     * GetUriForFileUseCase and the data.source.expense ExpenseRepository. ExpenseFragment does not
     * use it and reads fileHelper() from userComponent directly.
     */
    private Provider<FileHelper> fileHelperProvider;

    /**
     * Joins the cached legacy mileage repository with the mileage summary and deduction summary
     * repositories. Its only reader is StrideGuideHomeViewModel.
     */
    private Provider<FinancialSummaryUseCase> financialSummaryUseCaseProvider;

    private Provider<FtuxLegacyRepository> ftuxLegacyRepositoryProvider;

    /**
     * Wraps userComponent.geocoder(). Its only reader is the legacy MileageRepository chain.
     */
    private Provider<Geocoder> geocoderProvider;

    private Provider<GetAllWorkingHoursUseCase> getAllWorkingHoursUseCaseProvider;

    private Provider<GetBenefitsUseCase> getBenefitsUseCaseProvider;

    private Provider<GetExpenseUseCase> getExpenseUseCaseProvider;

    private Provider<GetFAQListUseCase> getFAQListUseCaseProvider;

    private Provider<GetMileageUseCase> getMileageUseCaseProvider;

    private Provider<GetPlaidLinkTokenUseCase> getPlaidLinkTokenUseCaseProvider;

    private Provider<GetProfessionDisplayNameUseCase> getProfessionDisplayNameUseCaseProvider;

    private Provider<GetReceiptFileUseCase> getReceiptFileUseCaseProvider;

    private Provider<GetReferralUrlUseCase> getReferralUrlUseCaseProvider;

    private Provider<GetTransactionsLastViewedUseCase> getTransactionsLastViewedUseCaseProvider;

    /**
     * Built over transactionRepositoryProvider and the legacy expenseRepositoryProvider.
     * TransactionsViewModel also receives that expense repository directly.
     */
    private Provider<GetTransactionsPagingDataUseCase> getTransactionsPagingDataUseCaseProvider;

    private Provider<GetUriForFileUseCase> getUriForFileUseCaseProvider;

    private Provider<GetUserProfessionsUseCase> getUserProfessionsUseCaseProvider;

    private Provider<GetWorkingHourUseCase> getWorkingHourUseCaseProvider;

    private Provider<GpsApi> gpsApiProvider;

    private Provider<HandleLinkSuccessUseCase> handleLinkSuccessUseCaseProvider;

    private Provider<HasShownExpenseFtuxUseCase> hasShownExpenseFtuxUseCaseProvider;

    private HelpCenterViewModel_Factory helpCenterViewModelProvider;

    /**
     * Built from the cached BuildConfigHandler and the context. It goes both into
     * BrazeContentCards and straight into StrideGuideHomeViewModel.
     */
    private Provider<HomeContentCardPlaceholderProvider> homeContentCardPlaceholderProvider;

    private Provider<IrsRepository> irsRepositoryProvider;

    /**
     * Comes ready-made from userComponent.isMileageInProgressAlsoRestartUseCase() rather than
     * being assembled here. Its only reader is SettingsViewModel.
     */
    private Provider<IsMileageInProgressAlsoRestartUseCase> isMileageInProgressAlsoRestartUseCaseProvider;

    private Provider<IsResponseValidUseCase> isResponseValidUseCaseProvider;

    private JobSelectorViewModel_Factory jobSelectorViewModelProvider;

    private JobTaggingViewModel_Factory jobTaggingViewModelProvider;

    /**
     * The profession.legacy ProfessionRepository from userComponent.legacyProfessionRepository().
     * It feeds GetUserProfessionsUseCase, JobSelectorViewModel and
     * GetProfessionDisplayNameUseCase. It is a different type and binding from
     * professionRepositoryProvider.
     */
    private Provider<ProfessionRepository> legacyProfessionRepositoryProvider;

    private Provider<LinkBankAccountUseCase> linkBankAccountUseCaseProvider;

    private Provider<LogOutUseCase> logOutUseCaseProvider;

    private Provider<LoginUseCase> loginUseCaseProvider;

    private Provider<MarkExpenseFtuxAsSeenUseCase> markExpenseFtuxAsSeenUseCaseProvider;

    private Provider<MarkReviewedTransactionsUseCase> markReviewedTransactionsUseCaseProvider;

    private Provider<MileageApi> mileageApiProvider;

    private Provider<MileageDao> mileageDaoProvider;

    private Provider<MileageLocalDataSource> mileageLocalDataSourceProvider;

    private Provider<MileageRemoteDataSource> mileageRemoteDataSourceProvider;

    /**
     * The mileage.legacy MileageRepository behind a SingleCheck wrapper. LogOutUseCase,
     * SettingsViewModel, the tag and get mileage use cases and FinancialSummaryUseCase all reach
     * the one stored repository.
     */
    private Provider<MileageRepository> mileageRepositoryProvider;

    /**
     * The data.source.mileage MileageRepository, not wrapped in SingleCheck, so this component
     * stores no instance of it. AddMileageViewModel and MileageViewModel read it.
     */
    private Provider<com.quarilix.drive.data.source.mileage.MileageRepository> mileageRepositoryProvider2;

    private Provider<MileageSummaryRepository> mileageSummaryRepositoryProvider;

    private MileageViewModel_Factory mileageViewModelProvider;

    private NotificationSettingsViewModel_Factory notificationSettingsViewModelProvider;

    /**
     * A Provider of the app's PendingIntentProvider type, obtained through the
     * PendingIntentProviderProvider wrapper. Its only reader is ScheduleWorkingHoursUseCase.
     */
    private Provider<PendingIntentProvider> pendingIntentProvider;

    private Provider<PermissionHandler> permissionHandlerProvider;

    private Provider<PowerManager> powerManagerProvider;

    /**
     * The data.source.profession ProfessionRepository from userComponent.professionRepository().
     * It feeds LogOutUseCase, ExpenseViewModel and MileageViewModel. AddMileageFragment and
     * MileageFragment read the same method from userComponent directly.
     */
    private Provider<com.quarilix.drive.data.source.profession.ProfessionRepository> professionRepositoryProvider;

    private ReauthenticationViewModel_Factory reauthenticationViewModelProvider;

    private ReceiptPhotoViewModel_Factory receiptPhotoViewModelProvider;

    private ReferralViewModel_Factory referralViewModelProvider;

    private Provider<RefreshBenefitsUseCase> refreshBenefitsUseCaseProvider;

    private Provider<SaveWorkingHourUseCase> saveWorkingHourUseCaseProvider;

    /**
     * Built before the save and delete working-hour use cases, which both take this one field.
     * Both therefore schedule through the same chain.
     */
    private Provider<ScheduleWorkingHoursUseCase> scheduleWorkingHoursUseCaseProvider;

    private Provider<SetTransactionsLastViewedUseCase> setTransactionsLastViewedUseCaseProvider;

    private Provider<SetUpActivityRecognitionV2UseCase> setUpActivityRecognitionV2UseCaseProvider;

    private SetWorkingHoursViewModel_Factory setWorkingHoursViewModelProvider;

    /**
     * Wraps userComponent.settingRepository(). It feeds the transactions filter ViewModel, the
     * transactions ViewModel and the notification settings ViewModel.
     */
    private Provider<SettingRepository> settingRepositoryProvider;

    private SettingsViewModel_Factory settingsViewModelProvider;

    private Provider<ShouldShowTourUseCase> shouldShowTourUseCaseProvider;

    private StrideGuideHomeViewModel_Factory strideGuideHomeViewModelProvider;

    private StrideGuideProfilingQuestionViewModel_Factory strideGuideProfilingQuestionViewModelProvider;

    private StrideGuideProfilingViewModel_Factory strideGuideProfilingViewModelProvider;

    private Provider<StrideGuideRepository> strideGuideRepositoryProvider;

    /**
     * Wraps userComponent.strideOptimizelyManager(). Its only field reader is LogOutUseCase.
     * driveReminderV2Flag() and injectStrideGuideHomeFragment call userComponent directly instead.
     */
    private Provider<StrideOptimizelyManager> strideOptimizelyManagerProvider;

    /**
     * Wraps userComponent.svgRequestBuilder(), a Glide RequestBuilder for PictureDrawable. Its
     * only reader is JobTaggingViewModel.
     */
    private Provider<RequestBuilder<PictureDrawable>> svgRequestBuilderProvider;

    /**
     * Built from context and PowerManager. It is shared by SettingsViewModel and
     * DriveRecordingViewModel.
     */
    private Provider<SystemUtil> systemUtilProvider;

    private Provider<TagMileageWithProfessionUseCase> tagMileageWithProfessionUseCaseProvider;

    /**
     * Wraps userComponent.taxApi() for six factories: the mileage and deduction summary sources,
     * ExpenseRemoteDataSource, EarningsRepository, the data.source.expense ExpenseRepository and
     * the data.source.mileage MileageRepository.
     */
    private Provider<TaxApi> taxApiProvider;

    private Provider<TransactionApi> transactionApiProvider;

    private TransactionCategorySelectionViewModel_Factory transactionCategorySelectionViewModelProvider;

    private Provider<TransactionRemoteDataSource> transactionRemoteDataSourceProvider;

    private Provider<TransactionRepository> transactionRepositoryProvider;

    private TransactionsFilterViewModel_Factory transactionsFilterViewModelProvider;

    private TransactionsViewModel_Factory transactionsViewModelProvider;

    private Provider<UserAuthApi> userAuthApiProvider;

    private Provider<UserCache> userCacheProvider;

    /**
     * The most widely read leaf. Most ViewModel factories in both initialize methods take it, and
     * so do LogOutUseCase, BrazeContentCards, the save and delete working-hour use cases and the
     * legacy MileageRepository.
     */
    private Provider<UserEventsManager> userEventsManagerProvider;

    /**
     * Wraps userComponent.userManager() for eight factories: LogOutUseCase, SettingsViewModel,
     * StrideGuideProfilingViewModel, StrideGuideHomeViewModel, LoginUseCase,
     * ReauthenticationViewModel, GetReferralUrlUseCase and the data.source.mileage
     * MileageRepository.
     */
    private Provider<UserManager> userManagerProvider;

    private ViewWorkingHoursViewModel_Factory viewWorkingHoursViewModelProvider;

    private WeeklySummaryViewModel_Factory weeklySummaryViewModelProvider;

    private Provider<WorkingHoursDao> workingHoursDaoProvider;

    private Provider<WorkingHoursLocalDataSource> workingHoursLocalDataSourceProvider;

    /**
     * Built over the local data source and read by five use cases. They are the get-one and
     * get-all use cases, ScheduleWorkingHoursUseCase, and the save and delete use cases.
     */
    private Provider<WorkingHoursRepository> workingHoursRepositoryProvider;

    private final ViewComponentImpl viewComponentImpl = this;

    /**
     * The UserComponent kept for direct calls, separate from the one each Provider wrapper holds.
     * Inject methods and the four helper methods read it. Some values, such as calendar(),
     * androidVersionHandler(), notificationManager() and enterpriseApi(), are reached only this
     * way because no provider field covers them.
     */
    private final UserComponent userComponent;

    /**
     * Stores the UserComponent first, then runs initialize and then initialize2. initialize2
     * passes fields such as earningsRepositoryProvider, taxApiProvider and
     * getReceiptFileUseCaseProvider, and only initialize assigns them. Reversing the two calls
     * would hand null fields to those create calls.
     */
    private ViewComponentImpl(UserComponent userComponentParam) {
      this.userComponent = userComponentParam;
      initialize(userComponentParam);
      initialize2(userComponentParam);
    }

    /**
     * Builds a new DriveReminderV2Flag on each call over the current StrideOptimizelyManager.
     * Nothing is cached, so each NotificationSettingsFragment injection gets its own flag object.
     * A null manager throws NullPointerException here, during injection.
     */
    private DriveReminderV2Flag driveReminderV2Flag() {
      return new DriveReminderV2Flag(Preconditions.checkNotNullFromComponent(userComponent.strideOptimizelyManager()));
    }

    /**
     * Builds a new LinkOtpConverter over userComponent.enterpriseApi() on each call.
     * StrideGuideHomeFragment and BrazeBenefitsTabFragment each receive a separate converter per
     * injection.
     */
    private LinkOtpConverter linkOtpConverter() {
      return new LinkOtpConverter(Preconditions.checkNotNullFromComponent(userComponent.enterpriseApi()));
    }

    /**
     * Builds a new data.source.mileage MileageRepository on each call from five userComponent
     * values. Its only caller is injectMileageFragment, and the object is never stored. The
     * fragment's repository is therefore never the same object as the one MileageViewModel gets
     * through mileageRepositoryProvider2.
     */
    private com.quarilix.drive.data.source.mileage.MileageRepository mileageRepository() {
      return new com.quarilix.drive.data.source.mileage.MileageRepository(Preconditions.checkNotNullFromComponent(userComponent.cacheDatabase()), Preconditions.checkNotNullFromComponent(userComponent.mileageApi()), Preconditions.checkNotNullFromComponent(userComponent.mileageDao()), Preconditions.checkNotNullFromComponent(userComponent.taxApi()), Preconditions.checkNotNullFromComponent(userComponent.userManager()));
    }

    /**
     * Builds a new EarningsRepository from taxApi() then cacheDatabase(), the same argument order
     * as EarningsRepository_Factory.create in initialize. The four earnings fragments each get a
     * fresh one. It is distinct from the repository their ViewModel factories reach through
     * earningsRepositoryProvider.
     */
    private EarningsRepository earningsRepository() {
      return new EarningsRepository(Preconditions.checkNotNullFromComponent(userComponent.taxApi()), Preconditions.checkNotNullFromComponent(userComponent.cacheDatabase()));
    }

    /**
     * Assigns the first part of the provider fields. Each create call captures the current value
     * of the fields passed to it, so a field must be assigned above every line that passes it. For
     * example, systemUtilProvider can only be built after contextProvider and powerManagerProvider
     * exist, or it would receive nulls.
     */
    private void initialize(final UserComponent userComponentParam) {
      // Assigned first because the next two lines read it. ShouldShowTourUseCase and
      // StrideGuideHomeViewModel read it later too.
      this.enterpriseFtuxRepositoryProvider = new EnterpriseFtuxRepositoryProvider(userComponentParam);
      this.enterpriseActivityViewModelProvider = EnterpriseActivityViewModel_Factory.create(enterpriseFtuxRepositoryProvider);
      // Turns the concrete ViewModel factory into the Provider of
      // EnterpriseActivityViewModel.Factory that injectEnterpriseActivity reads. The same two
      // steps, _Factory.create then _Factory_Impl.create, repeat for each ViewModel below.
      this.factoryProvider = EnterpriseActivityViewModel_Factory_Impl.create(enterpriseActivityViewModelProvider);
      // userManagerProvider, userEventsManagerProvider and contextProvider are assigned here,
      // before any chain that needs them. Chains in both initialize methods read these three.
      this.userManagerProvider = new UserManagerProvider(userComponentParam);
      this.userEventsManagerProvider = new UserEventsManagerProvider(userComponentParam);
      this.contextProvider = new ContextProvider(userComponentParam);
      this.powerManagerProvider = new PowerManagerProvider(userComponentParam);
      // Needs contextProvider and powerManagerProvider from the lines just above. Both
      // SettingsViewModel and DriveRecordingViewModel read the result.
      this.systemUtilProvider = SystemUtil_Factory.create(contextProvider, powerManagerProvider);
      this.isMileageInProgressAlsoRestartUseCaseProvider = new IsMileageInProgressAlsoRestartUseCaseProvider(userComponentParam);
      this.mileageDaoProvider = new MileageDaoProvider(userComponentParam);
      // The DAO-backed local source is the first of five legacy repository inputs. The remote
      // source, geocoder, events manager and app scope follow in the order the repository factory
      // takes them.
      this.mileageLocalDataSourceProvider = MileageLocalDataSource_Factory.create(mileageDaoProvider);
      this.mileageApiProvider = new MileageApiProvider(userComponentParam);
      this.mileageRemoteDataSourceProvider = MileageRemoteDataSource_Factory.create(mileageApiProvider);
      this.geocoderProvider = new GeocoderProvider(userComponentParam);
      this.appScopeProvider = new AppScopeProvider(userComponentParam);
      // The legacy mileage repository goes through SingleCheck.provider, while mileageRepositoryProvider2
      // further down is used as its factory returns it. LogOutUseCase, SettingsViewModel,
      // TagMileageWithProfessionUseCase, GetMileageUseCase and FinancialSummaryUseCase all read
      // this one field, so it must stay above all of them.
      this.mileageRepositoryProvider = SingleCheck.provider(MileageRepository_Factory.create(mileageLocalDataSourceProvider, mileageRemoteDataSourceProvider, geocoderProvider, userEventsManagerProvider, appScopeProvider));
      // strideOptimizelyManagerProvider, irsRepositoryProvider and professionRepositoryProvider
      // are assigned here because LogOutUseCase on the line below needs all three.
      this.strideOptimizelyManagerProvider = new StrideOptimizelyManagerProvider(userComponentParam);
      this.irsRepositoryProvider = new IrsRepositoryProvider(userComponentParam);
      this.professionRepositoryProvider = new ProfessionRepositoryProvider(userComponentParam);
      // LogOutUseCase takes six providers. The mileage one is the SingleCheck wrapper, so after
      // the first repository is stored, logout acts on the same legacy repository object that
      // SettingsViewModel and the mileage use cases see.
      this.logOutUseCaseProvider = LogOutUseCase_Factory.create(userEventsManagerProvider, userManagerProvider, mileageRepositoryProvider, strideOptimizelyManagerProvider, irsRepositoryProvider, professionRepositoryProvider);
      // Worked trace: inject(SettingsFragment) calls factoryProvider2.get(). That factory sits
      // over this SettingsViewModel_Factory, which holds mileageRepositoryProvider and
      // logOutUseCaseProvider. The ViewModel and its LogOutUseCase therefore reach one cached
      // MileageRepository. LogOutUseCase must be wired above this line for that to hold.
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(userManagerProvider, userEventsManagerProvider, systemUtilProvider, isMileageInProgressAlsoRestartUseCaseProvider, mileageRepositoryProvider, logOutUseCaseProvider);
      this.factoryProvider2 = SettingsViewModel_Factory_Impl.create(settingsViewModelProvider);
      this.bankingRepositoryProvider = new BankingRepositoryProvider(userComponentParam);
      // BankAccountsViewModel reads the banking repository directly. The add-account screen
      // instead goes through the three use cases wired next.
      this.bankAccountsViewModelProvider = BankAccountsViewModel_Factory.create(bankingRepositoryProvider, userEventsManagerProvider);
      this.factoryProvider3 = BankAccountsViewModel_Factory_Impl.create(bankAccountsViewModelProvider);
      this.linkBankAccountUseCaseProvider = LinkBankAccountUseCase_Factory.create(bankingRepositoryProvider);
      this.getPlaidLinkTokenUseCaseProvider = GetPlaidLinkTokenUseCase_Factory.create(bankingRepositoryProvider);
      this.handleLinkSuccessUseCaseProvider = HandleLinkSuccessUseCase_Factory.create(bankingRepositoryProvider);
      // Takes the events manager first, then the link, link-token and link-success use cases. This
      // is the order the factory's create expects.
      this.addBankAccountViewModelProvider = AddBankAccountViewModel_Factory.create(userEventsManagerProvider, linkBankAccountUseCaseProvider, getPlaidLinkTokenUseCaseProvider, handleLinkSuccessUseCaseProvider);
      this.factoryProvider4 = AddBankAccountViewModel_Factory_Impl.create(addBankAccountViewModelProvider);
      this.permissionHandlerProvider = new PermissionHandlerProvider(userComponentParam);
      this.connectivityManagerProvider = new ConnectivityManagerProvider(userComponentParam);
      this.userCacheProvider = new UserCacheProvider(userComponentParam);
      // Needs permission, connectivity, system utility, events and user cache providers. The
      // permission provider wraps userComponent.permissionHandler(), the same method
      // DriveRecordingFragment's own injection calls directly.
      this.driveRecordingViewModelProvider = DriveRecordingViewModel_Factory.create(permissionHandlerProvider, connectivityManagerProvider, systemUtilProvider, userEventsManagerProvider, userCacheProvider);
      this.factoryProvider5 = DriveRecordingViewModel_Factory_Impl.create(driveRecordingViewModelProvider);
      this.svgRequestBuilderProvider = new SvgRequestBuilderProvider(userComponentParam);
      // The tag and get mileage use cases both wrap the cached legacy repository.
      // JobTaggingViewModel therefore tags and reads mileage through one repository object.
      this.tagMileageWithProfessionUseCaseProvider = TagMileageWithProfessionUseCase_Factory.create(mileageRepositoryProvider);
      this.getMileageUseCaseProvider = GetMileageUseCase_Factory.create(mileageRepositoryProvider);
      this.legacyProfessionRepositoryProvider = new LegacyProfessionRepositoryProvider(userComponentParam);
      // Reads the legacy profession repository. initialize2 reuses this field for
      // HelpCenterViewModel, so it must stay in initialize.
      this.getUserProfessionsUseCaseProvider = GetUserProfessionsUseCase_Factory.create(legacyProfessionRepositoryProvider);
      // Takes six providers, including the SVG request builder and the app scope. Those two are
      // its own inputs, not part of the mileage chain.
      this.jobTaggingViewModelProvider = JobTaggingViewModel_Factory.create(userEventsManagerProvider, svgRequestBuilderProvider, tagMileageWithProfessionUseCaseProvider, getMileageUseCaseProvider, getUserProfessionsUseCaseProvider, appScopeProvider);
      this.factoryProvider6 = JobTaggingViewModel_Factory_Impl.create(jobTaggingViewModelProvider);
      // JobSelectorViewModel reads the legacy profession repository directly, not through
      // GetUserProfessionsUseCase.
      this.jobSelectorViewModelProvider = JobSelectorViewModel_Factory.create(legacyProfessionRepositoryProvider, userEventsManagerProvider);
      this.factoryProvider7 = JobSelectorViewModel_Factory_Impl.create(jobSelectorViewModelProvider);
      this.strideGuideRepositoryProvider = new StrideGuideRepositoryProvider(userComponentParam);
      // Built from enterpriseFtuxRepositoryProvider, the same field EnterpriseActivityViewModel
      // uses.
      this.shouldShowTourUseCaseProvider = ShouldShowTourUseCase_Factory.create(enterpriseFtuxRepositoryProvider);
      this.strideGuideProfilingViewModelProvider = StrideGuideProfilingViewModel_Factory.create(strideGuideRepositoryProvider, userManagerProvider, shouldShowTourUseCaseProvider);
      this.factoryProvider8 = StrideGuideProfilingViewModel_Factory_Impl.create(strideGuideProfilingViewModelProvider);
      this.taxApiProvider = new TaxApiProvider(userComponentParam);
      // taxApiProvider must be assigned before both summary sources. The mileage summary
      // repository wraps the API directly, while the deduction summary goes through a remote data
      // source and then a repository.
      this.mileageSummaryRepositoryProvider = MileageSummaryRepository_Factory.create(taxApiProvider);
      this.deductionSummaryRemoteDataSourceProvider = DeductionSummaryRemoteDataSource_Factory.create(taxApiProvider);
      this.deductionSummaryRepositoryProvider = DeductionSummaryRepository_Factory.create(deductionSummaryRemoteDataSourceProvider);
      // Mixes the cached legacy mileage repository with the two summary repositories. Its only
      // reader is StrideGuideHomeViewModel.
      this.financialSummaryUseCaseProvider = FinancialSummaryUseCase_Factory.create(mileageRepositoryProvider, mileageSummaryRepositoryProvider, deductionSummaryRepositoryProvider);
      this.brazeProvider = new BrazeProvider(userComponentParam);
      // BuildConfigHandler_Factory.create takes no inputs. Its result goes through SingleCheck.provider,
      // and homeContentCardPlaceholderProvider reads this one wrapped field.
      this.buildConfigHandlerProvider = SingleCheck.provider(BuildConfigHandler_Factory.create());
      // Reads the cached BuildConfigHandler and the context. This line must come after
      // buildConfigHandlerProvider is assigned.
      this.homeContentCardPlaceholderProvider = HomeContentCardPlaceholderProvider_Factory.create(buildConfigHandlerProvider, contextProvider);
      this.brazeContentCardsProvider = BrazeContentCards_Factory.create(brazeProvider, userEventsManagerProvider, homeContentCardPlaceholderProvider);
      // Takes six providers. The placeholder provider reaches this ViewModel twice, directly and
      // inside brazeContentCardsProvider, and the BuildConfigHandler it uses comes from one cache.
      this.strideGuideHomeViewModelProvider = StrideGuideHomeViewModel_Factory.create(financialSummaryUseCaseProvider, brazeContentCardsProvider, userManagerProvider, enterpriseFtuxRepositoryProvider, userEventsManagerProvider, homeContentCardPlaceholderProvider);
      this.factoryProvider9 = StrideGuideHomeViewModel_Factory_Impl.create(strideGuideHomeViewModelProvider);
      // Validates responses through the stride guide repository. Its only reader is the profiling
      // question ViewModel.
      this.isResponseValidUseCaseProvider = IsResponseValidUseCase_Factory.create(strideGuideRepositoryProvider);
      this.strideGuideProfilingQuestionViewModelProvider = StrideGuideProfilingQuestionViewModel_Factory.create(isResponseValidUseCaseProvider, userEventsManagerProvider);
      this.factoryProvider10 = StrideGuideProfilingQuestionViewModel_Factory_Impl.create(strideGuideProfilingQuestionViewModelProvider);
      this.userAuthApiProvider = new UserAuthApiProvider(userComponentParam);
      // LoginUseCase takes the auth API and the user manager. ReauthenticationViewModel then
      // receives that use case and the same user manager again.
      this.loginUseCaseProvider = LoginUseCase_Factory.create(userAuthApiProvider, userManagerProvider);
      this.reauthenticationViewModelProvider = ReauthenticationViewModel_Factory.create(loginUseCaseProvider, userManagerProvider, userEventsManagerProvider);
      this.factoryProvider11 = ReauthenticationViewModel_Factory_Impl.create(reauthenticationViewModelProvider);
      this.settingRepositoryProvider = new SettingRepositoryProvider(userComponentParam);
      // Reads settings and events only. It is the first of three ViewModels on
      // settingRepositoryProvider.
      this.transactionsFilterViewModelProvider = TransactionsFilterViewModel_Factory.create(settingRepositoryProvider, userEventsManagerProvider);
      this.factoryProvider12 = TransactionsFilterViewModel_Factory_Impl.create(transactionsFilterViewModelProvider);
      this.transactionApiProvider = new TransactionApiProvider(userComponentParam);
      this.transactionRemoteDataSourceProvider = TransactionRemoteDataSource_Factory.create(transactionApiProvider);
      // The transaction repository is built over a remote source from the transaction API. Both
      // the paging use case and the mark-reviewed use case read it.
      this.transactionRepositoryProvider = TransactionRepository_Factory.create(transactionRemoteDataSourceProvider);
      this.expenseCategoryDaoProvider = new ExpenseCategoryDaoProvider(userComponentParam);
      this.expenseLocalDataSourceProvider = ExpenseLocalDataSource_Factory.create(expenseCategoryDaoProvider);
      this.gpsApiProvider = new GpsApiProvider(userComponentParam);
      this.expenseRemoteDataSourceProvider = ExpenseRemoteDataSource_Factory.create(gpsApiProvider, taxApiProvider);
      // The legacy expense repository combines the category DAO source with a remote source over
      // the GPS and tax APIs. It must be in place before the paging use case on the next line.
      this.expenseRepositoryProvider = ExpenseRepository_Factory.create(expenseLocalDataSourceProvider, expenseRemoteDataSourceProvider);
      this.getTransactionsPagingDataUseCaseProvider = GetTransactionsPagingDataUseCase_Factory.create(transactionRepositoryProvider, expenseRepositoryProvider);
      this.ftuxLegacyRepositoryProvider = new FtuxLegacyRepositoryProvider(userComponentParam);
      this.dispatcherProvider = new DispatcherProviderProvider(userComponentParam);
      // The get and set last-viewed use cases take the same FTUX repository and dispatcher pair.
      // They read and write one piece of state through equal inputs.
      this.getTransactionsLastViewedUseCaseProvider = GetTransactionsLastViewedUseCase_Factory.create(ftuxLegacyRepositoryProvider, dispatcherProvider);
      this.setTransactionsLastViewedUseCaseProvider = SetTransactionsLastViewedUseCase_Factory.create(ftuxLegacyRepositoryProvider, dispatcherProvider);
      this.markReviewedTransactionsUseCaseProvider = MarkReviewedTransactionsUseCase_Factory.create(transactionRepositoryProvider);
      // Takes seven providers. The legacy expense repository appears both directly and inside the
      // paging use case, and the settings repository is the one the filter ViewModel uses.
      this.transactionsViewModelProvider = TransactionsViewModel_Factory.create(getTransactionsPagingDataUseCaseProvider, getTransactionsLastViewedUseCaseProvider, setTransactionsLastViewedUseCaseProvider, markReviewedTransactionsUseCaseProvider, expenseRepositoryProvider, settingRepositoryProvider, userEventsManagerProvider);
      this.factoryProvider13 = TransactionsViewModel_Factory_Impl.create(transactionsViewModelProvider);
      this.transactionCategorySelectionViewModelProvider = TransactionCategorySelectionViewModel_Factory.create(userEventsManagerProvider, expenseRepositoryProvider);
      this.factoryProvider14 = TransactionCategorySelectionViewModel_Factory_Impl.create(transactionCategorySelectionViewModelProvider);
      // GetExpenseUseCase and GetProfessionDisplayNameUseCase below wrap the legacy expense
      // repository and the legacy profession repository.
      this.getExpenseUseCaseProvider = GetExpenseUseCase_Factory.create(expenseRepositoryProvider);
      this.getProfessionDisplayNameUseCaseProvider = GetProfessionDisplayNameUseCase_Factory.create(legacyProfessionRepositoryProvider);
      this.fileHelperProvider = new FileHelperProvider(userComponentParam);
      // Needs the file helper, the legacy expense repository and the context, in that order.
      // initialize2 reuses this field for ReceiptPhotoViewModel.
      this.getReceiptFileUseCaseProvider = GetReceiptFileUseCase_Factory.create(fileHelperProvider, expenseRepositoryProvider, contextProvider);
      this.getUriForFileUseCaseProvider = GetUriForFileUseCase_Factory.create(fileHelperProvider);
      // The receipt ViewModel takes four use cases: the expense lookup, the profession name, the
      // receipt file and the file URI.
      this.expenseDeductionReceiptViewModelProvider = ExpenseDeductionReceiptViewModel_Factory.create(getExpenseUseCaseProvider, getProfessionDisplayNameUseCaseProvider, getReceiptFileUseCaseProvider, getUriForFileUseCaseProvider);
      this.factoryProvider15 = ExpenseDeductionReceiptViewModel_Factory_Impl.create(expenseDeductionReceiptViewModelProvider);
      this.cacheDatabaseProvider = new CacheDatabaseProvider(userComponentParam);
      // Takes taxApi then cacheDatabase, matching the earningsRepository() helper. The three
      // earnings ViewModel factories share this field.
      this.earningsRepositoryProvider = EarningsRepository_Factory.create(taxApiProvider, cacheDatabaseProvider);
      this.editEarningViewModelProvider = EditEarningViewModel_Factory.create(earningsRepositoryProvider, userEventsManagerProvider);
      this.factoryProvider16 = EditEarningViewModel_Factory_Impl.create(editEarningViewModelProvider);
      // The EarningFeatureViewModel factory takes no inputs. factoryProvider17 wraps it for
      // EarningFeatureFragment.
      this.earningFeatureViewModelProvider = EarningFeatureFragment_EarningFeatureViewModel_Factory.create();
      this.factoryProvider17 = EarningFeatureFragment_EarningFeatureViewModel_Factory_Impl.create(earningFeatureViewModelProvider);
    }

    /**
     * Assigns the remaining fields. It reads earningsRepositoryProvider,
     * ftuxLegacyRepositoryProvider, dispatcherProvider, taxApiProvider, transactionApiProvider,
     * fileHelperProvider, cacheDatabaseProvider, contextProvider, getReceiptFileUseCaseProvider,
     * brazeProvider, settingRepositoryProvider, getUserProfessionsUseCaseProvider,
     * irsRepositoryProvider, mileageApiProvider, mileageDaoProvider, professionRepositoryProvider,
     * userManagerProvider, userEventsManagerProvider and appScopeProvider. All of them come from
     * initialize.
     */
    private void initialize2(final UserComponent userComponentParam) {
      // EarningDetailViewModel takes only the repository. EarningConfirmationViewModel below also
      // takes the events manager.
      this.earningDetailViewModelProvider = EarningDetailViewModel_Factory.create(earningsRepositoryProvider);
      this.factoryProvider18 = EarningDetailViewModel_Factory_Impl.create(earningDetailViewModelProvider);
      this.earningConfirmationViewModelProvider = EarningConfirmationViewModel_Factory.create(earningsRepositoryProvider, userEventsManagerProvider);
      this.factoryProvider19 = EarningConfirmationViewModel_Factory_Impl.create(earningConfirmationViewModelProvider);
      // Created with no inputs, unlike the other earnings ViewModels. WeeklySummaryFragment still
      // gets a repository of its own from earningsRepository().
      this.weeklySummaryViewModelProvider = WeeklySummaryViewModel_Factory.create();
      this.factoryProvider20 = WeeklySummaryViewModel_Factory_Impl.create(weeklySummaryViewModelProvider);
      // The FTUX check reads only the FTUX repository. The matching mark-as-seen use case on the
      // next line also takes the dispatcher.
      this.hasShownExpenseFtuxUseCaseProvider = HasShownExpenseFtuxUseCase_Factory.create(ftuxLegacyRepositoryProvider);
      this.markExpenseFtuxAsSeenUseCaseProvider = MarkExpenseFtuxAsSeenUseCase_Factory.create(ftuxLegacyRepositoryProvider, dispatcherProvider);
      // The data.source.expense ExpenseRepository takes taxApi, transactionApi, fileHelper,
      // cacheDatabase and context. It shares no object with the legacy expense chain in
      // initialize.
      this.expenseRepositoryProvider2 = com.quarilix.drive.data.source.expense.ExpenseRepository_Factory.create(taxApiProvider, transactionApiProvider, fileHelperProvider, cacheDatabaseProvider, contextProvider);
      // JavaTimeProvider_Factory.create() is called inline and kept in no field.
      // ScheduleWorkingHoursUseCase makes its own separate call later.
      this.expenseViewModelProvider = ExpenseViewModel_Factory.create(JavaTimeProvider_Factory.create(), hasShownExpenseFtuxUseCaseProvider, markExpenseFtuxAsSeenUseCaseProvider, expenseRepositoryProvider2, professionRepositoryProvider, userEventsManagerProvider);
      this.factoryProvider21 = ExpenseViewModel_Factory_Impl.create(expenseViewModelProvider);
      this.workingHoursDaoProvider = new WorkingHoursDaoProvider(userComponentParam);
      this.workingHoursLocalDataSourceProvider = WorkingHoursLocalDataSource_Factory.create(workingHoursDaoProvider);
      // Working hours follow a DAO to local source to repository chain. The repository must exist
      // before the five use cases that read it.
      this.workingHoursRepositoryProvider = WorkingHoursRepository_Factory.create(workingHoursLocalDataSourceProvider);
      this.getAllWorkingHoursUseCaseProvider = GetAllWorkingHoursUseCase_Factory.create(workingHoursRepositoryProvider);
      // The get-all use case is shared by the bottom-actions dialog and ViewWorkingHoursViewModel.
      this.bottomActionsDialogViewModelProvider = BottomActionsDialogViewModel_Factory.create(getAllWorkingHoursUseCaseProvider);
      this.factoryProvider22 = BottomActionsDialogViewModel_Factory_Impl.create(bottomActionsDialogViewModelProvider);
      this.getWorkingHourUseCaseProvider = GetWorkingHourUseCase_Factory.create(workingHoursRepositoryProvider);
      this.alarmManagerProvider = new AlarmManagerProvider(userComponentParam);
      this.pendingIntentProvider = new PendingIntentProviderProvider(userComponentParam);
      // Takes the working-hours repository, an inline time factory, the alarm manager, the
      // PendingIntentProvider and the app scope. The save and delete use cases below both depend
      // on it, so it has to be built first.
      this.scheduleWorkingHoursUseCaseProvider = ScheduleWorkingHoursUseCase_Factory.create(workingHoursRepositoryProvider, JavaTimeProvider_Factory.create(), alarmManagerProvider, pendingIntentProvider, appScopeProvider);
      // The save and delete use cases take the same three providers. Both schedule through
      // scheduleWorkingHoursUseCaseProvider and log through the events manager.
      this.saveWorkingHourUseCaseProvider = SaveWorkingHourUseCase_Factory.create(workingHoursRepositoryProvider, scheduleWorkingHoursUseCaseProvider, userEventsManagerProvider);
      this.deleteWorkingHourUseCaseProvider = DeleteWorkingHourUseCase_Factory.create(workingHoursRepositoryProvider, scheduleWorkingHoursUseCaseProvider, userEventsManagerProvider);
      // SetWorkingHoursViewModel reads the get-one use case, while ViewWorkingHoursViewModel reads
      // get-all. Both share the save and delete use cases.
      this.setWorkingHoursViewModelProvider = SetWorkingHoursViewModel_Factory.create(getWorkingHourUseCaseProvider, saveWorkingHourUseCaseProvider, deleteWorkingHourUseCaseProvider, userEventsManagerProvider);
      this.factoryProvider23 = SetWorkingHoursViewModel_Factory_Impl.create(setWorkingHoursViewModelProvider);
      this.viewWorkingHoursViewModelProvider = ViewWorkingHoursViewModel_Factory.create(getAllWorkingHoursUseCaseProvider, saveWorkingHourUseCaseProvider, deleteWorkingHourUseCaseProvider, userEventsManagerProvider);
      this.factoryProvider24 = ViewWorkingHoursViewModel_Factory_Impl.create(viewWorkingHoursViewModelProvider);
      // Reuses getReceiptFileUseCaseProvider from initialize, so the receipt photo screen and the
      // deduction receipt screen load files through the same chain.
      this.receiptPhotoViewModelProvider = ReceiptPhotoViewModel_Factory.create(userEventsManagerProvider, getReceiptFileUseCaseProvider);
      this.factoryProvider25 = ReceiptPhotoViewModel_Factory_Impl.create(receiptPhotoViewModelProvider);
      // The remote content-card source wraps brazeProvider, the same field BrazeContentCards uses
      // for the home screen.
      this.brazeContentCardsRemoteDataSourceProvider = BrazeContentCardsRemoteDataSource_Factory.create(brazeProvider);
      // The benefits repository goes through SingleCheck.provider. GetBenefitsUseCase and
      // RefreshBenefitsUseCase both read this one field. The local data source factory is created
      // inline and kept in no field.
      this.brazeBenefitsRepositoryProvider = SingleCheck.provider(BrazeBenefitsRepository_Factory.create(brazeContentCardsRemoteDataSourceProvider, BrazeBenefitsLocalDataSource_Factory.create(), dispatcherProvider));
      this.getBenefitsUseCaseProvider = GetBenefitsUseCase_Factory.create(brazeBenefitsRepositoryProvider);
      this.refreshBenefitsUseCaseProvider = RefreshBenefitsUseCase_Factory.create(brazeBenefitsRepositoryProvider);
      // Takes the get and refresh benefit use cases, which both sit over the one cached repository
      // field, plus the events manager.
      this.brazeBenefitsTabViewModelProvider = BrazeBenefitsTabViewModel_Factory.create(getBenefitsUseCaseProvider, refreshBenefitsUseCaseProvider, userEventsManagerProvider);
      this.factoryProvider26 = BrazeBenefitsTabViewModel_Factory_Impl.create(brazeBenefitsTabViewModelProvider);
      this.activityRecognitionClientProvider = new ActivityRecognitionClientProvider(userComponentParam);
      // Combines context, the activity recognition client and the app scope.
      this.driveReminderManagerProvider = DriveReminderManager_Factory.create(contextProvider, activityRecognitionClientProvider, appScopeProvider);
      this.setUpActivityRecognitionV2UseCaseProvider = new SetUpActivityRecognitionV2UseCaseProvider(userComponentParam);
      // Takes the events manager, the settings repository, the drive reminder manager and the
      // ready-made activity recognition V2 use case from userComponent.
      this.notificationSettingsViewModelProvider = NotificationSettingsViewModel_Factory.create(userEventsManagerProvider, settingRepositoryProvider, driveReminderManagerProvider, setUpActivityRecognitionV2UseCaseProvider);
      this.factoryProvider27 = NotificationSettingsViewModel_Factory_Impl.create(notificationSettingsViewModelProvider);
      // Builds the referral URL use case from context and user manager. Only ReferralViewModel
      // reads it.
      this.getReferralUrlUseCaseProvider = GetReferralUrlUseCase_Factory.create(contextProvider, userManagerProvider);
      this.referralViewModelProvider = ReferralViewModel_Factory.create(userEventsManagerProvider, getReferralUrlUseCaseProvider);
      this.factoryProvider28 = ReferralViewModel_Factory_Impl.create(referralViewModelProvider);
      this.cdaClientProvider = new CdaClientProvider(userComponentParam);
      // Built over the Contentful CDAClient from userComponent.cdaClient(). HelpCenterViewModel
      // also reuses getUserProfessionsUseCaseProvider from initialize.
      this.getFAQListUseCaseProvider = GetFAQListUseCase_Factory.create(cdaClientProvider);
      this.helpCenterViewModelProvider = HelpCenterViewModel_Factory.create(userEventsManagerProvider, getFAQListUseCaseProvider, getUserProfessionsUseCaseProvider);
      this.factoryProvider29 = HelpCenterViewModel_Factory_Impl.create(helpCenterViewModelProvider);
      // Unlike the legacy mileageRepositoryProvider, this one is not passed through SingleCheck.provider.
      // Its five inputs match the mileageRepository() helper in the same order: cache database,
      // mileage API, mileage DAO, tax API, user manager. mileageApiProvider and mileageDaoProvider
      // are the same fields the legacy chain uses.
      this.mileageRepositoryProvider2 = com.quarilix.drive.data.source.mileage.MileageRepository_Factory.create(cacheDatabaseProvider, mileageApiProvider, mileageDaoProvider, taxApiProvider, userManagerProvider);
      // AddMileageViewModel takes the IRS repository then the new mileage repository.
      // MileageViewModel below takes the mileage repository, the profession repository and then
      // IRS, in that different order.
      this.addMileageViewModelProvider = AddMileageViewModel_Factory.create(irsRepositoryProvider, mileageRepositoryProvider2);
      this.factoryProvider30 = AddMileageViewModel_Factory_Impl.create(addMileageViewModelProvider);
      this.mileageViewModelProvider = MileageViewModel_Factory.create(mileageRepositoryProvider2, professionRepositoryProvider, irsRepositoryProvider);
      this.factoryProvider31 = MileageViewModel_Factory_Impl.create(mileageViewModelProvider);
    }

    /**
     * Each inject override only hands its argument to the matching private method. Java chooses
     * the overload from the argument's static type, so an object passed as a parent type gets only
     * the parent's members.
     */
    @Override
    public void inject(EnterpriseActivity enterpriseActivity) {
      injectEnterpriseActivity(enterpriseActivity);
    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
      injectSettingsFragment(settingsFragment);
    }

    @Override
    public void inject(BankAccountsFragment bankAccountsFragment) {
      injectBankAccountsFragment(bankAccountsFragment);
    }

    @Override
    public void inject(AddBankAccountFragment addBankAccountFragment) {
      injectAddBankAccountFragment(addBankAccountFragment);
    }

    /**
     * Sets nothing on the fragment. The call returns without reading a provider or calling
     * userComponent.
     */
    @Override
    public void inject(AttributionFragment attributionFragment) {
    }

    /**
     * Delegates to injectDriveRecordingFragment, which mixes direct userComponent reads with
     * factoryProvider5.
     */
    @Override
    public void inject(DriveRecordingFragment driveRecordingFragment) {
      injectDriveRecordingFragment(driveRecordingFragment);
    }

    @Override
    public void inject(JobTaggingFragment jobTaggingFragment) {
      injectJobTaggingFragment(jobTaggingFragment);
    }

    /**
     * Delegates to injectStrideGuideJobSelectorFragment, which uses the JobSelectorViewModel
     * factory rather than the JobTagging one.
     */
    @Override
    public void inject(StrideGuideJobSelectorFragment strideGuideJobSelectorFragment) {
      injectStrideGuideJobSelectorFragment(strideGuideJobSelectorFragment);
    }

    @Override
    public void inject(StrideGuideProfilingActivity strideGuideProfilingActivity) {
      injectStrideGuideProfilingActivity(strideGuideProfilingActivity);
    }

    @Override
    public void inject(StrideGuideHomeFragment strideGuideHomeFragment) {
      injectStrideGuideHomeFragment(strideGuideHomeFragment);
    }

    @Override
    public void inject(StrideGuideProfilingEntryFragment strideGuideProfilingEntryFragment) {
      injectStrideGuideProfilingEntryFragment(strideGuideProfilingEntryFragment);
    }

    @Override
    public void inject(StrideGuideContentFragment strideGuideContentFragment) {
      injectStrideGuideContentFragment(strideGuideContentFragment);
    }

    @Override
    public void inject(StrideGuideProfilingQuestionFragment strideGuideProfilingQuestionFragment) {
      injectStrideGuideProfilingQuestionFragment(strideGuideProfilingQuestionFragment);
    }

    @Override
    public void inject(ReauthenticationDialogFragment reauthenticationDialogFragment) {
      injectReauthenticationDialogFragment(reauthenticationDialogFragment);
    }

    @Override
    public void inject(TransactionsFilterFragment transactionsFilterFragment) {
      injectTransactionsFilterFragment(transactionsFilterFragment);
    }

    @Override
    public void inject(TransactionsFragment transactionsFragment) {
      injectTransactionsFragment(transactionsFragment);
    }

    @Override
    public void inject(TransactionCategorySelectionFragment transactionCategorySelectionFragment) {
      injectTransactionCategorySelectionFragment(transactionCategorySelectionFragment);
    }

    @Override
    public void inject(ExpenseDeductionReceiptFragment expenseDeductionReceiptFragment) {
      injectExpenseDeductionReceiptFragment(expenseDeductionReceiptFragment);
    }

    @Override
    public void inject(EditEarningFragment editEarningFragment) {
      injectEditEarningFragment(editEarningFragment);
    }

    /**
     * Delegates to injectEarningFeatureFragment, whose ViewModel factory has no inputs.
     */
    @Override
    public void inject(EarningFeatureFragment earningFeatureFragment) {
      injectEarningFeatureFragment(earningFeatureFragment);
    }

    @Override
    public void inject(EarningDetailFragment earningDetailFragment) {
      injectEarningDetailFragment(earningDetailFragment);
    }

    @Override
    public void inject(EarningConfirmationFragment earningConfirmationFragment) {
      injectEarningConfirmationFragment(earningConfirmationFragment);
    }

    @Override
    public void inject(WeeklySummaryFragment weeklySummaryFragment) {
      injectWeeklySummaryFragment(weeklySummaryFragment);
    }

    @Override
    public void inject(ExpenseFragment expenseFragment) {
      injectExpenseFragment(expenseFragment);
    }

    @Override
    public void inject(BottomActionsDialogFragment bottomActionsDialogFragment) {
      injectBottomActionsDialogFragment(bottomActionsDialogFragment);
    }

    @Override
    public void inject(SetWorkingHoursFragment setWorkingHoursFragment) {
      injectSetWorkingHoursFragment(setWorkingHoursFragment);
    }

    @Override
    public void inject(ViewWorkingHoursFragment viewWorkingHoursFragment) {
      injectViewWorkingHoursFragment(viewWorkingHoursFragment);
    }

    /**
     * Sets nothing on the fragment. Unlike MileageFragment, no repository or ViewModel factory
     * reaches it from this component.
     */
    @Override
    public void inject(MileageConfirmFragment mileageConfirmFragment) {
    }

    @Override
    public void inject(ReceiptPhotoFragment receiptPhotoFragment) {
      injectReceiptPhotoFragment(receiptPhotoFragment);
    }

    @Override
    public void inject(BrazeBenefitsTabFragment brazeBenefitsTabFragment) {
      injectBrazeBenefitsTabFragment(brazeBenefitsTabFragment);
    }

    @Override
    public void inject(NotificationSettingsFragment notificationSettingsFragment) {
      injectNotificationSettingsFragment(notificationSettingsFragment);
    }

    @Override
    public void inject(DeleteAccountFragment deleteAccountFragment) {
      injectDeleteAccountFragment(deleteAccountFragment);
    }

    @Override
    public void inject(ReferralFragment referralFragment) {
      injectReferralFragment(referralFragment);
    }

    @Override
    public void inject(HelpCenterFragment helpCenterFragment) {
      injectHelpCenterFragment(helpCenterFragment);
    }

    @Override
    public void inject(AddMileageFragment addMileageFragment) {
      injectAddMileageFragment(addMileageFragment);
    }

    @Override
    public void inject(MileageFragment mileageFragment) {
      injectMileageFragment(mileageFragment);
    }

    /**
     * Delegates to injectWebFragment, which sets only the user manager.
     */
    @Override
    public void inject(WebFragment webFragment) {
      injectWebFragment(webFragment);
    }

    /**
     * Sets four members in order: the first three come straight from userComponent at call time,
     * and the last from factoryProvider. If a userComponent method returns null,
     * checkNotNullFromComponent throws NullPointerException. The members set before that point
     * stay set.
     */
    private EnterpriseActivity injectEnterpriseActivity(EnterpriseActivity instance) {
      EnterpriseActivity_MembersInjector.injectUserEventsManager(instance, Preconditions.checkNotNullFromComponent(userComponent.userEventsManager()));
      EnterpriseActivity_MembersInjector.injectCalendar(instance, Preconditions.checkNotNullFromComponent(userComponent.calendar()));
      EnterpriseActivity_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(userComponent.userManager()));
      EnterpriseActivity_MembersInjector.injectEnterpriseActivityViewModelFactory(instance, factoryProvider.get());
      return instance;
    }

    /**
     * Sets the ViewModel factory first, then three direct userComponent values. The permission
     * handler comes from userComponent, not from permissionHandlerProvider, though both call the
     * same method.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider2.get());
      SettingsFragment_MembersInjector.injectVersionHandler(instance, Preconditions.checkNotNullFromComponent(userComponent.androidVersionHandler()));
      SettingsFragment_MembersInjector.injectPermissionHandler(instance, Preconditions.checkNotNullFromComponent(userComponent.permissionHandler()));
      SettingsFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(userComponent.userManager()));
      return instance;
    }

    /**
     * Receives only the factory from factoryProvider3. The banking repository stays inside the
     * ViewModel.
     */
    private BankAccountsFragment injectBankAccountsFragment(BankAccountsFragment instance) {
      BankAccountsFragment_MembersInjector.injectBankAccountsViewModelFactory(instance, factoryProvider3.get());
      return instance;
    }

    private AddBankAccountFragment injectAddBankAccountFragment(AddBankAccountFragment instance) {
      AddBankAccountFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider4.get());
      return instance;
    }

    /**
     * Reads legacyProfessionRepository(), not professionRepository(), so this fragment and
     * AddMileageFragment hold different profession repository types.
     */
    private DriveRecordingFragment injectDriveRecordingFragment(DriveRecordingFragment instance) {
      DriveRecordingFragment_MembersInjector.injectProfessionRepository(instance, Preconditions.checkNotNullFromComponent(userComponent.legacyProfessionRepository()));
      DriveRecordingFragment_MembersInjector.injectPermissionHandler(instance, Preconditions.checkNotNullFromComponent(userComponent.permissionHandler()));
      DriveRecordingFragment_MembersInjector.injectVersionHandler(instance, Preconditions.checkNotNullFromComponent(userComponent.androidVersionHandler()));
      DriveRecordingFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider5.get());
      return instance;
    }

    /**
     * The fragment gets only the factory. Mileage and profession access stays inside
     * JobTaggingViewModel.
     */
    private JobTaggingFragment injectJobTaggingFragment(JobTaggingFragment instance) {
      JobTaggingFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider6.get());
      return instance;
    }

    /**
     * Sets the JobSelectorViewModel factory from factoryProvider7 and then the events manager
     * straight from userComponent.
     */
    private StrideGuideJobSelectorFragment injectStrideGuideJobSelectorFragment(
        StrideGuideJobSelectorFragment instance) {
      StrideGuideJobSelectorFragment_MembersInjector.injectJobSelectorViewModelFactory(instance, factoryProvider7.get());
      StrideGuideJobSelectorFragment_MembersInjector.injectUserEventsManager(instance, Preconditions.checkNotNullFromComponent(userComponent.userEventsManager()));
      return instance;
    }

    /**
     * The profiling activity gets factoryProvider8 and the user manager.
     * StrideGuideProfilingViewModel also receives userManagerProvider.
     */
    private StrideGuideProfilingActivity injectStrideGuideProfilingActivity(
        StrideGuideProfilingActivity instance) {
      StrideGuideProfilingActivity_MembersInjector.injectStrideGuideProfilingViewModelFactory(instance, factoryProvider8.get());
      StrideGuideProfilingActivity_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(userComponent.userManager()));
      return instance;
    }

    /**
     * Each injection builds a fresh LinkOtpConverter through the helper. It reads the
     * StrideOptimizelyManager from userComponent directly, not through
     * strideOptimizelyManagerProvider.
     */
    private StrideGuideHomeFragment injectStrideGuideHomeFragment(StrideGuideHomeFragment instance) {
      StrideGuideHomeFragment_MembersInjector.injectStrideGuideHomeViewModelFactory(instance, factoryProvider9.get());
      StrideGuideHomeFragment_MembersInjector.injectUserEventsManager(instance, Preconditions.checkNotNullFromComponent(userComponent.userEventsManager()));
      StrideGuideHomeFragment_MembersInjector.injectOtpConverter(instance, linkOtpConverter());
      StrideGuideHomeFragment_MembersInjector.injectStrideOptimizelyManager(instance, Preconditions.checkNotNullFromComponent(userComponent.strideOptimizelyManager()));
      return instance;
    }

    /**
     * Sets no ViewModel factory, only the events manager.
     */
    private StrideGuideProfilingEntryFragment injectStrideGuideProfilingEntryFragment(
        StrideGuideProfilingEntryFragment instance) {
      StrideGuideProfilingEntryFragment_MembersInjector.injectUserEventsManager(instance, Preconditions.checkNotNullFromComponent(userComponent.userEventsManager()));
      return instance;
    }

    /**
     * Like the profiling entry fragment, this gets only the events manager.
     */
    private StrideGuideContentFragment injectStrideGuideContentFragment(
        StrideGuideContentFragment instance) {
      StrideGuideContentFragment_MembersInjector.injectUserEventsManager(instance, Preconditions.checkNotNullFromComponent(userComponent.userEventsManager()));
      return instance;
    }

    /**
     * Sets the profiling question factory from factoryProvider10, then the events manager.
     */
    private StrideGuideProfilingQuestionFragment injectStrideGuideProfilingQuestionFragment(
        StrideGuideProfilingQuestionFragment instance) {
      StrideGuideProfilingQuestionFragment_MembersInjector.injectStrideGuideProfilingQuestionViewModelFactory(instance, factoryProvider10.get());
      StrideGuideProfilingQuestionFragment_MembersInjector.injectUserEventsManager(instance, Preconditions.checkNotNullFromComponent(userComponent.userEventsManager()));
      return instance;
    }

    /**
     * Receives only the ReauthenticationViewModel factory. Login goes through LoginUseCase inside
     * it.
     */
    private ReauthenticationDialogFragment injectReauthenticationDialogFragment(
        ReauthenticationDialogFragment instance) {
      ReauthenticationDialogFragment_MembersInjector.injectReauthenticationViewModelFactory(instance, factoryProvider11.get());
      return instance;
    }

    /**
     * Receives factoryProvider12. The settings repository behind it is shared with the
     * transactions ViewModel.
     */
    private TransactionsFilterFragment injectTransactionsFilterFragment(
        TransactionsFilterFragment instance) {
      TransactionsFilterFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider12.get());
      return instance;
    }

    /**
     * Receives factoryProvider13, whose ViewModel holds the paging and last-viewed use cases.
     */
    private TransactionsFragment injectTransactionsFragment(TransactionsFragment instance) {
      TransactionsFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider13.get());
      return instance;
    }

    /**
     * Receives factoryProvider14, which reaches the legacy expense repository.
     */
    private TransactionCategorySelectionFragment injectTransactionCategorySelectionFragment(
        TransactionCategorySelectionFragment instance) {
      TransactionCategorySelectionFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider14.get());
      return instance;
    }

    /**
     * Sets the receipt factory from factoryProvider15, then the events manager from userComponent.
     */
    private ExpenseDeductionReceiptFragment injectExpenseDeductionReceiptFragment(
        ExpenseDeductionReceiptFragment instance) {
      ExpenseDeductionReceiptFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider15.get());
      ExpenseDeductionReceiptFragment_MembersInjector.injectUserEventsManager(instance, Preconditions.checkNotNullFromComponent(userComponent.userEventsManager()));
      return instance;
    }

    /**
     * Sets a new EarningsRepository from the helper before the ViewModel factory. The fragment's
     * repository and the ViewModel's repository are separate objects.
     */
    private EditEarningFragment injectEditEarningFragment(EditEarningFragment instance) {
      EditEarningFragment_MembersInjector.injectEarningsRepository(instance, earningsRepository());
      EditEarningFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider16.get());
      return instance;
    }

    /**
     * Receives factoryProvider17. Its ViewModel factory was created with no inputs.
     */
    private EarningFeatureFragment injectEarningFeatureFragment(EarningFeatureFragment instance) {
      EarningFeatureFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider17.get());
      return instance;
    }

    /**
     * Sets a helper-built repository, the IRS repository from userComponent, then
     * factoryProvider18.
     */
    private EarningDetailFragment injectEarningDetailFragment(EarningDetailFragment instance) {
      EarningDetailFragment_MembersInjector.injectEarningsRepository(instance, earningsRepository());
      EarningDetailFragment_MembersInjector.injectIrsRepository(instance, Preconditions.checkNotNullFromComponent(userComponent.irsRepository()));
      EarningDetailFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider18.get());
      return instance;
    }

    /**
     * Follows the same three-step order as the detail fragment and reads factoryProvider19.
     */
    private EarningConfirmationFragment injectEarningConfirmationFragment(
        EarningConfirmationFragment instance) {
      EarningConfirmationFragment_MembersInjector.injectEarningsRepository(instance, earningsRepository());
      EarningConfirmationFragment_MembersInjector.injectIrsRepository(instance, Preconditions.checkNotNullFromComponent(userComponent.irsRepository()));
      EarningConfirmationFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider19.get());
      return instance;
    }

    /**
     * Gets a repository and the IRS repository, although its ViewModel factory, factoryProvider20,
     * was built with no inputs.
     */
    private WeeklySummaryFragment injectWeeklySummaryFragment(WeeklySummaryFragment instance) {
      WeeklySummaryFragment_MembersInjector.injectEarningsRepository(instance, earningsRepository());
      WeeklySummaryFragment_MembersInjector.injectIrsRepository(instance, Preconditions.checkNotNullFromComponent(userComponent.irsRepository()));
      WeeklySummaryFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider20.get());
      return instance;
    }

    /**
     * The FileHelper comes from userComponent directly. The ViewModel's data.source.expense
     * ExpenseRepository reaches it through fileHelperProvider.
     */
    private ExpenseFragment injectExpenseFragment(ExpenseFragment instance) {
      ExpenseFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider21.get());
      ExpenseFragment_MembersInjector.injectFileHelper(instance, Preconditions.checkNotNullFromComponent(userComponent.fileHelper()));
      return instance;
    }

    /**
     * Receives factoryProvider22, whose ViewModel reads all working hours.
     */
    private BottomActionsDialogFragment injectBottomActionsDialogFragment(
        BottomActionsDialogFragment instance) {
      BottomActionsDialogFragment_MembersInjector.injectBottomActionsViewModelFactory(instance, factoryProvider22.get());
      return instance;
    }

    /**
     * Receives factoryProvider23 only. Scheduling stays inside the save and delete use cases.
     */
    private SetWorkingHoursFragment injectSetWorkingHoursFragment(SetWorkingHoursFragment instance) {
      SetWorkingHoursFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider23.get());
      return instance;
    }

    /**
     * Sets the version handler and notification manager from userComponent, then
     * factoryProvider24. Neither of those has a provider field in this class.
     */
    private ViewWorkingHoursFragment injectViewWorkingHoursFragment(
        ViewWorkingHoursFragment instance) {
      ViewWorkingHoursFragment_MembersInjector.injectVersionHandler(instance, Preconditions.checkNotNullFromComponent(userComponent.androidVersionHandler()));
      ViewWorkingHoursFragment_MembersInjector.injectNotificationManager(instance, Preconditions.checkNotNullFromComponent(userComponent.notificationManager()));
      ViewWorkingHoursFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider24.get());
      return instance;
    }

    /**
     * Sets factoryProvider25 before the version handler.
     */
    private ReceiptPhotoFragment injectReceiptPhotoFragment(ReceiptPhotoFragment instance) {
      ReceiptPhotoFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider25.get());
      ReceiptPhotoFragment_MembersInjector.injectVersionHandler(instance, Preconditions.checkNotNullFromComponent(userComponent.androidVersionHandler()));
      return instance;
    }

    /**
     * Builds a fresh LinkOtpConverter per injection, as StrideGuideHomeFragment does. The two
     * fragments never share one.
     */
    private BrazeBenefitsTabFragment injectBrazeBenefitsTabFragment(
        BrazeBenefitsTabFragment instance) {
      BrazeBenefitsTabFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider26.get());
      BrazeBenefitsTabFragment_MembersInjector.injectUserEventsManager(instance, Preconditions.checkNotNullFromComponent(userComponent.userEventsManager()));
      BrazeBenefitsTabFragment_MembersInjector.injectLinkOtpConverter(instance, linkOtpConverter());
      return instance;
    }

    /**
     * Sets the notification manager, version handler and factoryProvider27, then a new
     * DriveReminderV2Flag. If the StrideOptimizelyManager is null, the flag step throws after the
     * other three are already set.
     */
    private NotificationSettingsFragment injectNotificationSettingsFragment(
        NotificationSettingsFragment instance) {
      NotificationSettingsFragment_MembersInjector.injectNotificationManager(instance, Preconditions.checkNotNullFromComponent(userComponent.notificationManager()));
      NotificationSettingsFragment_MembersInjector.injectVersionHandler(instance, Preconditions.checkNotNullFromComponent(userComponent.androidVersionHandler()));
      NotificationSettingsFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider27.get());
      NotificationSettingsFragment_MembersInjector.injectDriveReminderV2Flag(instance, driveReminderV2Flag());
      return instance;
    }

    /**
     * Sets no ViewModel factory, only the user and events managers from userComponent.
     */
    private DeleteAccountFragment injectDeleteAccountFragment(DeleteAccountFragment instance) {
      DeleteAccountFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(userComponent.userManager()));
      DeleteAccountFragment_MembersInjector.injectUserEventsManager(instance, Preconditions.checkNotNullFromComponent(userComponent.userEventsManager()));
      return instance;
    }

    /**
     * Receives factoryProvider28. The referral URL use case lives inside the ViewModel.
     */
    private ReferralFragment injectReferralFragment(ReferralFragment instance) {
      ReferralFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider28.get());
      return instance;
    }

    /**
     * Sets the HelpCenterViewModel factory and the user manager.
     */
    private HelpCenterFragment injectHelpCenterFragment(HelpCenterFragment instance) {
      HelpCenterFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider29.get());
      HelpCenterFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(userComponent.userManager()));
      return instance;
    }

    /**
     * Reads professionRepository(), the data.source.profession type, unlike
     * DriveRecordingFragment. factoryProvider30 wraps the uncached mileageRepositoryProvider2.
     */
    private AddMileageFragment injectAddMileageFragment(AddMileageFragment instance) {
      AddMileageFragment_MembersInjector.injectIrsRepository(instance, Preconditions.checkNotNullFromComponent(userComponent.irsRepository()));
      AddMileageFragment_MembersInjector.injectProfessionRepository(instance, Preconditions.checkNotNullFromComponent(userComponent.professionRepository()));
      AddMileageFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider30.get());
      return instance;
    }

    /**
     * The MileageRepository comes from the helper, so it is new on each injection and separate
     * from MileageViewModel's. The IRS and profession repositories come from userComponent.
     */
    private MileageFragment injectMileageFragment(MileageFragment instance) {
      MileageFragment_MembersInjector.injectMileageRepository(instance, mileageRepository());
      MileageFragment_MembersInjector.injectIrsRepository(instance, Preconditions.checkNotNullFromComponent(userComponent.irsRepository()));
      MileageFragment_MembersInjector.injectProfessionRepository(instance, Preconditions.checkNotNullFromComponent(userComponent.professionRepository()));
      MileageFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider31.get());
      return instance;
    }

    /**
     * Sets only the user manager, read from userComponent when the call is made.
     */
    private WebFragment injectWebFragment(WebFragment instance) {
      WebFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(userComponent.userManager()));
      return instance;
    }

    /**
     * Calls userComponent.context() again on every get() and stores nothing, so any reuse of the
     * Context is decided by UserComponent. The class is static and holds only the UserComponent,
     * not the enclosing ViewComponentImpl. A null result throws NullPointerException when a chain
     * asks for it, not inside the constructor, which calls no get() itself.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final UserComponent userComponent;

      ContextProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(userComponent.context());
      }
    }

    /**
     * Forwards to userComponent.workingHoursDao(). Its only reader is the working-hours local data
     * source.
     */
    private static final class WorkingHoursDaoProvider implements Provider<WorkingHoursDao> {
      private final UserComponent userComponent;

      WorkingHoursDaoProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public WorkingHoursDao get() {
        return Preconditions.checkNotNullFromComponent(userComponent.workingHoursDao());
      }
    }

    /**
     * Forwards to userComponent.expenseCategoryDao() for the legacy expense local source.
     */
    private static final class ExpenseCategoryDaoProvider implements Provider<ExpenseCategoryDao> {
      private final UserComponent userComponent;

      ExpenseCategoryDaoProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public ExpenseCategoryDao get() {
        return Preconditions.checkNotNullFromComponent(userComponent.expenseCategoryDao());
      }
    }

    /**
     * Forwards to userComponent.gpsApi(). Its only reader is ExpenseRemoteDataSource.
     */
    private static final class GpsApiProvider implements Provider<GpsApi> {
      private final UserComponent userComponent;

      GpsApiProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public GpsApi get() {
        return Preconditions.checkNotNullFromComponent(userComponent.gpsApi());
      }
    }

    /**
     * Forwards to userComponent.taxApi(). The helper methods call the same method directly instead
     * of going through this wrapper.
     */
    private static final class TaxApiProvider implements Provider<TaxApi> {
      private final UserComponent userComponent;

      TaxApiProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public TaxApi get() {
        return Preconditions.checkNotNullFromComponent(userComponent.taxApi());
      }
    }

    /**
     * Forwards to userComponent.transactionApi() for the transaction remote source and the
     * data.source.expense ExpenseRepository.
     */
    private static final class TransactionApiProvider implements Provider<TransactionApi> {
      private final UserComponent userComponent;

      TransactionApiProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public TransactionApi get() {
        return Preconditions.checkNotNullFromComponent(userComponent.transactionApi());
      }
    }

    /**
     * Forwards to userComponent.cacheDatabase() on each get(). No CacheDatabase is stored here.
     */
    private static final class CacheDatabaseProvider implements Provider<CacheDatabase> {
      private final UserComponent userComponent;

      CacheDatabaseProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public CacheDatabase get() {
        return Preconditions.checkNotNullFromComponent(userComponent.cacheDatabase());
      }
    }

    /**
     * Forwards to userComponent.enterpriseFtuxRepository() for the enterprise, tour and home
     * chains.
     */
    private static final class EnterpriseFtuxRepositoryProvider implements Provider<EnterpriseFtuxRepository> {
      private final UserComponent userComponent;

      EnterpriseFtuxRepositoryProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public EnterpriseFtuxRepository get() {
        return Preconditions.checkNotNullFromComponent(userComponent.enterpriseFtuxRepository());
      }
    }

    /**
     * Forwards to userComponent.userManager(). Several inject methods call that method directly
     * instead.
     */
    private static final class UserManagerProvider implements Provider<UserManager> {
      private final UserComponent userComponent;

      UserManagerProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public UserManager get() {
        return Preconditions.checkNotNullFromComponent(userComponent.userManager());
      }
    }

    /**
     * Forwards to userComponent.userEventsManager() and is the most widely read wrapper here.
     * Inject methods also call that method directly.
     */
    private static final class UserEventsManagerProvider implements Provider<UserEventsManager> {
      private final UserComponent userComponent;

      UserEventsManagerProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public UserEventsManager get() {
        return Preconditions.checkNotNullFromComponent(userComponent.userEventsManager());
      }
    }

    /**
     * Forwards to userComponent.isMileageInProgressAlsoRestartUseCase(). The use case comes
     * ready-made from UserComponent rather than being built here.
     */
    private static final class IsMileageInProgressAlsoRestartUseCaseProvider implements Provider<IsMileageInProgressAlsoRestartUseCase> {
      private final UserComponent userComponent;

      IsMileageInProgressAlsoRestartUseCaseProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public IsMileageInProgressAlsoRestartUseCase get() {
        return Preconditions.checkNotNullFromComponent(userComponent.isMileageInProgressAlsoRestartUseCase());
      }
    }

    /**
     * Forwards to userComponent.mileageDao(). It feeds both the legacy local source and the
     * data.source.mileage repository factory.
     */
    private static final class MileageDaoProvider implements Provider<MileageDao> {
      private final UserComponent userComponent;

      MileageDaoProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public MileageDao get() {
        return Preconditions.checkNotNullFromComponent(userComponent.mileageDao());
      }
    }

    /**
     * Forwards to userComponent.activityRecognitionClient(). Its only reader is
     * DriveReminderManager.
     */
    private static final class ActivityRecognitionClientProvider implements Provider<ActivityRecognitionClient> {
      private final UserComponent userComponent;

      ActivityRecognitionClientProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public ActivityRecognitionClient get() {
        return Preconditions.checkNotNullFromComponent(userComponent.activityRecognitionClient());
      }
    }

    /**
     * Forwards to userComponent.setUpActivityRecognitionV2UseCase(). Its only reader is
     * NotificationSettingsViewModel.
     */
    private static final class SetUpActivityRecognitionV2UseCaseProvider implements Provider<SetUpActivityRecognitionV2UseCase> {
      private final UserComponent userComponent;

      SetUpActivityRecognitionV2UseCaseProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public SetUpActivityRecognitionV2UseCase get() {
        return Preconditions.checkNotNullFromComponent(userComponent.setUpActivityRecognitionV2UseCase());
      }
    }

    /**
     * Forwards to userComponent.alarmManager(). Its only reader is ScheduleWorkingHoursUseCase.
     */
    private static final class AlarmManagerProvider implements Provider<AlarmManager> {
      private final UserComponent userComponent;

      AlarmManagerProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public AlarmManager get() {
        return Preconditions.checkNotNullFromComponent(userComponent.alarmManager());
      }
    }

    /**
     * Forwards to userComponent.pendingIntentProvider(). The class name doubles the word because
     * the value it supplies is itself a PendingIntentProvider.
     */
    private static final class PendingIntentProviderProvider implements Provider<PendingIntentProvider> {
      private final UserComponent userComponent;

      PendingIntentProviderProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public PendingIntentProvider get() {
        return Preconditions.checkNotNullFromComponent(userComponent.pendingIntentProvider());
      }
    }

    /**
     * Forwards to userComponent.permissionHandler(). DriveRecordingViewModel is its only reader,
     * while two fragments call the method directly.
     */
    private static final class PermissionHandlerProvider implements Provider<PermissionHandler> {
      private final UserComponent userComponent;

      PermissionHandlerProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public PermissionHandler get() {
        return Preconditions.checkNotNullFromComponent(userComponent.permissionHandler());
      }
    }

    /**
     * Forwards to userComponent.powerManager(). Its only reader is SystemUtil.
     */
    private static final class PowerManagerProvider implements Provider<PowerManager> {
      private final UserComponent userComponent;

      PowerManagerProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public PowerManager get() {
        return Preconditions.checkNotNullFromComponent(userComponent.powerManager());
      }
    }

    /**
     * Forwards to userComponent.fileHelper(). It feeds the receipt file use case, the file URI use
     * case and the data.source.expense repository.
     */
    private static final class FileHelperProvider implements Provider<FileHelper> {
      private final UserComponent userComponent;

      FileHelperProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public FileHelper get() {
        return Preconditions.checkNotNullFromComponent(userComponent.fileHelper());
      }
    }

    /**
     * Forwards to userComponent.geocoder(). Its only reader is the legacy MileageRepository.
     */
    private static final class GeocoderProvider implements Provider<Geocoder> {
      private final UserComponent userComponent;

      GeocoderProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public Geocoder get() {
        return Preconditions.checkNotNullFromComponent(userComponent.geocoder());
      }
    }

    /**
     * Forwards to userComponent.mileageApi(). It feeds the legacy remote source and the
     * data.source.mileage repository factory.
     */
    private static final class MileageApiProvider implements Provider<MileageApi> {
      private final UserComponent userComponent;

      MileageApiProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public MileageApi get() {
        return Preconditions.checkNotNullFromComponent(userComponent.mileageApi());
      }
    }

    /**
     * Forwards to userComponent.appScope(). The scope's lifetime is decided by UserComponent, not
     * by this class.
     */
    private static final class AppScopeProvider implements Provider<CoroutineScope> {
      private final UserComponent userComponent;

      AppScopeProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public CoroutineScope get() {
        return Preconditions.checkNotNullFromComponent(userComponent.appScope());
      }
    }

    /**
     * Forwards to userComponent.strideOptimizelyManager(). Its only reader is LogOutUseCase.
     */
    private static final class StrideOptimizelyManagerProvider implements Provider<StrideOptimizelyManager> {
      private final UserComponent userComponent;

      StrideOptimizelyManagerProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public StrideOptimizelyManager get() {
        return Preconditions.checkNotNullFromComponent(userComponent.strideOptimizelyManager());
      }
    }

    /**
     * Forwards to userComponent.irsRepository(). It feeds LogOutUseCase, AddMileageViewModel and
     * MileageViewModel.
     */
    private static final class IrsRepositoryProvider implements Provider<IrsRepository> {
      private final UserComponent userComponent;

      IrsRepositoryProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public IrsRepository get() {
        return Preconditions.checkNotNullFromComponent(userComponent.irsRepository());
      }
    }

    /**
     * Forwards to userComponent.professionRepository(), the data.source.profession type. It is not
     * the legacy repository that LegacyProfessionRepositoryProvider supplies.
     */
    private static final class ProfessionRepositoryProvider implements Provider<com.quarilix.drive.data.source.profession.ProfessionRepository> {
      private final UserComponent userComponent;

      ProfessionRepositoryProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public com.quarilix.drive.data.source.profession.ProfessionRepository get() {
        return Preconditions.checkNotNullFromComponent(userComponent.professionRepository());
      }
    }

    /**
     * Forwards to userComponent.bankingRepository(). It feeds the bank accounts ViewModel and the
     * three linking use cases.
     */
    private static final class BankingRepositoryProvider implements Provider<BankingRepository> {
      private final UserComponent userComponent;

      BankingRepositoryProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public BankingRepository get() {
        return Preconditions.checkNotNullFromComponent(userComponent.bankingRepository());
      }
    }

    /**
     * Forwards to userComponent.settingRepository(). It feeds the two transaction ViewModels and
     * NotificationSettingsViewModel.
     */
    private static final class SettingRepositoryProvider implements Provider<SettingRepository> {
      private final UserComponent userComponent;

      SettingRepositoryProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public SettingRepository get() {
        return Preconditions.checkNotNullFromComponent(userComponent.settingRepository());
      }
    }

    /**
     * Forwards to userComponent.connectivityManager(). Its only reader is DriveRecordingViewModel.
     */
    private static final class ConnectivityManagerProvider implements Provider<ConnectivityManager> {
      private final UserComponent userComponent;

      ConnectivityManagerProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public ConnectivityManager get() {
        return Preconditions.checkNotNullFromComponent(userComponent.connectivityManager());
      }
    }

    /**
     * Forwards to userComponent.userCache(). Its only reader is DriveRecordingViewModel.
     */
    private static final class UserCacheProvider implements Provider<UserCache> {
      private final UserComponent userComponent;

      UserCacheProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public UserCache get() {
        return Preconditions.checkNotNullFromComponent(userComponent.userCache());
      }
    }

    /**
     * Forwards to userComponent.svgRequestBuilder(), a Glide RequestBuilder typed to
     * PictureDrawable. Its only reader is JobTaggingViewModel.
     */
    private static final class SvgRequestBuilderProvider implements Provider<RequestBuilder<PictureDrawable>> {
      private final UserComponent userComponent;

      SvgRequestBuilderProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public RequestBuilder<PictureDrawable> get() {
        return Preconditions.checkNotNullFromComponent(userComponent.svgRequestBuilder());
      }
    }

    /**
     * Forwards to userComponent.legacyProfessionRepository(). The ProfessionRepository named here
     * is the profession.legacy import, not the data.source.profession type.
     */
    private static final class LegacyProfessionRepositoryProvider implements Provider<ProfessionRepository> {
      private final UserComponent userComponent;

      LegacyProfessionRepositoryProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public ProfessionRepository get() {
        return Preconditions.checkNotNullFromComponent(userComponent.legacyProfessionRepository());
      }
    }

    /**
     * Forwards to userComponent.strideGuideRepository(). It feeds the profiling ViewModel and
     * IsResponseValidUseCase.
     */
    private static final class StrideGuideRepositoryProvider implements Provider<StrideGuideRepository> {
      private final UserComponent userComponent;

      StrideGuideRepositoryProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public StrideGuideRepository get() {
        return Preconditions.checkNotNullFromComponent(userComponent.strideGuideRepository());
      }
    }

    /**
     * Forwards to userComponent.braze() for the home content cards and the benefits remote source.
     */
    private static final class BrazeProvider implements Provider<Braze> {
      private final UserComponent userComponent;

      BrazeProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public Braze get() {
        return Preconditions.checkNotNullFromComponent(userComponent.braze());
      }
    }

    /**
     * Forwards to userComponent.userAuthApi(). Its only reader is LoginUseCase.
     */
    private static final class UserAuthApiProvider implements Provider<UserAuthApi> {
      private final UserComponent userComponent;

      UserAuthApiProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public UserAuthApi get() {
        return Preconditions.checkNotNullFromComponent(userComponent.userAuthApi());
      }
    }

    /**
     * Forwards to userComponent.ftuxLegacyRepository(). It feeds the transaction last-viewed use
     * cases and the two expense FTUX use cases.
     */
    private static final class FtuxLegacyRepositoryProvider implements Provider<FtuxLegacyRepository> {
      private final UserComponent userComponent;

      FtuxLegacyRepositoryProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public FtuxLegacyRepository get() {
        return Preconditions.checkNotNullFromComponent(userComponent.ftuxLegacyRepository());
      }
    }

    /**
     * Forwards to userComponent.dispatcherProvider(). The class name doubles the word because the
     * value it supplies is itself a DispatcherProvider.
     */
    private static final class DispatcherProviderProvider implements Provider<DispatcherProvider> {
      private final UserComponent userComponent;

      DispatcherProviderProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public DispatcherProvider get() {
        return Preconditions.checkNotNullFromComponent(userComponent.dispatcherProvider());
      }
    }

    /**
     * Forwards to userComponent.cdaClient(), the Contentful delivery client. Its only reader is
     * GetFAQListUseCase.
     */
    private static final class CdaClientProvider implements Provider<CDAClient> {
      private final UserComponent userComponent;

      CdaClientProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public CDAClient get() {
        return Preconditions.checkNotNullFromComponent(userComponent.cdaClient());
      }
    }
  }
}
