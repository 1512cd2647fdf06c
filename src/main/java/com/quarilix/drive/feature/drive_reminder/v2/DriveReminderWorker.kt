/*
 * WorkManager job that starts DriveRecordingService in the foreground using its start-recording
 * intent, and returns success once that start call returns without throwing.
 */
package com.quarilix.drive.feature.drive_reminder.v2

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.quarilix.drive.feature.drive_recording.DriveRecordingService

class DriveReminderWorker(appContext: Context, workerParams: WorkerParameters) :
  Worker(appContext, workerParams) {

  override fun doWork(): Result {
    val intent = DriveRecordingService.startRecordingIntent(applicationContext)
    applicationContext.startForegroundService(intent)

    return Result.success()
  }
}
