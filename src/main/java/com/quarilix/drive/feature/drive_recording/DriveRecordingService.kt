/*
 * Runs a foreground Android service that records one drive at a time through an injected
 * DriveRecorder, which also serves as the binder. onCreate injects dependencies and posts a
 * placeholder notification at once. onStartCommand then either asks the recorder to stop and save,
 * or, when idle, takes a partial wakelock and either resumes the repository's incomplete drive or
 * starts a new one. Once tracking starts, one parent job collects the recorder's mileage, issue
 * and drive-over flows. A drive-over signal tears down the wakelock, collectors, notifications and
 * service.
 */
package com.quarilix.drive.feature.drive_recording

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.os.PowerManager
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.util.Constants
import com.quarilix.drive.common.util.SystemUtil
import com.quarilix.drive.common.util.log.Logger
import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.data.model.mileage.Mileage
import com.quarilix.drive.data.model.mileage.RecordedMileage
import com.quarilix.drive.data.source.mileage.legacy.MileageRepository
import com.quarilix.drive.data.source.user.UserManager
import com.quarilix.drive.feature.drive_recording.di.DaggerServiceComponent
import java.time.Instant
import javax.inject.Inject
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class DriveRecordingService : Service() {
    val logger = Logger(DriveRecordingService::class.java)
    /**
     * Scope for repository reads and flow collection; with a plain Job rather than a supervisor,
     * one child failing cancels the scope and every other child in it.
     */
    private val serviceScope = CoroutineScope(Job() + Dispatchers.Default)

    @Inject
    lateinit var driveRecordingNotificationProvider: DriveRecordingNotificationProvider

    @Inject
    lateinit var driveRecorder: DriveRecorder

    @Inject
    lateinit var mileageRepository: MileageRepository

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var systemUtil: SystemUtil

    @Inject
    lateinit var notificationManager: NotificationManager

    @Inject
    lateinit var powerManager: PowerManager

    @Inject
    lateinit var userEventsManager: UserEventsManager

    /**
     * Held from a start command until onDestroy or stopAndCleanupService. Both release sites check
     * isHeld because the timed acquire may already have lapsed, and releasing an unheld lock
     * throws.
     */
    private var wakelock: PowerManager.WakeLock? = null

    /**
     * Parent of the three flow collectors. It stays null until start() returns, so cancelling it
     * before then does nothing.
     */
    private var notificationJob: Job? = null

    /**
     * Compiles only because DriveRecorder is itself an IBinder, so bound clients talk to the
     * recorder directly.
     */
    override fun onBind(intent: Intent?): IBinder {
        // Return the communication channel to the service
        return driveRecorder
    }

    override fun onCreate() {
        super.onCreate()
        // Injection must come first because the notification provider is lateinit. The
        // RecordedMileage with both instants at epoch second 1 is a zero-length placeholder; the
        // currentMileage collector later reposts under the same id with real data.
        DaggerServiceComponent
            .builder()
            .userComponent((application as StrideApplication).userComponent)
            .build()
            .inject(this)

        // Init necessary layout for foreground service
        // must be done immediately once service is created or app will crash
        startForeground(
            Constants.NOTIFICATION_ID_DRIVE_RECORDING,
            driveRecordingNotificationProvider.provideDriveRecordingNotification(
                RecordedMileage(
                    startedInstant = Instant.ofEpochSecond(1),
                    lastRecordedInstant = Instant.ofEpochSecond(1),
                ),
            ),
        )
    }

    override fun onDestroy() {
        isRunning = false
        wakelock?.takeIf(PowerManager.WakeLock::isHeld)?.release()
        notificationJob?.cancel()
        super.onDestroy()
    }

    /**
     * Every path returns START_STICKY. After the system restarts the service, it receives a null
     * intent, which the start branch accepts, so a drive saved as incomplete is resumed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        val startRecording = intent?.action == START_RECORDING_ACTION
        val stopRecording = intent?.action == STOP_RECORDING_ACTION

        // A stop command while idle matches neither branch and is ignored. This branch only asks
        // the recorder to save; teardown waits for isDriveOver.
        if (stopRecording && isRunning) {
            serviceScope.launch {
                stopAndSave()
            }
        } else if (startRecording || intent?.action == null) {
            if (!isRunning) {
                // The flag is set before launching the coroutine, so a second start command
                // arriving before the drive is loaded skips this block.
                isRunning = true
                val wakeLock =
                    powerManager
                        .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, WAKELOCK_TAG)
                // The 24-hour timeout makes the lock expire on its own if neither release site
                // runs.
                wakeLock.acquire(wakelockTimeout)
                wakelock = wakeLock
                serviceScope.launch {
                    // A stored incomplete drive keeps its original start instant; only when none
                    // exists does a fresh one begin.
                    val incompleteDrive: RecordedMileage? = mileageRepository.getIncompleteDrive()
                    if (incompleteDrive == null) {
                        startNewDrive()
                    } else {
                        resumeDrive(incompleteDrive)
                    }
                }
            }
        }
        return START_STICKY
    }

    private suspend fun startNewDrive() {
        start(
            initMileage = RecordedMileage(
                startedInstant = Instant.now(),
                lastRecordedInstant = Instant.now(),
            ),
        )
    }

    private suspend fun resumeDrive(inProgressMileage: RecordedMileage) {
        start(initMileage = inProgressMileage)
    }

    private suspend fun start(initMileage: RecordedMileage) {
        // Cancelling the reminder and subscribing both wait for startTracking to return. If it
        // throws, neither happens and the failure cancels serviceScope.
        driveRecorder.startTracking(initMileage)

        // The drive has started successfully, so we can cancel the low power mode notification
        notificationManager.cancel(Constants.NOTIFICATION_ID_DRIVE_REMINDER)

        // only subscribe to updates above once startTracking() is called
        // this ensures that there's a mileage to track before we launch these coroutines.
        notificationJob = subscribeToDriveRecorder()
    }

    /**
     * The caller in onStartCommand discards the returned StrideResult.
     */
    private suspend fun stopAndSave(): StrideResult<Mileage> = driveRecorder.stopAndSave()

    /**
     * @return Job which makes it simple to cancel all collection of state at once
     * by cancelling the parent job.
     */
    private suspend fun subscribeToDriveRecorder(): Job =
        serviceScope.launch {
            launch {
                // The mileage notification uses the same id as startForeground, so each emission
                // replaces the foreground notification's content.
                driveRecorder.currentMileage.collect { mileage ->
                    // Update the drive notification with each new drive data point
                    notificationManager.notify(
                        Constants.NOTIFICATION_ID_DRIVE_RECORDING,
                        driveRecordingNotificationProvider.provideDriveRecordingNotification(mileage),
                    )
                }
            }

            launch {
                driveRecorder.issueState.collect { issues ->
                    // We cannot support multiple issue types at once, so we will just display the first one
                    val issue = issues.firstOrNull()
                    val issueNotification =
                        issue?.let {
                            driveRecordingNotificationProvider.provideDriveIssueNotifications(
                                issue,
                            )
                        }

                    if (issue != null && issueNotification != null) {
                        // Only send an analytics event if this notification has not been sent before
                        if (notificationManager.activeNotifications.map { it.id }.contains(
                                Constants.NOTIFICATION_ID_DRIVE_RECORDER_ISSUE,
                            ).not()
                        ) {
                            userEventsManager.onNotificationSent(issue.analyticsValue)
                        }

                        // Ensure we create the notification
                        notificationManager.notify(
                            Constants.NOTIFICATION_ID_DRIVE_RECORDER_ISSUE,
                            issueNotification,
                        )
                    } else {
                        // Ensure there is no notification present
                        notificationManager.cancel(Constants.NOTIFICATION_ID_DRIVE_RECORDER_ISSUE)
                    }
                }
            }

            launch {
                driveRecorder.isDriveOver.collect { isDriveOver ->
                    if (isDriveOver) {
                        // This runs inside notificationJob and cancels that same job. Cancellation
                        // is cooperative, so the whole cleanup finishes before this collector
                        // stops.
                        stopAndCleanupService()
                    }
                }
            }
        }

    /**
     * Each call increments the counter, so reaching this twice for one drive would count two
     * trips.
     */
    internal fun stopAndCleanupService() {
        userManager.numTripsBetweenInAppPrompt++

        isRunning = false
        // Ensure that the drive wakelock does not leak
        wakelock?.takeIf(PowerManager.WakeLock::isHeld)?.release()

        // The message becomes the CancellationException seen by the three collectors.
        notificationJob?.cancel("Drive ended")

        // Remove the issue and low power mode notifications
        notificationManager.cancel(Constants.NOTIFICATION_ID_DRIVE_RECORDER_ISSUE)
        notificationManager.cancel(Constants.NOTIFICATION_ID_DRIVE_REMINDER)

        // Stop service effectively
        stopForeground(true)
        // stopSelf leads to onDestroy, which repeats the flag reset, release and cancel; the
        // isHeld check keeps the second release from throwing.
        stopSelf()
    }

    companion object {
        // 24 hours in Ms
        private val wakelockTimeout: Long = 24.hours.inWholeMilliseconds
        private const val WAKELOCK_TAG = "stride:drive_recording_wakelock"
        private const val START_RECORDING_ACTION = "START_RECORDING"
        private const val STOP_RECORDING_ACTION = "STOP_RECORDING"

        /**
         * use to check if the service is running.
         */
        var isRunning: Boolean = false
            private set

        /**
         * The action set here is what onStartCommand compares against; an intent with no action is
         * treated as a start.
         */
        fun startRecordingIntent(context: Context) =
            Intent(context, DriveRecordingService::class.java).also {
                it.action = START_RECORDING_ACTION
            }

        fun stopRecordingIntent(context: Context) =
            Intent(context, DriveRecordingService::class.java).also {
                it.action = STOP_RECORDING_ACTION
            }
    }
}
