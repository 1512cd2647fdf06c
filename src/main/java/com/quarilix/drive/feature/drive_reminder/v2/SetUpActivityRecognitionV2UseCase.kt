/*
 * Registers or removes activity transition updates for entering and leaving a vehicle, delivered
 * to DriveReminderBroadcastReceiverV2's pending intent. Without the activity recognition
 * permission it returns and changes nothing. Otherwise it reads the saved settings and either
 * requests the shared enter/exit request or removes the updates. It can be invoked again after
 * settings change.
 */
package com.quarilix.drive.feature.drive_reminder.v2

import android.content.Context
import com.google.android.gms.location.ActivityRecognitionClient
import com.google.android.gms.location.ActivityTransition
import com.google.android.gms.location.ActivityTransitionRequest
import com.google.android.gms.location.DetectedActivity
import com.quarilix.drive.common.permissions.Permission
import com.quarilix.drive.common.permissions.PermissionHandler
import com.quarilix.drive.data.source.setting.SettingRepository

class SetUpActivityRecognitionV2UseCase(
  private val context: Context,
  private val client: ActivityRecognitionClient,
  private val settingsRepo: SettingRepository,
  private val permissionHandler: PermissionHandler
) {
  suspend operator fun invoke() {
    if (!permissionHandler.checkPermission(Permission.ACTIVITY_RECOGNITION)) {
      return
    }

    val setting = settingsRepo.getSetting()
    val intent = DriveReminderBroadcastReceiverV2.getActivityTransitionRequestPendingIntent(context)

    // Updates are removed only when both reminders are off. One enabled reminder keeps both enter
    // and exit transitions registered.
    if (!setting.shouldRemindToStartTracking && !setting.shouldRemindToStopTracking) {
      client.removeActivityTransitionUpdates(intent)
    } else {
      client.requestActivityTransitionUpdates(transitionRequest, intent)
    }
  }

  /**
   * The request is built once and reused for every registration.
   */
  private companion object {
    val enterVehicleActivityTransition: ActivityTransition = ActivityTransition.Builder()
      .setActivityType(DetectedActivity.IN_VEHICLE)
      .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
      .build()
    val exitVehicleActivityTransition: ActivityTransition = ActivityTransition.Builder()
      .setActivityType(DetectedActivity.IN_VEHICLE)
      .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT)
      .build()

    val transitionRequest = ActivityTransitionRequest(
      listOf(
        enterVehicleActivityTransition,
        exitVehicleActivityTransition
      )
    )
  }
}
