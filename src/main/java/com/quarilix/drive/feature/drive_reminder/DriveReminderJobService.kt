/*
 * Runs drive-reminder work off the main thread. Companion helpers wrap each request as an Intent
 * tagged with an action and enqueue it under one job ID, and onHandleWork dispatches on that
 * action. Tracking start and stop move reminders along through DriveReminderManager: they cancel
 * the reminders that no longer apply and schedule the next one. The auto-complete actions either
 * broadcast locally or post a notification. Dependencies are injected in onCreate, so they are set
 * before any work is handled. The companion also builds PendingIntents that start one of three
 * per-reminder-type service classes rather than this service.
 */
package com.quarilix.drive.feature.drive_reminder

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.analytics.AnalyticsManager
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.extension.startDriveRecording
import com.quarilix.drive.common.extension.stopDriveRecording
import com.quarilix.drive.common.util.AndroidVersionHandler
import com.quarilix.drive.common.util.Constants
import javax.inject.Inject

class DriveReminderJobService : JobIntentService() {

    @Inject lateinit var androidVersionHandler: AndroidVersionHandler
    @Inject lateinit var driveReminderManager: DriveReminderManager
    @Inject lateinit var localBroadcastManager: LocalBroadcastManager
    @Inject lateinit var notificationManager: NotificationManager
    @Inject lateinit var notificationProvider: DriveReminderNotificationProvider
    @Inject lateinit var userEventsManager: UserEventsManager

    /**
     * Injection has to happen here, before onHandleWork runs, because the work handlers read the
     * lateinit fields and an unset one would throw UninitializedPropertyAccessException.
     */
    override fun onCreate() {
        super.onCreate()
        (application as StrideApplication).appComponent.inject(this)
    }

    /**
     * Dispatches on the intent's action. An intent with a null or unknown action matches no branch
     * and is dropped without any effect.
     */
    override fun onHandleWork(intent: Intent) {
        when (intent.action) {
            ACTION_TRACKING_STARTED -> {
                // Listeners on the local broadcast manager learn that tracking began. The
                // forgot-to-start reminder is then cancelled because it no longer applies once
                // tracking is running.
                val newTrackingStartedIntent = Intent("com.quarilix.drive.DRIVE_TRACKING_STARTED")
                localBroadcastManager.sendBroadcast(newTrackingStartedIntent)
                driveReminderManager.cancelReminder(DriveReminder.ReminderType.FORGOT_TO_START)

                // Forgot-to-stop and auto-complete reminders are scheduled here only before
                // Android Q. On Q and later, this action schedules neither of them.
                if (androidVersionHandler.isAndroidQOrLater().not()) {
                    driveReminderManager.scheduleReminder(DriveReminder.ReminderType.FORGOT_TO_STOP)
                    driveReminderManager.scheduleReminder(DriveReminder.ReminderType.AUTO_COMPLETE)
                }
            }
            ACTION_TRACKING_STOPPED -> {
                onDriveTrackingStopped()
            }
            ACTION_AUTO_COMPLETE -> {
                // This path only broadcasts the event in-process and changes no reminder state or
                // notification.
                val newAutoCompleteIntent = Intent("com.quarilix.drive.DRIVE_AUTO_COMPLETE")
                localBroadcastManager.sendBroadcast(newAutoCompleteIntent)
            }
            ACTION_AUTO_COMPLETE_FINISHED -> {
                // The analytics event is recorded first, under the auto-complete reminder's
                // codename, and the notification is posted after it.
                userEventsManager.onNotificationSent(
                    DriveReminder.getAnalyticsCodename(DriveReminder.ReminderType.AUTO_COMPLETE)
                )

                val repeatedNotification = notificationProvider
                    .getDriveReminderNotification(DriveReminder.ReminderType.AUTO_COMPLETE)
                // This uses NOTIFICATION_ID_DRIVE_AUTO_COMPLETE, not the NOTIFICATION_ID_DRIVE_REMINDER
                // that onDriveTrackingStopped cancels, so stopping tracking leaves this notification
                // up.
                notificationManager.notify(
                    Constants.NOTIFICATION_ID_DRIVE_AUTO_COMPLETE,
                    repeatedNotification
                )
            }
            // Both tracking-control actions delegate to helpers that act through
            // applicationContext rather than the service context.
            ACTION_STOP_TRACKING -> endTracking()
            ACTION_MAYBE_START_TRACKING -> startTracking()
        }
    }

    /**
     * Clears reminders first, then records the forgot-to-stop notification as dismissed with the
     * "OK" response, then stops recording. Because of this order, the reminder cleanup has already
     * happened if stopping the recording fails afterwards.
     */
    private fun endTracking() {
        onDriveTrackingStopped()

        userEventsManager.onNotificationDismissed(
            AnalyticsManager.NotificationAnalyticsName.FORGOT_TO_STOP,
            "OK"
        )

        applicationContext.stopDriveRecording()
    }

    /**
     * Shared by the tracking-stopped action and endTracking. It cancels the forgot-to-stop and
     * auto-complete jobs, and through cancelReminder also their timeout jobs and activity updates.
     * It then removes the reminder notification and re-arms forgot-to-start with its post-stop
     * interval. Any pending forgot-to-start job is dropped first, because rescheduleReminder
     * defaults shouldCancelExisting to true.
     */
    private fun onDriveTrackingStopped() {
        driveReminderManager.cancelReminder(DriveReminder.ReminderType.FORGOT_TO_STOP)
        driveReminderManager.cancelReminder(DriveReminder.ReminderType.AUTO_COMPLETE)

        notificationManager.cancel(Constants.NOTIFICATION_ID_DRIVE_REMINDER)

        driveReminderManager.rescheduleReminder(
            reminderType = DriveReminder.ReminderType.FORGOT_TO_START,
            interval = Constants.DRIVE_REMINDER_FORGOT_TO_START_RESCHEDULE_AFTER_STOP_INTERVAL_MS
        )
    }

    private fun startTracking() {
        applicationContext.startDriveRecording()
    }

    companion object {

        /**
         * Every work item is enqueued with this one ID, so JobIntentService treats all of them as
         * a single job and handles them one after another.
         */
        private const val JOB_ID = 1000
        private const val ACTION_TRACKING_STARTED = "tracking_started"
        private const val ACTION_TRACKING_STOPPED = "tracking_stopped"
        private const val ACTION_AUTO_COMPLETE = "auto_complete"
        private const val ACTION_AUTO_COMPLETE_FINISHED = "auto_complete_finished"
        private const val ACTION_STOP_TRACKING = "stop_tracking"
        private const val ACTION_MAYBE_START_TRACKING = "maybe_start_tracking"

        private fun newIntent(context: Context) =
            Intent(context, DriveReminderJobService::class.java)

        /**
         * Maps each reminder type to its own service class. The when is used as an expression and
         * must be exhaustive, so adding a ReminderType fails compilation until a branch is added
         * here.
         */
        private fun newIntent(context: Context, reminderType: DriveReminder.ReminderType) = when (reminderType) {
            DriveReminder.ReminderType.FORGOT_TO_START -> Intent(
                context,
                DriveForgotToStartReminderJobService::class.java
            )
            DriveReminder.ReminderType.FORGOT_TO_STOP -> Intent(
                context,
                DriveForgotToStopReminderJobService::class.java
            )
            DriveReminder.ReminderType.AUTO_COMPLETE -> Intent(
                context,
                DriveAutoCompleteReminderJobService::class.java
            )
        }

        /**
         * Same per-type mapping, but for the timeout services that pair with each reminder type.
         */
        private fun newActivityUpdateTimeoutIntent(context: Context, reminderType: DriveReminder.ReminderType) =
            when (reminderType) {
                DriveReminder.ReminderType.FORGOT_TO_START -> Intent(
                    context,
                    DriveForgotToStartReminderTimeoutJobService::class.java
                )
                DriveReminder.ReminderType.FORGOT_TO_STOP -> Intent(
                    context,
                    DriveForgotToStopReminderTimeoutJobService::class.java
                )
                DriveReminder.ReminderType.AUTO_COMPLETE -> Intent(
                    context,
                    DriveAutoCompleteReminderTimeoutJobService::class.java
                )
            }

        private fun newAutoCompleteFinishedIntent(context: Context) =
            newIntent(context)
                .setAction(ACTION_AUTO_COMPLETE_FINISHED)

        private fun newAutoCompleteIntent(context: Context) =
            newIntent(context)
                .setAction(ACTION_AUTO_COMPLETE)

        private fun newMaybeStartTrackingIntent(context: Context) =
            newIntent(context)
                .setAction(ACTION_MAYBE_START_TRACKING)

        private fun newStopTrackingIntent(context: Context) =
            newIntent(context)
                .setAction(ACTION_STOP_TRACKING)

        private fun newTrackingStartedIntent(context: Context) =
            newIntent(context)
                .setAction(ACTION_TRACKING_STARTED)

        private fun newTrackingStoppedIntent(context: Context) =
            newIntent(context)
                .setAction(ACTION_TRACKING_STOPPED)

        /**
         * Routes every request through JobIntentService's static enqueueWork with this class and
         * JOB_ID.
         */
        private fun enqueueWork(context: Context, work: Intent) {
            enqueueWork(context, DriveReminderJobService::class.java, JOB_ID, work)
        }

        fun autoComplete(context: Context) {
            enqueueWork(context, newAutoCompleteIntent(context))
        }

        fun autoCompleteFinished(context: Context) {
            enqueueWork(context, newAutoCompleteFinishedIntent(context))
        }

        fun maybeStartTracking(context: Context) {
            enqueueWork(context, newMaybeStartTrackingIntent(context))
        }

        /**
         * Targets the timeout service for the type, not this service. With FLAG_UPDATE_CURRENT, a
         * matching existing PendingIntent is reused and its extras are replaced. FLAG_IMMUTABLE
         * stops the sender from filling in the intent.
         */
        fun newActivityUpdateTimeoutPendingIntent(
            context: Context,
            reminderType: DriveReminder.ReminderType
        ): PendingIntent {
            return PendingIntent.getService(
                context,
                DriveReminder.getRequestCode(reminderType),
                newActivityUpdateTimeoutIntent(context, reminderType),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        /**
         * Uses the same flags and the same DriveReminder.getRequestCode value as the timeout
         * variant. It starts the reminder service for the type, so the two PendingIntents differ
         * only by their target component.
         */
        fun newPendingIntent(
            context: Context,
            reminderType: DriveReminder.ReminderType
        ): PendingIntent {
            return PendingIntent.getService(
                context,
                DriveReminder.getRequestCode(reminderType),
                newIntent(context, reminderType),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        /**
         * Each public entry point only enqueues an action and returns, so the handling happens
         * later on the job's worker thread.
         */
        fun stopTracking(context: Context) {
            enqueueWork(context, newStopTrackingIntent(context))
        }

        fun trackingStarted(context: Context) {
            enqueueWork(context, newTrackingStartedIntent(context))
        }

        fun trackingStopped(context: Context) {
            enqueueWork(context, newTrackingStoppedIntent(context))
        }
    }
}
