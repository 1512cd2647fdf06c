/*
 * Calls the drive reminder receiver's onReceive directly with made-up intents and checks what it
 * leaves behind through Robolectric's shadow NotificationManager and the JobScheduler. Detections
 * reuse the receiver's own activity-recognition pending intent with an in-vehicle result added;
 * notification buttons are receiver actions; boot is ACTION_BOOT_COMPLETED. Posted notifications
 * and pending jobs are looked up by fixed ids. A @Before clears every job and the cached user, so
 * each test starts signed out with nothing scheduled.
 */
package com.quarilix.drive.feature.drive_reminder

import android.Manifest
import android.app.NotificationManager
import android.app.job.JobScheduler
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import androidx.core.app.JobIntentService
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.DetectedActivity
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.util.Constants
import com.quarilix.drive.data.model.Setting
import com.quarilix.drive.feature.EnterpriseActivity
import com.quarilix.drive.feature.drive_recording.DriveRecordingService
import com.quarilix.drive.feature.drive_reminder.v2.DriveReminderBroadcastReceiverV2
import com.quarilix.drive.feature.drive_reminder.v2.DriveReminderNotificationAction
import com.quarilix.drive.data.model.auth.User
import com.quarilix.drive.data.source.user.UserCache
import de.devland.esperandro.Esperandro
import com.quarilix.drive.testing.AppHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Drive reminders (J20): an in-vehicle detection posts "forgot to start", the buttons reschedule, boot re-arms by setting. */
@RunWith(AppHost::class)
class DriveReminderBroadcastReceiverTest {

    private val app = ApplicationProvider.getApplicationContext<StrideApplication>()
    private val jobs = app.getSystemService(JobScheduler::class.java)
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

    /**
     * Idles the main looper and returns the first non-null result of what; the return inside the
     * inline repeat leaves until itself. After 1500 tries, each with a 10 ms sleep, it throws
     * IllegalStateException("timed out").
     */
    private fun <T : Any> until(what: () -> T?): T {
        repeat(1500) { shadowOf(Looper.getMainLooper()).idle(); what()?.let { return it }; Thread.sleep(10) }
        error("timed out")
    }

    /**
     * Runs onReceive synchronously on the test thread with the application context, so the
     * manifest's intent filters play no part.
     */
    private fun receive(intent: Intent) = DriveReminderBroadcastReceiver().onReceive(app, intent)

    private fun action(action: String) = Intent(app, DriveReminderBroadcastReceiver::class.java).setAction(action)

    /**
     * Takes the intent saved in the receiver's pending intent for that reminder type and adds,
     * under the extra key shown, a result whose only activity is IN_VEHICLE at the given
     * confidence.
     */
    private fun detection(type: DriveReminder.ReminderType, confidence: Int) =
        shadowOf(DriveReminderBroadcastReceiver.getActivityRecognitionPendingIntent(app, type)).savedIntent.putExtra(
            "com.google.android.location.internal.EXTRA_ACTIVITY_RESULT",
            ActivityRecognitionResult(listOf(DetectedActivity(DetectedActivity.IN_VEHICLE, confidence)),
                System.currentTimeMillis(), SystemClock.elapsedRealtime()))

    @Before
    fun noJobsYet() {
        // The app's start schedules forgot-to-start; each test starts from an empty scheduler and,
        // as the user cache outlives each test's app, signed out.
        jobs.cancelAll()
        // Clears the user kept in preferences, so signed-in state from an earlier test doesn't
        // leak into this one.
        Esperandro.getPreferences(UserCache::class.java, app).user(null)
    }

    @Test(timeout = 60000)
    fun confidentInVehicleDetectionPostsForgotToStart() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // A confidence of 70 posts nothing under id 6000 and 80 does, so the posting threshold
        // lies above 70 and at or below 80.
        receive(detection(DriveReminder.ReminderType.FORGOT_TO_START, 70))
        assertNull(notifications.getNotification(6000))
        receive(detection(DriveReminder.ReminderType.FORGOT_TO_START, 80))
        assertNotNull(notifications.getNotification(6000))

        // A forgot-to-stop detection at 90 leaves jobs 3000 and 4000 both pending.
        receive(detection(DriveReminder.ReminderType.FORGOT_TO_STOP, 90))
        assertNotNull(jobs.getPendingJob(3000))
        assertNotNull(jobs.getPendingJob(4000))
    }

    @Test(timeout = 60000)
    fun notificationButtonsRescheduleOrOpenTheApp() {
        receive(action(DriveReminderBroadcastReceiver.ACTION_LATER))
        // The job is polled with until because it need not be scheduled yet when onReceive
        // returns; its minimum latency must equal the reschedule interval constant.
        assertEquals(Constants.DRIVE_REMINDER_FORGOT_TO_START_RESCHEDULE_INTERVAL_MS, until { jobs.getPendingJob(2000) }.minLatencyMillis)
        receive(action(DriveReminderBroadcastReceiver.ACTION_STILL_WORKING))
        assertEquals(Constants.DRIVE_REMINDER_INTERVAL_MS, until { jobs.getPendingJob(3000) }.minLatencyMillis)
        assertNotNull(jobs.getPendingJob(4000))

        // Built by hand from the app component's client and scope; cancelling FORGOT_TO_STOP must
        // remove job 3000 and leave job 2000 pending.
        DriveReminderManager(app, app.appComponent.activityRecognitionClient(), app.appComponent.appScope())
            .cancelReminder(DriveReminder.ReminderType.FORGOT_TO_STOP)
        assertNull(jobs.getPendingJob(3000))
        assertNotNull(jobs.getPendingJob(2000))

        // "Yep" while signed out opens the app rather than recording.
        receive(action(DriveReminderBroadcastReceiver.ACTION_YEP))
        // nextStartedActivity takes the earliest activity intent started on the application, and
        // here it must point at EnterpriseActivity.
        assertEquals(EnterpriseActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test(timeout = 60000)
    fun yepStartsTheRecording() {
        // Signs a user in through the user manager, so ACTION_YEP schedules job 1000 instead of
        // opening the app.
        app.appComponent.userManager().updateUser(User(id = "reminder-user"))
        receive(action(DriveReminderBroadcastReceiver.ACTION_YEP))
        assertNotNull(jobs.getPendingJob(1000))
        // The system runs that job's work in DriveReminderJobService; Robolectric's JobScheduler keeps the job but not
        // its work item, so the work is handed to the service here.
        val service = Robolectric.buildService(DriveReminderJobService::class.java).create().get()
        // onHandleWork is protected, so reflection opens it to run the work item under the action
        // the job would carry.
        JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }
            .invoke(service, Intent(app, DriveReminderJobService::class.java).setAction("maybe_start_tracking"))
        // WorkManager (started by the manifest's startup provider) runs DriveReminderWorker, whose start of the recording
        // service begins the drive and shows it.
        until { DriveRecordingService.isRunning.takeIf { it } }
        // The string template turns the CharSequence title into a String, so assertEquals compares
        // text and not object types.
        assertEquals("Tracking miles", "${shadowOf(notifications.getNotification(5000)).contentTitle}")
    }

    @Test(timeout = 60000)
    fun bootArmsForgotToStartOnlyWhenTheUserWantsIt() {
        val user = app.createUserComponent(User(id = "reminder-user"))
        app.appComponent.userManager().updateUser(User(id = "reminder-user"))
        val settings = user.settingRepository()
        runBlocking { settings.updateSetting(Setting("reminder-user", shouldRemindToStartTracking = false)) }
        receive(Intent(Intent.ACTION_BOOT_COMPLETED))
        // There is nothing to poll for when no job should appear, so the looper is idled twenty
        // times (about 200 ms) before checking that no job at all is pending.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertTrue(jobs.allPendingJobs.isEmpty())

        // This Setting is built with only the charging flag; its other fields take the
        // constructor's defaults, and after boot job 2000 must require charging.
        runBlocking { settings.updateSetting(Setting("reminder-user", shouldRemindToStartTrackingOnlyWhenCharging = true)) }
        receive(Intent(Intent.ACTION_BOOT_COMPLETED))
        assertTrue(until { jobs.getPendingJob(2000) }.isRequireCharging)
    }

    @Test(timeout = 60000)
    fun aV2ReminderButtonTappedWhileSignedOutIsIgnored() {
        // There is no assertion after the call: the test passes when the V2 receiver's onReceive
        // returns without throwing while no user component exists.
        assertNull(app.userComponent)
        DriveReminderBroadcastReceiverV2().onReceive(app, Intent(app, DriveReminderBroadcastReceiverV2::class.java)
            .setAction(DriveReminderNotificationAction.FORGOT_TO_START_NO.name))
    }
}
