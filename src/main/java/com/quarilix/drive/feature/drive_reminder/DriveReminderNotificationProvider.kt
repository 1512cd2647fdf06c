/*
 * Builds the Android notifications for three drive reminder cases, chosen through
 * getDriveReminderNotification by reminder type. The two forgot-to reminders go to the reminder
 * channel and carry two buttons plus a delete intent, each a PendingIntent supplied by
 * DriveReminderBroadcastReceiver, so taps and swipes come back to that receiver. The auto-complete
 * notice goes to the drive-completed channel, has no buttons, opens the app when tapped and
 * removes itself on tap. Every notification is built fresh on each call from string, color and
 * drawable resources read through the held context.
 */
package com.quarilix.drive.feature.drive_reminder

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.quarilix.drive.R
import com.quarilix.drive.common.PendingIntentProvider
import com.quarilix.drive.common.di.qualifier.DriveCompleted
import com.quarilix.drive.common.di.qualifier.DrivingReminders

/**
 * Both channel ids are injected under qualifiers, not created here, so on Android 8 and later
 * those channels must already exist when a notification built here is posted, or the system will
 * not show it.
 */
class DriveReminderNotificationProvider(
    private val context: Context,
    private val pendingIntentProvider: PendingIntentProvider,
    @DrivingReminders private val driveReminderNotificationChannelId: String,
    @DriveCompleted private val driveCompletedNotificationChannelId: String
) {
    
    /**
     * The delete intent fires when the user swipes the notification away or clears all, so the
     * receiver can record a dismissal apart from the two buttons.
     */
    private fun provideDriveForgotToStartReminderNotification(): Notification {

        // Icon 0 adds the button with no icon, so only the label and the broadcast sent on tap
        // matter.
        val laterAction = NotificationCompat.Action.Builder(
            0,
            context.getString(R.string.later),
            DriveReminderBroadcastReceiver.getLaterPendingIntent(context)
        ).build()

        val startNowAction = NotificationCompat.Action.Builder(
            0,
            context.getString(R.string.yep),
            DriveReminderBroadcastReceiver.getYepPendingIntent(context)
        ).build()

        // setOnlyAlertOnce stops a re-post under the same notification id from sounding or
        // vibrating again. PRIORITY_MAX and DEFAULT_ALL only take effect before Android 8; from
        // then on the channel's settings decide importance and alerts.
        return NotificationCompat.Builder(context, driveReminderNotificationChannelId)
            .setContentTitle(context.getString(R.string.drive_forgot_to_start_reminder_notification_title))
            .setContentText(context.getString(R.string.drive_forgot_to_start_reminder_notification_desc))
            .setTicker(context.getText(R.string.drive_forgot_to_start_reminder_notification_title))
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(context.getString(R.string.drive_forgot_to_start_reminder_notification_desc))
            )
            .setSmallIcon(R.drawable.ic_launcher_foreground)
            .setColor(ContextCompat.getColor(context, R.color.color_primary))
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setOnlyAlertOnce(true)
            .addAction(laterAction)
            .addAction(startNowAction)
            .setDeleteIntent(
                DriveReminderBroadcastReceiver.getCancelForgotToStartPendingIntent(context)
            )
            .setCategory(NotificationCompat.CATEGORY_ALARM)
            .build()
    }

    /**
     * Same layout and flags as the forgot-to-start notification; only the labels, the two button
     * intents and the delete intent differ, so a style change has to be made in both.
     */
    private fun provideDriveForgotToStopReminderNotification(): Notification {
        val notNowAction = NotificationCompat.Action.Builder(
            0,
            context.getString(R.string.still_working),
            DriveReminderBroadcastReceiver.getStillWorkingPendingIntent(context)
        ).build()

        val stopAction = NotificationCompat.Action.Builder(
            0,
            context.getString(R.string.stop_tracking),
            DriveReminderBroadcastReceiver.getStopTrackingPendingIntent(context)
        ).build()

        return NotificationCompat.Builder(context, driveReminderNotificationChannelId)
            .setContentTitle(context.getString(R.string.drive_forgot_to_stop_reminder_notification_title))
            .setContentText(context.getString(R.string.drive_forgot_to_stop_reminder_notification_desc))
            .setTicker(context.getText(R.string.drive_forgot_to_stop_reminder_notification_title))
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(context.getString(R.string.drive_forgot_to_stop_reminder_notification_desc))
            )
            .setSmallIcon(R.drawable.ic_launcher_foreground)
            .setColor(ContextCompat.getColor(context, R.color.color_primary))
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setOnlyAlertOnce(true)
            .addAction(notNowAction)
            .addAction(stopAction)
            .setDeleteIntent(
                DriveReminderBroadcastReceiver.getCancelForgotToStopPendingIntent(context)
            )
            .setCategory(NotificationCompat.CATEGORY_ALARM)
            .build()
    }

    /**
     * setAutoCancel removes the notice once its content intent opens the app. No delete intent is
     * set, so swiping it away sends no broadcast.
     */
    private fun provideDriveAutoCompleteNotification(): Notification {
        return NotificationCompat.Builder(context, driveCompletedNotificationChannelId)
            .setContentTitle(context.getString(R.string.drive_auto_complete_notification_title))
            .setContentText(context.getString(R.string.drive_auto_complete_notification_desc))
            .setTicker(context.getText(R.string.drive_auto_complete_notification_title))
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(context.getString(R.string.drive_auto_complete_notification_desc))
            )
            .setSmallIcon(R.drawable.ic_launcher_foreground)
            .setColor(ContextCompat.getColor(context, R.color.color_primary))
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setAutoCancel(true)
            .setOnlyAlertOnce(true)
            .setContentIntent(pendingIntentProvider.openAppPendingIntent)
            .setCategory(NotificationCompat.CATEGORY_PROGRESS)
            .build()
    }

    /**
     * The when has no else branch, so adding a ReminderType constant fails to compile until a
     * builder is mapped here. Example: AUTO_COMPLETE returns a notification on the drive-completed
     * channel rather than the reminder channel.
     */
    fun getDriveReminderNotification(reminderType: DriveReminder.ReminderType): Notification {
        return when (reminderType) {
            DriveReminder.ReminderType.FORGOT_TO_START -> provideDriveForgotToStartReminderNotification()
            DriveReminder.ReminderType.FORGOT_TO_STOP -> provideDriveForgotToStopReminderNotification()
            DriveReminder.ReminderType.AUTO_COMPLETE -> provideDriveAutoCompleteNotification()
        }
    }
}
