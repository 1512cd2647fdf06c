/*
 * Schedules and cancels drive reminders as JobScheduler jobs, with one fixed job ID per reminder
 * type and another per type for its activity-update timeout. Scheduling picks the service class
 * and latency by reminder type. The forgot-to-start reminder may first read the user's settings on
 * a coroutine, so on that path the job is enqueued asynchronously. Cancelling clears both the
 * reminder job and its timeout job, and also stops activity-recognition updates for that type.
 * Every job carries a work item whose intent records the job ID under the "id" extra.
 */
package com.quarilix.drive.feature.drive_reminder

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.app.job.JobWorkItem
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.google.android.gms.location.ActivityRecognitionClient
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.di.component.UserComponent
import com.quarilix.drive.common.util.log.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DriveReminderManager(
    private val context: Context,
    private val activityRecognitionClient: ActivityRecognitionClient,
    private val appScope: CoroutineScope
) {

    private val logger = Logger(DriveReminderManager::class.java)
    private val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
    /**
     * Read once at construction, so a user component that appears or changes later is not seen by
     * this instance. A null value selects the settings-free branch for forgot-to-start.
     */
    private val userComponent: UserComponent? = (context.applicationContext as StrideApplication).userComponent

    fun scheduleReminder(reminderType: DriveReminder.ReminderType) {
        scheduleReminder(reminderType, DriveReminder.getFirstIntervalMs(reminderType))
    }

    private fun scheduleReminder(reminderType: DriveReminder.ReminderType, interval: Long) {
        when (reminderType) {
            DriveReminder.ReminderType.FORGOT_TO_START -> {
                // Without a user component there are no settings to read, so charging is not required
                if (userComponent == null) {
                    val jobInfo = JobInfo.Builder(
                        DriveForgotToStartReminderJobService.JOB_ID,
                        ComponentName(context, DriveForgotToStartReminderJobService::class.java)
                    )
                        .setMinimumLatency(interval)
                        .setRequiresCharging(false)
                        .build()
                    scheduleJob(jobInfo, JobWorkItem(Intent()))
                } else {
                    // The setting is read inside appScope, so this function returns before the job
                    // is enqueued. Callers cannot assume the forgot-to-start job is pending when
                    // it returns.
                    appScope.launch {
                        val settingRepository = userComponent.settingRepository()
                        val setting = settingRepository.getSetting()
                        val jobInfo = JobInfo.Builder(
                            DriveForgotToStartReminderJobService.JOB_ID,
                            ComponentName(context, DriveForgotToStartReminderJobService::class.java)
                        )
                            .setMinimumLatency(interval)
                            .setRequiresCharging(setting.shouldRemindToStartTrackingOnlyWhenCharging)
                            .build()
                        scheduleJob(jobInfo, JobWorkItem(Intent()))
                    }
                }
            }
            DriveReminder.ReminderType.FORGOT_TO_STOP -> {
                val jobInfo = JobInfo.Builder(
                    DriveForgotToStopReminderJobService.JOB_ID,
                    ComponentName(context, DriveForgotToStopReminderJobService::class.java)
                )
                    .setMinimumLatency(interval)
                    .build()
                scheduleJob(jobInfo, JobWorkItem(Intent()))
            }
            DriveReminder.ReminderType.AUTO_COMPLETE -> {
                val jobInfo = JobInfo.Builder(
                    DriveAutoCompleteReminderJobService.JOB_ID,
                    ComponentName(context, DriveAutoCompleteReminderJobService::class.java)
                )
                    .setMinimumLatency(interval)
                    .build()
                scheduleJob(jobInfo, JobWorkItem(Intent()))
            }
        }
    }

    fun rescheduleReminder(reminderType: DriveReminder.ReminderType, shouldCancelExisting: Boolean) {
        rescheduleReminder(reminderType, DriveReminder.getFirstIntervalMs(reminderType), shouldCancelExisting)
    }

    @JvmOverloads
    fun rescheduleReminder(
        reminderType: DriveReminder.ReminderType,
        interval: Long = DriveReminder.getFirstIntervalMs(reminderType),
        shouldCancelExisting: Boolean = true
    ) {
        // By default, cancelling first removes the pending job, its timeout and its activity
        // updates. The new schedule then starts from the given interval instead of meeting an
        // older job under the same ID.
        if (shouldCancelExisting) cancelReminder(reminderType)
        scheduleReminder(reminderType, interval)
    }

    private fun maybeCancelJob(jobId: Int) {
        // Cancels and logs only when a job with that ID is pending, so a call for an absent job
        // does nothing.
        jobScheduler.getPendingJob(jobId)?.let {
            logger.d("maybeCancelJob() $jobId cancelled")
            jobScheduler.cancel(jobId)
        }
    }

    private fun scheduleJob(jobInfo: JobInfo, jobWorkItem: JobWorkItem) {
        // Stamps the work intent with its job ID before enqueueing, so whoever dequeues the work
        // can read which job it came from.
        jobWorkItem.intent.putExtra("id", jobInfo.id)

        jobScheduler.enqueue(jobInfo, jobWorkItem)
    }

    fun cancelReminder(reminderType: DriveReminder.ReminderType) {
        when (reminderType) {
            DriveReminder.ReminderType.FORGOT_TO_START -> {
                maybeCancelJob(DriveForgotToStartReminderJobService.JOB_ID)
                maybeCancelJob(DriveForgotToStartReminderTimeoutJobService.JOB_ID)
            }
            DriveReminder.ReminderType.FORGOT_TO_STOP -> {
                maybeCancelJob(DriveForgotToStopReminderJobService.JOB_ID)
                maybeCancelJob(DriveForgotToStopReminderTimeoutJobService.JOB_ID)
            }
            DriveReminder.ReminderType.AUTO_COMPLETE -> {
                maybeCancelJob(DriveAutoCompleteReminderJobService.JOB_ID)
                maybeCancelJob(DriveAutoCompleteReminderTimeoutJobService.JOB_ID)
            }
        }
        // Activity updates are removed whether or not any job was pending, using the PendingIntent
        // the receiver builds for this reminder type.
        activityRecognitionClient.removeActivityUpdates(
            DriveReminderBroadcastReceiver.getActivityRecognitionPendingIntent(
                context,
                reminderType
            )
        )
    }

    fun maybeScheduleForgotToStartReminder() {
        // allPendingJobs covers every job this app has pending with the scheduler. Any pending
        // reminder, any timeout, or any other job of the app therefore suppresses scheduling the
        // forgot-to-start reminder.
        val pendingJobs = jobScheduler.allPendingJobs
        if (pendingJobs.isEmpty()) {
            scheduleReminder(DriveReminder.ReminderType.FORGOT_TO_START)
        }
    }

    fun scheduleActivityUpdateTimeout(reminderType: DriveReminder.ReminderType) {
        val builder = when (reminderType) {
            DriveReminder.ReminderType.FORGOT_TO_START -> JobInfo.Builder(
                DriveForgotToStartReminderTimeoutJobService.JOB_ID,
                ComponentName(context, DriveForgotToStartReminderTimeoutJobService::class.java)
            )
            DriveReminder.ReminderType.FORGOT_TO_STOP -> JobInfo.Builder(
                DriveForgotToStopReminderTimeoutJobService.JOB_ID,
                ComponentName(context, DriveForgotToStopReminderTimeoutJobService::class.java)
            )
            DriveReminder.ReminderType.AUTO_COMPLETE -> JobInfo.Builder(
                DriveAutoCompleteReminderTimeoutJobService.JOB_ID,
                ComponentName(context, DriveAutoCompleteReminderTimeoutJobService::class.java)
            )
        }
        // The latency comes from the type's timeout. The job gets the same "id"-stamped work item
        // as the reminder jobs.
        val jobInfo = builder.setMinimumLatency(DriveReminder.getTimeoutMs(reminderType)).build()
        scheduleJob(jobInfo, JobWorkItem(Intent()))
    }
}
