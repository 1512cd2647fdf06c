/*
 * Developer screen where each button runs one test action: a view model call, a permission check,
 * posting a sample drive reminder notification, or enqueuing the scenic drive worker.
 * setupComponent fills the lateinit injected fields through a component built from userComponent.
 * onViewCreated only wires listeners, so those fields are first read when a button is tapped and
 * must be injected by then. The Enterprise FTUX reset is asynchronous: the button starts it, and a
 * subscription registered earlier in onViewCreated reports the result.
 */
package com.quarilix.drive.feature.developer_tools

import android.app.NotificationManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.airbnb.mvrx.fragmentViewModel
import com.quarilix.drive.R
import com.quarilix.drive.common.core.BaseFragment
import com.quarilix.drive.common.permissions.Permission
import com.quarilix.drive.common.permissions.PermissionHandler
import com.quarilix.drive.common.ui.viewBinding
import com.quarilix.drive.common.util.Constants
import com.quarilix.drive.core.result.error.LogLevel
import com.quarilix.drive.core.result.error.MiscError
import com.quarilix.drive.data.source.ftux.enterprise.EnterpriseFtuxRepository
import com.quarilix.drive.data.source.user.UserManager
import com.quarilix.drive.databinding.FragmentDeveloperToolsBinding
import com.quarilix.drive.feature.developer_tools.di.DaggerDeveloperToolsComponent
import com.quarilix.drive.feature.drive_reminder.DriveReminder
import com.quarilix.drive.feature.drive_reminder.DriveReminderNotificationProvider
import com.quarilix.drive.feature.drive_reminder.v2.DriveReminderNotificationProviderV2
import com.quarilix.drive.feature.drive_reminder.v2.ReminderTypev2
import com.quarilix.drive.feature.scenic.ScenicDriveWorker
import javax.inject.Inject

class DeveloperToolsFragment : BaseFragment() {
  private val binding by viewBinding(FragmentDeveloperToolsBinding::bind)
  /**
   * Mavericks view model scoped to this fragment, with DeveloperToolsState as its state.
   */
  private val viewModel: DeveloperToolsViewModel by fragmentViewModel()

  @Inject
  lateinit var userManager: UserManager

  @Inject
  lateinit var enterpriseFtuxRepository: EnterpriseFtuxRepository

  @Inject
  lateinit var permissionHandler: PermissionHandler

  @Inject
  lateinit var driveReminderNotificationProvider: DriveReminderNotificationProvider

  @Inject
  lateinit var driveReminderNotificationProviderV2: DriveReminderNotificationProviderV2

  override val layoutId = R.layout.fragment_developer_tools

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Registered before any listener so that any later reset started from the resetEnterpriseFtux
    // button has its Fail or Success result shown as a toast.
    viewModel.onAsync(DeveloperToolsState::resetEnterpriseFtuxRequest, onFail = {
      Toast.makeText(
        containingActivity, "Failed resetting Enterprise FTUX", Toast.LENGTH_SHORT
      ).show()
    }, onSuccess = {
      Toast.makeText(
        containingActivity, "Successfully reset Enterprise FTUX!", Toast.LENGTH_SHORT
      ).show()
    })

    binding.crashButton.setOnClickListener {
      // The throw escapes the click handler on the main thread, so it deliberately crashes the app
      // with an ERROR-level error.
      throw MiscError("App crashed from dev tools", LogLevel.ERROR)
    }

    binding.invalidateSessionToken.setOnClickListener {
      viewModel.invalidateSessionToken()
      // Shown right after the call returns and regardless of its outcome, so it does not confirm
      // that invalidation succeeded.
      Toast.makeText(
        containingActivity, "Token invalidated", Toast.LENGTH_SHORT
      ).show()
    }

    binding.resetEnterpriseFtux.setOnClickListener {
      // No toast here because feedback comes from the onAsync subscription on
      // resetEnterpriseFtuxRequest.
      viewModel.resetEnterpriseFtux()
    }

    binding.resetHasSeenReviewPrompt.setOnClickListener {
      viewModel.resetHasSeenReviewPrompt()
    }

    binding.resetInBetweenTripsCounter.setOnClickListener {
      viewModel.resetInBetweenTripsCounter()
    }

    binding.add10TripsToCounter.setOnClickListener {
      viewModel.add10TripsToInBetweenTripsCounter()
    }

    binding.activityPermissionCheck.setOnClickListener {
      // The permission is only checked and reported, never requested, so a false result stays
      // false until it is granted elsewhere.
      val hasActivityPermission =
        permissionHandler.checkPermission(Permission.ACTIVITY_RECOGNITION)
      Toast.makeText(
        containingActivity,
        "permission granted? $hasActivityPermission",
        Toast.LENGTH_SHORT
      ).show()
    }

    binding.sendForgotToStart.setOnClickListener {
      // context?.let does nothing if the fragment is detached, so a tap in that state posts no
      // notification.
      context?.let {
        val notification = driveReminderNotificationProvider.getDriveReminderNotification(
          DriveReminder.ReminderType.FORGOT_TO_START
        )
        // Every test notification posts with the drive reminder's id, so each one replaces any
        // earlier one still shown instead of stacking.
        it.getSystemService(NotificationManager::class.java)
          .notify(Constants.NOTIFICATION_ID_DRIVE_REMINDER, notification)
      }
    }
    binding.sendForgotToStartV2.setOnClickListener {
      context?.let {
        // Uses the V2 provider and its own reminder enum, so it can be compared with the V1
        // FORGOT_TO_START notification posted above.
        val notification = driveReminderNotificationProviderV2.getDriveReminderNotification(
          ReminderTypev2.FORGOT_TO_START
        )
        it.getSystemService(NotificationManager::class.java)
          .notify(Constants.NOTIFICATION_ID_DRIVE_REMINDER, notification)
      }
    }
    binding.sendForgotToStop.setOnClickListener {
      context?.let {
        val notification = driveReminderNotificationProvider.getDriveReminderNotification(
          DriveReminder.ReminderType.FORGOT_TO_STOP
        )
        it.getSystemService(NotificationManager::class.java)
          .notify(Constants.NOTIFICATION_ID_DRIVE_REMINDER, notification)
      }
    }
    binding.sendWorkingHours.setOnClickListener {
      context?.let {
        // Unlike the other buttons, this provider method takes no reminder type.
        val notification =
          driveReminderNotificationProviderV2.provideWorkingHoursNotification()
        it.getSystemService(NotificationManager::class.java)
          .notify(Constants.NOTIFICATION_ID_DRIVE_REMINDER, notification)
      }
    }
    binding.startScenicService.setOnClickListener {
      // A one-time request with no constraints or input data; each tap enqueues another
      // independent run of ScenicDriveWorker. requireContext throws instead of skipping when the
      // fragment is detached.
      OneTimeWorkRequestBuilder<ScenicDriveWorker>().build().let {
        WorkManager.getInstance(requireContext()).enqueue(it)
      }
    }
  }

  override fun setupComponent() {
    // Builds the component from the inherited userComponent and injects this fragment, which sets
    // every @Inject field declared above.
    DaggerDeveloperToolsComponent.builder().userComponent(userComponent).build()
      .inject(this)
  }
}
