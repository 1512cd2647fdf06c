/*
 * Runs a scenic drive as a background coroutine job. It starts the drive manager and follows its
 * recording flow until the drive is completed or fails. While a drive is active, it keeps an
 * ongoing notification updated with the drive's duration, deduction and distance. At the end it
 * removes that notification and reports success. Its dependencies come from the application's user
 * component when the worker is constructed.
 */
package com.quarilix.drive.feature.scenic

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.quarilix.drive.R
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.PendingIntentProvider
import com.quarilix.drive.common.di.component.UserComponent
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.flow.takeWhile

@FlowPreview
class ScenicDriveWorker(
    context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

    /**
     * The !! throws during construction if the application has no user component, so the worker
     * cannot be created without one.
     */
    private val userComponent: UserComponent = (applicationContext as StrideApplication).userComponent!!
    private val trackingProgressNotificationChannelId = userComponent.trackingProgressNotificationChannelId()

    private val notificationManager: NotificationManager =
        userComponent.notificationManager()
    private val driveManager: ScenicDriveManager =
        userComponent.scenicDriveManager()
    private val pendingIntentProvider: PendingIntentProvider =
        userComponent.pendingIntentProvider()

    override suspend fun doWork(): Result {
        // Recording starts before the flow is collected, and doWork stays suspended in collect
        // until a terminal state ends the flow.
        driveManager.start()

        // takeWhile ends the flow at the first Completed or Fail, without passing that state on.
        // sample(500) then forwards only the latest state in each 500 ms window, so a burst of
        // Active updates causes at most one notification update per half second.
        driveManager.driveRecordingFlow
            .takeWhile { it !is DriveState.Completed && it !is DriveState.Fail }
            .sample(500)
            .collect {
                // Draft, Processing and Uninitialized states pass through without changing the
                // notification.
                if (it is DriveState.Active) {
                    handleNotification(
                        DriveWorkerState(
                            it.mileage.durationString(),
                            it.mileage.estimatedOrFinalDeduction.toString(),
                            it.mileage.distanceMiles.toString()
                        )
                    )
                }
            }

        // Reached once the drive reaches Completed or Fail (or the flow completes); until then the
        // worker keeps running.
        notificationManager.cancel(5000)
        return Result.success()
    }

    /**
     * Every call posts under the same id, 5000, so it replaces the earlier notification instead of
     * adding another. Ongoing and alert-once keep it pinned, and it alerts only the first time.
     */
    private fun handleNotification(driveWorkerState: DriveWorkerState) {
        val notification = NotificationCompat.Builder(this.applicationContext, trackingProgressNotificationChannelId)
            .setContentTitle("Driving Driving")
            .setContentText("Driving Driving")
            .setSubText(driveWorkerState.deduction)
            .setContentInfo(driveWorkerState.duration)
            .setSmallIcon(R.drawable.ic_launcher_foreground)
            .setColor(ContextCompat.getColor(this.applicationContext, R.color.color_primary))
            .setContentIntent(pendingIntentProvider.openAppPendingIntent)
            .setCategory(NotificationCompat.CATEGORY_NAVIGATION)
            .setAutoCancel(false)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .build()


        // This id must match the one cancelled at the end of doWork, or the notification would
        // stay after the drive ends.
        notificationManager.notify(
            5000,
            notification
        )
    }
}
