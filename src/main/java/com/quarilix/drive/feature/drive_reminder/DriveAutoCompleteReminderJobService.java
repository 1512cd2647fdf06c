package com.quarilix.drive.feature.drive_reminder;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.quarilix.drive.feature.drive_reminder.DriveReminder.ReminderType;

public class DriveAutoCompleteReminderJobService extends BaseDriveReminderJobService {
    /**
     * Job ids must differ between job services. This group uses 2001, 3000, 3001, 4000 and 4001.
     */
    static final int JOB_ID = 4000;

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // The auto-complete interval and pending intent go to requestActivityUpdates first. The timeout job is
        // scheduled only after that call returns.
        activityRecognitionClient.requestActivityUpdates(
                DriveReminder.Companion.getActivityRecognitionDetectionIntervalMs(DriveReminder.ReminderType.AUTO_COMPLETE),
                DriveReminderBroadcastReceiver.getActivityRecognitionPendingIntent(context, DriveReminder.ReminderType.AUTO_COMPLETE)
        );

        driveReminderManager.scheduleActivityUpdateTimeout(ReminderType.AUTO_COMPLETE);
    }
}
