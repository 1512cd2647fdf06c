/*
 * General helpers for applying and comparing values, plus Context shortcuts that either queue a
 * drive reminder worker or send the recording service a stop intent.
 */
package com.quarilix.drive.common.extension

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.quarilix.drive.feature.drive_recording.DriveRecordingService
import com.quarilix.drive.feature.drive_reminder.v2.DriveReminderWorker

/**
 * Applies a function to an array of items.
 */
inline fun <T> applyMultiple(vararg objects: T, function: (T) -> Unit) {
    for (item in objects) {
        function(item)
    }
}

fun Any?.isAnyOf(vararg objects: Any?): Boolean {
    return objects.firstOrNull { it == this } != null
}

fun Context.startDriveRecording() {
    // Work is queued only while the recording service reports it is not running, so repeated calls
    // during a recording do nothing.
    if (!DriveRecordingService.isRunning) {
        val workRequest = OneTimeWorkRequest
            .Builder(DriveReminderWorker::class.java)
            .build()

        WorkManager
            .getInstance(applicationContext)
            .enqueue(workRequest)
    }
}

fun Context.stopDriveRecording() {
    startService(
        DriveRecordingService.stopRecordingIntent(applicationContext)
    )
}
