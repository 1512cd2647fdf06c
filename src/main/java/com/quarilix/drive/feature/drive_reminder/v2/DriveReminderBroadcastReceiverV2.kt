/*
 * Receives two kinds of broadcasts and turns them into drive reminder notifications or changes to
 * drive recording. Activity transition results, sent through
 * getActivityTransitionRequestPendingIntent, are handled only while the V2 flag is on. Entering a
 * vehicle posts a forgot-to-start reminder when nothing is recording, and leaving one posts a
 * forgot-to-stop reminder when a drive is. Notification buttons and dismissals arrive as intents
 * whose action is a DriveReminderNotificationAction name; each one cancels the reminder, logs the
 * choice and may start or stop recording. Both reminders share one notification id, so a new
 * reminder replaces the one shown.
 */
package com.quarilix.drive.feature.drive_reminder.v2

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.location.ActivityTransition
import com.google.android.gms.location.ActivityTransitionResult
import com.google.android.gms.location.DetectedActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.analytics.AnalyticsManager
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.extension.startDriveRecording
import com.quarilix.drive.common.extension.stopDriveRecording
import com.quarilix.drive.data.source.mileage.IsMileageInProgressAlsoRestartUseCase
import com.quarilix.drive.data.source.setting.SettingRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DriveReminderBroadcastReceiverV2 : BroadcastReceiver() {

    @Inject
    lateinit var notificationManager: NotificationManager

    @Inject
    lateinit var notificationProvider:
            DriveReminderNotificationProviderV2

    @Inject
    lateinit var userEventsManager: UserEventsManager

    @Inject
    lateinit var settingsRepository: SettingRepository

    @Inject
    lateinit var driveReminderV2Flag: DriveReminderV2Flag

    @Inject
    lateinit var isMileageInProgressAlsoRestartUseCase:
            IsMileageInProgressAlsoRestartUseCase

    /**
     * Coroutines launched on this app-wide scope run on past the return of onReceive, so the
     * settings read and the notify can finish after the receiver is done.
     */
    @Inject
    lateinit var appScope: CoroutineScope

    override fun onReceive(context: Context, intent: Intent) {

        // All injected fields come from the user component. While it is null nothing is injected,
        // and the broadcast is only logged.
        val userComponent = (context.applicationContext as StrideApplication)
            .userComponent

        if (userComponent != null) {
            // Injection must come before any lateinit field below is read; an earlier read throws
            // UninitializedPropertyAccessException.
            userComponent.inject(this)

            // The flag gates only activity transition handling; notification action intents are
            // still handled below while it is off.
            if (driveReminderV2Flag()) {

                // extractResult returns null for an intent that holds no transition result, such
                // as a notification action broadcast, so that intent skips this step.
                ActivityTransitionResult.extractResult(intent)
                    ?.let { result ->
                        handleActivityTransition(result)
                    }
            }
        } else {
            FirebaseCrashlytics.getInstance().log(
                "DriveReminderBroadcastReceiverV2: " +
                        "userComponent is null"
            )
            return
        }

        // Transition broadcasts carry no action and stop here. Any other action must exactly match
        // a constant name, as getNotificationPendingIntent sets it, because valueOf throws
        // IllegalArgumentException for an unknown name.
        intent.action
            ?.let {
                DriveReminderNotificationAction
                    .valueOf(it)
            }
            ?.let { action ->
                handleNotificationAction(
                    context = context,
                    action = action
                )
            }
    }

    private fun handleActivityTransition(
        transitionResult: ActivityTransitionResult
    ) {
        // One result can hold several events, and each matching event launches its own coroutine.
        // Every activity type other than IN_VEHICLE is ignored. Example: an IN_VEHICLE exit
        // followed by an IN_VEHICLE enter launches an exit check and then an enter check.
        transitionResult.transitionEvents.forEach { event ->

            when {
                event.activityType ==
                        DetectedActivity.IN_VEHICLE &&
                        event.transitionType ==
                        ActivityTransition
                            .ACTIVITY_TRANSITION_ENTER -> {
                    handleEnterVehicle()
                }

                event.activityType == DetectedActivity.IN_VEHICLE &&
                        event.transitionType ==
                        ActivityTransition
                            .ACTIVITY_TRANSITION_EXIT -> {
                    handleExitVehicle()
                }
            }
        }
    }

    /**
     * Returns the launched Job, which the caller does not keep. The reminder is posted only when
     * no drive is recording and the remind-to-start setting is on. Example: with the setting on
     * and a drive already recording, nothing is posted.
     */
    private fun handleEnterVehicle(): Job {

        return appScope.launch {

            val shouldRemind =
                settingsRepository
                    .getSetting()
                    .shouldRemindToStartTracking

            val isRecording =
                isMileageInProgressAlsoRestartUseCase()

            if (!isRecording && shouldRemind) {
                val notification =
                    notificationProvider.getDriveReminderNotification(
                        reminderType =
                            ReminderTypev2.FORGOT_TO_START
                    )
                // Posting under the shared id replaces any forgot-to-stop reminder that is still
                // showing.
                notificationManager.notify(
                    DRIVE_ALARM_NOTIFICATION_ID_V2,
                    notification
                )

                userEventsManager.onNotificationSent(
                    codename =
                        AnalyticsManager.NotificationAnalyticsName
                            .FORGOT_TO_START
                )
            }
        }
    }

    /**
     * The inverse of handleEnterVehicle: it posts only when a drive is recording and the
     * remind-to-stop setting is on. Example: with the setting on and nothing recording, nothing is
     * posted.
     */
    private fun handleExitVehicle(): Job {

        return appScope.launch {

            val shouldRemind =
                settingsRepository
                    .getSetting()
                    .shouldRemindToStopTracking

            val isRecording =
                isMileageInProgressAlsoRestartUseCase()

            if (isRecording && shouldRemind) {
                val notification =
                    notificationProvider.getDriveReminderNotification(
                        reminderType =
                            ReminderTypev2.FORGOT_TO_STOP
                    )
                notificationManager.notify(
                    DRIVE_ALARM_NOTIFICATION_ID_V2,
                    notification
                )

                userEventsManager.onNotificationSent(
                    codename =
                        AnalyticsManager.NotificationAnalyticsName
                            .FORGOT_TO_STOP
                )
            }
        }
    }

    private fun handleNotificationAction(
        context: Context,
        action: DriveReminderNotificationAction
    ) {
        // Every action cancels the shared id first, so the reminder is gone before any recording
        // change. For a swipe dismissal it is already gone, and cancelling an id no longer shown
        // does nothing.
        notificationManager.cancel(DRIVE_ALARM_NOTIFICATION_ID_V2)

        // Only the two YES actions change recording; the NO and DISMISS actions just log the
        // matching label.
        when (action) {
            DriveReminderNotificationAction
                .FORGOT_TO_START_YES -> {
                userEventsManager.onNotificationDismissed(
                    codename =
                        AnalyticsManager.NotificationAnalyticsName
                            .FORGOT_TO_START,
                    action = "OK"
                )
                context.startDriveRecording()
            }

            DriveReminderNotificationAction
                .FORGOT_TO_STOP_YES -> {
                userEventsManager.onNotificationDismissed(
                    codename =
                        AnalyticsManager.NotificationAnalyticsName
                            .FORGOT_TO_STOP,
                    action = "OK"
                )
                context.stopDriveRecording()
            }

            DriveReminderNotificationAction.FORGOT_TO_START_NO -> {
                userEventsManager.onNotificationDismissed(
                    codename =
                        AnalyticsManager.NotificationAnalyticsName
                            .FORGOT_TO_START,
                    action = "Later"
                )
            }

            DriveReminderNotificationAction
                .FORGOT_TO_START_DISMISS -> {
                userEventsManager.onNotificationDismissed(
                    codename =
                        AnalyticsManager.NotificationAnalyticsName
                            .FORGOT_TO_START,
                    action = "Cancel"
                )
            }

            DriveReminderNotificationAction.FORGOT_TO_STOP_NO -> {
                userEventsManager.onNotificationDismissed(
                    codename =
                        AnalyticsManager.NotificationAnalyticsName
                            .FORGOT_TO_STOP,
                    action = "Still working"
                )
            }

            DriveReminderNotificationAction
                .FORGOT_TO_STOP_DISMISS -> {
                userEventsManager.onNotificationDismissed(
                    codename =
                        AnalyticsManager.NotificationAnalyticsName
                            .FORGOT_TO_STOP,
                    action = "Cancel"
                )
            }
        }
    }

    companion object {
        /**
         * Shared by both reminder types, so at most one of them is visible at a time.
         */
        const val DRIVE_ALARM_NOTIFICATION_ID_V2 = 6000

        fun getActivityTransitionRequestPendingIntent(
            context: Context
        ): PendingIntent {
            // Uses request code 0 and no action, which is how onReceive tells these broadcasts
            // apart from button intents. On Android 12 and later, FLAG_MUTABLE lets the sender add
            // the transition result to the intent. FLAG_UPDATE_CURRENT reuses a matching
            // PendingIntent that already exists.
            return PendingIntent.getBroadcast(
                context,
                0,
                Intent(
                    context,
                    DriveReminderBroadcastReceiverV2::class.java
                ),
                PendingIntent.FLAG_UPDATE_CURRENT or
                        if (android.os.Build.VERSION.SDK_INT >=
                            android.os.Build.VERSION_CODES.S
                        ) {
                            PendingIntent.FLAG_MUTABLE
                        } else {
                            // Before Android 12 a PendingIntent is mutable by default, so no extra
                            // flag is needed.
                            0
                        }
            )
        }

        /**
         * The action name and the ordinal request code each keep the six PendingIntents apart.
         * Example: FORGOT_TO_STOP_YES gives request code 4 and action "FORGOT_TO_STOP_YES".
         * FLAG_IMMUTABLE delivers the intent exactly as built here.
         */
        fun getNotificationPendingIntent(
            context: Context,
            action: DriveReminderNotificationAction
        ): PendingIntent =
            PendingIntent.getBroadcast(
                context,
                action.ordinal,
                Intent(
                    context,
                    DriveReminderBroadcastReceiverV2::class.java
                ).setAction(action.name),
                PendingIntent.FLAG_UPDATE_CURRENT or
                        PendingIntent.FLAG_IMMUTABLE
            )
    }
}
