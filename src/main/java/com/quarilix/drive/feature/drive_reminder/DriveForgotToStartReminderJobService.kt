/*
 * Starts the forgot-to-start reminder check in background work. For each handled intent, it asks
 * the activity recognition client for updates at that type's detection interval, delivered through
 * the reminder broadcast receiver's PendingIntent. It then has the reminder manager schedule a
 * timeout for the same type. All three fields are injected from the app component in onCreate,
 * before any work runs.
 */
package com.quarilix.drive.feature.drive_reminder

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.google.android.gms.location.ActivityRecognitionClient
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.feature.drive_reminder.DriveReminder.ReminderType
import javax.inject.Inject

class DriveForgotToStartReminderJobService : JobIntentService() {

    @Inject
    lateinit var activityRecognitionClient: ActivityRecognitionClient

    @Inject
    lateinit var driveReminderManager: DriveReminderManager

    @Inject
    lateinit var context: Context

    companion object {
        /**
         * Id used when enqueueing this work; JobIntentService expects the same id for every
         * enqueue of one service class.
         */
        const val JOB_ID = 2000
    }

    override fun onCreate() {
        // Injection must happen here so the lateinit fields are set before onHandleWork reads
        // them.
        super.onCreate()

        (application as StrideApplication).appComponent.inject(this)
    }

    /*
     * This job starts the activity recognition scan and schedules
     * the activity update timeout.
     */
    override fun onHandleWork(intent: Intent) {
        val reminderType = ReminderType.FORGOT_TO_START

        activityRecognitionClient.requestActivityUpdates(
            DriveReminder.getActivityRecognitionDetectionIntervalMs(reminderType),
            DriveReminderBroadcastReceiver.getActivityRecognitionPendingIntent(
                context,
                reminderType
            )
        )

        // Uses the same reminder type as the request above, so the timeout pairs with this
        // activity-update subscription.
        driveReminderManager.scheduleActivityUpdateTimeout(reminderType)
    }

}
