package com.quarilix.drive.feature.drive_reminder;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.quarilix.drive.feature.drive_reminder.DriveReminder.ReminderType;

public class DriveForgotToStopReminderJobService extends BaseDriveReminderJobService {
    static final int JOB_ID = 3000;

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // The forgot-to-stop interval and pending intent go to requestActivityUpdates before the matching timeout is
        // scheduled. The timeout service later passes the same pending intent to removeActivityUpdates.
        activityRecognitionClient.requestActivityUpdates(
                DriveReminder.Companion.getActivityRecognitionDetectionIntervalMs(ReminderType.FORGOT_TO_STOP),
                DriveReminderBroadcastReceiver.getActivityRecognitionPendingIntent(context, ReminderType.FORGOT_TO_STOP)
        );

        driveReminderManager.scheduleActivityUpdateTimeout(ReminderType.FORGOT_TO_STOP);
    }
}
