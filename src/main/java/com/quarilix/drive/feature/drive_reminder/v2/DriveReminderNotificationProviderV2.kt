/*
 * Builds the notifications for drive reminders, all on the single channel id passed in.
 * getDriveReminderNotification picks the forgot-to-start or forgot-to-stop builder by
 * ReminderTypev2. Each of those makes an ongoing alarm-category notification. Its two buttons and
 * its delete intent each carry a different DriveReminderNotificationAction through
 * DriveReminderBroadcastReceiverV2, so the user's choice comes back through that receiver.
 * provideWorkingHoursNotification is separate: a plain high-priority reminder that opens the app
 * when tapped and then cancels itself. Every call builds a new Notification, and nothing is
 * cached.
 */
package com.quarilix.drive.feature.drive_reminder.v2

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.quarilix.drive.R
import com.quarilix.drive.common.PendingIntentProvider
import com.quarilix.drive.common.di.qualifier.DrivingReminders

/**
 * The channel id is injected under the DrivingReminders qualifier, and every notification built
 * here posts to that one channel.
 */
class DriveReminderNotificationProviderV2(
  private val context: Context,
  private val pendingIntentProvider: PendingIntentProvider,
  @DrivingReminders
  private val driveReminderNotificationChannelId: String
) {

  /**
   * The "later" button sends FORGOT_TO_START_NO, "yep" sends FORGOT_TO_START_YES, and clearing the
   * notification sends FORGOT_TO_START_DISMISS, so the receiver can tell all three outcomes apart.
   * Action icon 0 gives buttons with no icon.
   */
  private fun provideDriveForgotToStartReminderNotification(): Notification {
    return NotificationCompat.Builder(
      context,
      driveReminderNotificationChannelId
    )
      .setContentTitle(context.getString(R.string.drive_forgot_to_start_reminder_notification_title))
      .setContentText(context.getString(R.string.drive_forgot_to_start_reminder_notification_desc))
      .setTicker(context.getText(R.string.drive_forgot_to_start_reminder_notification_title))
      .setStyle(
        NotificationCompat.BigTextStyle()
          .bigText(
            context.getString(R.string.drive_forgot_to_start_reminder_notification_desc)
          )
      )
      .setSmallIcon(R.drawable.ic_launcher_foreground)
      .setColor(ContextCompat.getColor(context, R.color.color_primary))
      .setPriority(NotificationCompat.PRIORITY_MAX)
      .setDefaults(NotificationCompat.DEFAULT_ALL)
      .setOngoing(true)
      .addAction(
        NotificationCompat.Action.Builder(
          0,
          context.getString(R.string.later),
          DriveReminderBroadcastReceiverV2.getNotificationPendingIntent(
            context,
            DriveReminderNotificationAction.FORGOT_TO_START_NO
          )
        ).build()
      )
      .addAction(
        NotificationCompat.Action.Builder(
          0,
          context.getString(R.string.yep),
          DriveReminderBroadcastReceiverV2.getNotificationPendingIntent(
            context,
            DriveReminderNotificationAction.FORGOT_TO_START_YES
          )
        )
          .build()
      )
      .setDeleteIntent(
        DriveReminderBroadcastReceiverV2.getNotificationPendingIntent(
          context,
          DriveReminderNotificationAction.FORGOT_TO_START_DISMISS
        )
      )
      .setCategory(Notification.CATEGORY_ALARM)
      .build()
  }

  /**
   * Mirrors the start reminder: "still working" sends FORGOT_TO_STOP_NO, "stop tracking" sends
   * FORGOT_TO_STOP_YES, and clearing sends FORGOT_TO_STOP_DISMISS.
   */
  private fun provideDriveForgotToStopReminderNotification(): Notification {
    return NotificationCompat.Builder(
      context,
      driveReminderNotificationChannelId
    )
      .setContentTitle(context.getString(R.string.drive_forgot_to_stop_reminder_notification_title))
      .setContentText(context.getString(R.string.drive_forgot_to_stop_reminder_notification_desc))
      .setTicker(context.getText(R.string.drive_forgot_to_stop_reminder_notification_title))
      .setStyle(
        NotificationCompat.BigTextStyle()
          .bigText(
            context.getString(R.string.drive_forgot_to_stop_reminder_notification_desc)
          )
      )
      .setSmallIcon(R.drawable.ic_launcher_foreground)
      .setColor(ContextCompat.getColor(context, R.color.color_primary))
      .setPriority(NotificationCompat.PRIORITY_MAX)
      .setDefaults(NotificationCompat.DEFAULT_ALL)
      .setOngoing(true)
      .addAction(
        NotificationCompat.Action.Builder(
          0,
          context.getString(R.string.still_working),
          DriveReminderBroadcastReceiverV2.getNotificationPendingIntent(
            context,
            DriveReminderNotificationAction.FORGOT_TO_STOP_NO
          )
        ).build()
      )
      .addAction(
        NotificationCompat.Action.Builder(
          0,
          context.getString(R.string.stop_tracking),
          DriveReminderBroadcastReceiverV2.getNotificationPendingIntent(
            context,
            DriveReminderNotificationAction.FORGOT_TO_STOP_YES
          )
        )
          .build()
      )
      .setDeleteIntent(
        DriveReminderBroadcastReceiverV2.getNotificationPendingIntent(
          context,
          DriveReminderNotificationAction.FORGOT_TO_STOP_DISMISS
        )
      )
      .setCategory(Notification.CATEGORY_ALARM)
      .build()
  }

  /**
   * The when has no else branch, so adding a ReminderTypev2 constant stops this from compiling
   * until a matching builder is added.
   */
  fun getDriveReminderNotification(reminderType: ReminderTypev2) = when (reminderType) {
    ReminderTypev2.FORGOT_TO_START -> provideDriveForgotToStartReminderNotification()
    ReminderTypev2.FORGOT_TO_STOP -> provideDriveForgotToStopReminderNotification()
  }

  /**
   * Unlike the drive reminders, it has no action buttons and no delete intent and is not ongoing.
   * Tapping it fires the shared open-app intent, and auto-cancel then removes it.
   */
  fun provideWorkingHoursNotification(): Notification {
    return NotificationCompat.Builder(
      context,
      driveReminderNotificationChannelId
    )
      .setContentTitle(context.getString(R.string.working_hours_notification_title))
      .setContentText(context.getString(R.string.working_hours_notification_content))
      .setTicker(context.getText(R.string.working_hours_notification_title))
      .setStyle(
        NotificationCompat.BigTextStyle()
          .bigText(
            context.getString(R.string.working_hours_notification_content)
          )
      )
      .setSmallIcon(R.drawable.ic_launcher_foreground)
      .setColor(ContextCompat.getColor(context, R.color.color_primary))
      .setPriority(NotificationCompat.PRIORITY_HIGH)
      .setDefaults(NotificationCompat.DEFAULT_ALL)
      .setOngoing(false)
      .setCategory(NotificationCompat.CATEGORY_REMINDER)
      .setContentIntent(pendingIntentProvider.openAppPendingIntent)
      .setAutoCancel(true)
      .build()
  }
}
