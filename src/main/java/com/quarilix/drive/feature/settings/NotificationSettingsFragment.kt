/*
 * Binds three reminder switches to the settings held in NotificationSettingsViewModel and sends
 * each toggle back through optionChange, after setting the activity toolbar title. Each non-null
 * settings emission copies the stored values into the switches, attaches fresh listeners and
 * decides whether the charging-only row is visible. On Android T or later, when notifications are
 * disabled, it either explains the need in a dialog that leads to app settings or asks for
 * POST_NOTIFICATIONS directly.
 */
package com.quarilix.drive.feature.settings

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.quarilix.drive.R
import com.quarilix.drive.common.core.BaseFragment
import com.quarilix.drive.common.di.component.DaggerViewComponent
import com.quarilix.drive.common.ui.viewBinding
import com.quarilix.drive.common.util.AndroidVersionHandler
import com.quarilix.drive.common.util.IntentUtil
import com.quarilix.drive.databinding.NotificationSettingsFragmentBinding
import com.quarilix.drive.feature.EnterpriseActivityViewModel
import com.quarilix.drive.feature.drive_reminder.v2.DriveReminderV2Flag
import javax.inject.Inject

class NotificationSettingsFragment : BaseFragment() {
  @Inject lateinit var viewModelFactory: NotificationSettingsViewModel.Factory

  @Inject lateinit var versionHandler: AndroidVersionHandler

  @Inject lateinit var notificationManager: NotificationManager

  @Inject lateinit var driveReminderV2Flag: DriveReminderV2Flag

  override val layoutId: Int = R.layout.notification_settings_fragment

  private val binding by viewBinding(NotificationSettingsFragmentBinding::bind)

  private val viewModel: NotificationSettingsViewModel by fragmentViewModel()

  private val toolbarViewModel: EnterpriseActivityViewModel by activityViewModel()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val title = getString(R.string.notification_settings)
    toolbarViewModel.setToolbarTitle(title)

    // A local captured by the callback, so it resets whenever the view is recreated and the prompt
    // can appear again then.
    var notificationPermissionPrompted = false
    // A null settings value skips everything below, including the permission check, until real
    // settings arrive.
    viewModel.onEach(NotificationSettingsState::settings) { settings ->
      settings ?: return@onEach
      // On the first emission no listeners are attached yet, so these assignments don't call
      // optionChange.
      binding.remindMeToTrackMilesSwitch.isChecked = settings.shouldRemindToStartTracking
      binding.onlyRemindMeWhenChargingSwitch.isChecked =
          settings.shouldRemindToStartTrackingOnlyWhenCharging
      // The charging-only row shows only when start reminders are on and the v2 flag is off. For
      // example, start on and flag off shows it, but start on and flag on hides it.
      if (binding.remindMeToTrackMilesSwitch.isChecked &&
          !driveReminderV2Flag()) {
        showOnlyWhenChargingSetting()
      } else {
        hideOnlyWhenChargingSetting()
      }
      binding.remindMeToStopTrackingSwitch.isChecked = settings.shouldRemindToStopTracking

      // Each emission replaces the previous listeners rather than adding more, because
      // setOnCheckedChangeListener holds a single listener.
      binding.remindMeToTrackMilesSwitch.setOnCheckedChangeListener { _, checked ->
        viewModel.optionChange(NotificationSettingsType.REMIND_START, checked)
        if (checked && !driveReminderV2Flag()) {
          showOnlyWhenChargingSetting()
        } else {
          hideOnlyWhenChargingSetting()
        }
      }
      binding.onlyRemindMeWhenChargingSwitch.setOnCheckedChangeListener { _, checked ->
        viewModel.optionChange(NotificationSettingsType.REMIND_START_CHARGING, checked)
      }
      binding.remindMeToStopTrackingSwitch.setOnCheckedChangeListener { _, checked ->
        viewModel.optionChange(NotificationSettingsType.REMIND_STOP, checked)
      }

      // This check sits inside the settings callback, but prompts at most once per view while
      // notifications stay disabled on Android T or later.
      if (!notificationPermissionPrompted &&
          versionHandler.isAndroidTOrLater() &&
          !notificationManager.areNotificationsEnabled()) {
        notificationPermissionPrompted = true
        // True once the user has denied the permission before, so the app explains and sends them
        // to settings instead of asking again.
        if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
          // Not cancelable, so the user must choose. The positive button opens this package's app
          // details screen in a new task, and the negative button just closes the dialog.
          AlertDialog.Builder(requireContext())
              .setTitle(R.string.notification_permission_request_title)
              .setMessage(R.string.notification_permission_request_body)
              .setCancelable(false)
              .setPositiveButton(R.string.settings) { _, _ ->
                startActivity(
                    IntentUtil.Builder(requireActivity())
                        .action(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .data(Uri.fromParts("package", requireActivity().packageName, null))
                        .flags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        .build()
                        .intent())
              }
              .setNegativeButton(R.string.notification_permission_skip) { _, _ -> }
              .create()
              .show()
        } else {
          // Requested through the activity with request code 1, so the result goes to the
          // activity's callback, not this fragment's.
          requireActivity()
              .requestPermissions(
                  arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                  1)
        }
      }
    }
  }

  /**
   * The views become visible before the 50 ms fade to full opacity starts, so the fade is seen.
   */
  private fun showOnlyWhenChargingSetting() {
    ViewCompat.animate(binding.onlyRemindMeWhenChargingSwitchContainer)
        .withStartAction {
          binding.onlyRemindMeWhenChargingKeyline.visibility = View.VISIBLE
          binding.onlyRemindMeWhenChargingSwitchContainer.visibility = View.VISIBLE
        }
        .alpha(1f)
        .setDuration(50)
        .start()
  }

  /**
   * GONE is applied only after the fade to transparent ends, so the layout collapses after the row
   * has faded out.
   */
  private fun hideOnlyWhenChargingSetting() {
    ViewCompat.animate(binding.onlyRemindMeWhenChargingSwitchContainer)
        .withEndAction {
          binding.onlyRemindMeWhenChargingSwitchContainer.visibility = View.GONE
          binding.onlyRemindMeWhenChargingKeyline.visibility = View.GONE
        }
        .alpha(0f)
        .setDuration(50)
        .start()
  }

  /**
   * Fills the four injected fields from userComponent, and these must be set before onViewCreated
   * uses them.
   */
  override fun setupComponent() {
    DaggerViewComponent.builder().userComponent(userComponent).build().inject(this)
  }
}
