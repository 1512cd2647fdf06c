/*
 * Builds the Android notifications for drive recording: one progress notification on the
 * tracking-progress channel, and one warning notification for each DriveIssue on the warnings
 * channel. The public issue method sends each enum value to one of two private builders. Both
 * warning builders make the same kind of notification: maximum priority, default alerts, ongoing
 * and not auto-cancelled. They differ only in their text and in the settings screen their
 * PendingIntent opens. The two channel ids are plain Strings told apart only by their qualifier
 * annotations, so swapping them would still compile.
 */
package com.quarilix.drive.feature.drive_recording

import android.app.Notification
import android.content.Context

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.quarilix.drive.R
import com.quarilix.drive.common.PendingIntentProvider
import com.quarilix.drive.common.di.qualifier.TrackingProgress
import com.quarilix.drive.common.di.qualifier.Warnings
import com.quarilix.drive.data.model.mileage.RecordedMileage

class DriveRecordingNotificationProvider(
    private val context: Context,
    private val pendingIntentProvider: PendingIntentProvider,
    @Warnings
    private val warningsNotificationChannelId: String,
    @TrackingProgress
    private val trackingProgressNotificationChannelId: String,
) {

    /**
     * The when is an expression over an enum, so it must be exhaustive; adding a DriveIssue value
     * will not compile until it gets a branch here.
     */
    fun provideDriveIssueNotifications(issue: DriveRecorder.DriveIssue): Notification = when (issue) {
        DriveRecorder.DriveIssue.LOCATION_PERMISSION_DENIED -> provideLocationPermissionsProblemNotification()
        DriveRecorder.DriveIssue.BATTERY_SAVER_BLOCKING_LOCATION -> provideBatterySaverProblemNotification()
    }

    /**
     * Meant to be rebuilt with each new RecordedMileage. setOnlyAlertOnce makes those rebuilds
     * update silently, and FOREGROUND_SERVICE_IMMEDIATE asks the platform to show it at once
     * rather than deferring it. The body shows the deduction's toString and the sub-text shows the
     * duration. The timestamp is hidden because it would not reflect the drive.
     */
    fun provideDriveRecordingNotification(recordedMileage: RecordedMileage): Notification = NotificationCompat.Builder(context, trackingProgressNotificationChannelId)
        .setContentTitle(context.getText(R.string.tracking_miles))
        .setTicker(context.getText(R.string.tracking_miles))
        .setContentText(recordedMileage.estimatedOrFinalDeduction.toString())
        .setSubText(recordedMileage.durationString())
        .setSmallIcon(R.drawable.ic_launcher_foreground)
        .setColor(ContextCompat.getColor(context, R.color.color_primary))
        .setContentIntent(pendingIntentProvider.openAppPendingIntent)
        .setCategory(Notification.CATEGORY_SERVICE)
        .setShowWhen(false)
        .setOnlyAlertOnce(true)
        .setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
        .build()

    /**
     * Tapping opens the permission settings. setOngoing(true) with setAutoCancel(false) means the
     * user cannot swipe it away or dismiss it by tapping, so code must cancel it once the
     * permission is granted. The literal "err" matches the platform's error category value.
     */
    private fun provideLocationPermissionsProblemNotification(): Notification =
        NotificationCompat.Builder(context, warningsNotificationChannelId)
            .setContentTitle(context.getText(R.string.location_permissions_problem_notification_title))
            .setContentText(context.getText(R.string.location_problem_notification_description))
            .setTicker(context.getText(R.string.location_permissions_problem_notification_title))
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(context.getText(R.string.location_problem_notification_description))
            )
            .setSmallIcon(R.drawable.ic_launcher_foreground)
            .setColor(ContextCompat.getColor(context, R.color.color_primary))
            .setContentIntent(pendingIntentProvider.openPermissionSettingsPendingIntent)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setOnlyAlertOnce(true)
            .setAutoCancel(false)
            .setOngoing(true)
            .setCategory("err")
            .build()

    /**
     * Same shape as the location warning, but with battery saver texts, and a tap opens the
     * battery saver settings instead. It too stays up until code cancels it.
     */
    private fun provideBatterySaverProblemNotification(): Notification =
        NotificationCompat.Builder(context, warningsNotificationChannelId)
            .setContentTitle(context.getText(R.string.battery_saver_problem_notification_title))
            .setContentText(context.getText(R.string.battery_saver_problem_notification_description))
            .setTicker(context.getText(R.string.battery_saver_problem_notification_title))
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(context.getText(R.string.battery_saver_problem_notification_description))
            )
            .setSmallIcon(R.drawable.ic_launcher_foreground)
            .setColor(ContextCompat.getColor(context, R.color.color_primary))
            .setContentIntent(pendingIntentProvider.batterySaverSettingsPendingIntent)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setOnlyAlertOnce(true)
            .setAutoCancel(false)
            .setOngoing(true)
            .setCategory("err")
            .build()
}
