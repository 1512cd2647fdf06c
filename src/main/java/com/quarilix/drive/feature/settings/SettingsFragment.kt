/*
 * Settings screen backed by SettingsViewModel: it shows the user's email, the app version and rows
 * that lead to jobs, bank accounts, notifications, legal pages, account deletion and logout.
 * Logout starts with an unforced maybeLogout. When the state then reports unsynced mileage or a
 * drive in progress, a warning dialog offers to force it. When isLoggingOut turns true, onboarding
 * starts in a fresh task. onResume refreshes the battery-optimization and background-location rows
 * each time the screen returns.
 */
package com.quarilix.drive.feature.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.quarilix.drive.BuildConfig
import com.quarilix.drive.R
import com.quarilix.drive.common.core.BaseFragment
import com.quarilix.drive.common.di.component.DaggerViewComponent
import com.quarilix.drive.common.extension.navigate
import com.quarilix.drive.common.extension.navigateToExternalLink
import com.quarilix.drive.common.extension.stopDriveRecording
import com.quarilix.drive.common.location.PermissionRequestDialog
import com.quarilix.drive.common.permissions.Permission
import com.quarilix.drive.common.permissions.PermissionHandler
import com.quarilix.drive.common.ui.viewBinding
import com.quarilix.drive.common.util.AndroidVersionHandler
import com.quarilix.drive.data.source.user.UserManager
import com.quarilix.drive.databinding.SettingsFragmentBinding
import com.quarilix.drive.feature.EnterpriseActivityViewModel
import com.quarilix.drive.feature.job_selector.JobSelectorActivity
import com.quarilix.drive.feature.onboarding.OnboardingActivity
import javax.inject.Inject

class SettingsFragment : BaseFragment() {
  @Inject lateinit var viewModelFactory: SettingsViewModel.Factory

  @Inject lateinit var versionHandler: AndroidVersionHandler

  @Inject lateinit var permissionHandler: PermissionHandler

  @Inject lateinit var userManager: UserManager

  override val layoutId: Int = R.layout.settings_fragment

  private val binding by viewBinding(SettingsFragmentBinding::bind)

  private val viewModel: SettingsViewModel by fragmentViewModel()

  private val toolbarViewModel: EnterpriseActivityViewModel by activityViewModel()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    toolbarViewModel.setToolbarTitle(getString(R.string.settings))
    viewModel.onViewScreen()

    // Localized "version" label, a space, then the build's VERSION_NAME.
    binding.version.text = "${getString(R.string.version)} ${BuildConfig.VERSION_NAME}"

    viewModel.onEach(SettingsState::email) { email ->
      binding.userEmail.text = email
    }
    // The row is shown only while doze mode is not disabled. onResume asks for a fresh value, so
    // the row hides once the user turns optimization off and comes back.
    viewModel.onEach(SettingsState::isDozeModeDisabled) { isDozeModeDisabled ->
      binding.batteryOptimizationsContainer.visibility =
          if (isDozeModeDisabled) View.GONE else View.VISIBLE
    }
    // A null value means no warning is pending. A non-null value opens the unsynced-data dialog.
    viewModel.onEach(SettingsState::unsyncedMileage) { unsyncedMileage ->
      unsyncedMileage ?: return@onEach
      AlertDialog.Builder(requireContext())
          .setTitle(R.string.log_out_unsynced_data_warning_title)
          .setMessage(R.string.log_out_unsynced_data_warning_description)
          .setPositiveButton(R.string.log_out_anyway) { _, _ -> viewModel.maybeLogout(force = true) }
          .setNegativeButton(R.string.dont_log_out, null)
          .show()
      // The view model is told right after show(). "Log out anyway" forces the logout, and "Don't
      // log out" only closes the dialog.
      viewModel.onUnsyncedWarningDisplayed()
    }
    viewModel.onEach(SettingsState::shouldDisplayMileageInProgressWarning) { shouldDisplay ->
      if (!shouldDisplay) return@onEach
      AlertDialog.Builder(requireContext())
          .setTitle(R.string.log_out_active_drive_warning_title)
          .setMessage(R.string.log_out_active_drive_warning_description)
          .setPositiveButton(R.string.log_out_anyway) { _, _ ->
            requireContext().stopDriveRecording()
            // The drive recording is stopped first, then the logout is forced past the check that
            // raised this warning.
            viewModel.maybeLogout(force = true)
          }
          .setNegativeButton(R.string.dont_log_out, null)
          .show()
      viewModel.onMileageInProgressWarningDisplayed()
    }
    viewModel.onEach(SettingsState::isLoggingOut) { isLoggingOut ->
      if (!isLoggingOut) return@onEach
      // NEW_TASK with CLEAR_TASK removes the signed-in activities from the task, so Back from
      // onboarding cannot return to them.
      startActivity(
          OnboardingActivity.newIntent(requireContext())
              .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
      requireActivity().finish()
    }

    binding.myJobs.setOnClickListener {
      startActivity(JobSelectorActivity.newIntent(requireActivity()))
    }
    binding.myBankAccounts.setOnClickListener {
      navigate(SettingsFragmentDirections.actionSettingsToBankAccounts())
    }
    binding.notificationSettings.setOnClickListener {
      navigate(SettingsFragmentDirections.actionSettingsToNotificationSettings())
    }
    binding.backgroundLocationContainer.setOnClickListener {
      PermissionRequestDialog.backgroundLocationDialog(
          requireContext(),
          versionHandler,
          PermissionRequestDialog.backgroundLocationHandler(requireActivity(), versionHandler)
      ).show()
    }
    // The view model hears of the click before the battery optimization screen opens.
    binding.batteryOptimizationsContainer.setOnClickListener {
      viewModel.onOptimizationSettingsClicked()
      navigate(R.id.device_battery_optimization_setting)
    }
    binding.termsOfService.setOnClickListener {
      navigateToExternalLink(getString(R.string.terms_link))
    }
    binding.privacyPolicy.setOnClickListener {
      navigateToExternalLink(getString(R.string.privacy_link))
    }
    binding.attributions.setOnClickListener {
      navigate(SettingsFragmentDirections.actionSettingsToAttributions())
    }
    binding.deleteAccount.setOnClickListener {
      navigate(SettingsFragmentDirections.actionSettingsToDeleteAccount())
    }
    // Without force, maybeLogout lets the view model answer with the unsynced or active-drive
    // warnings above instead of logging out at once.
    binding.logoutContainer.setOnClickListener {
      AlertDialog.Builder(requireContext())
          .setTitle(R.string.confirm_logout)
          .setPositiveButton(R.string.log_out) { _, _ -> viewModel.maybeLogout() }
          .setNegativeButton(R.string.dont_log_out, null)
          .show()
    }
  }

  override fun onResume() {
    super.onResume()
    // Refreshed on every resume, since the user may change battery optimization in system settings
    // while away.
    viewModel.updateDozeModeValue()
    // Background location only exists as a separate permission from Android Q on.
    if (versionHandler.isAndroidQOrLater()) {
      // Checked again on each resume, since the permission can be granted or revoked outside the
      // app. Exactly one of the on and off labels shows.
      val granted = permissionHandler.checkPermission(Permission.BACKGROUND_LOCATION)
      binding.backgroundLocationContainer.visibility = View.VISIBLE
      binding.backgroundLocationOn.visibility = if (granted) View.VISIBLE else View.GONE
      binding.backgroundLocationOff.visibility = if (granted) View.GONE else View.VISIBLE
    } else {
      binding.backgroundLocationContainer.visibility = View.GONE
    }
  }

  override fun setupComponent() {
    // userComponent comes from BaseFragment.
    DaggerViewComponent.builder().userComponent(userComponent).build().inject(this)
  }
}
