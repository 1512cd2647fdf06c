/*
 * Runs when the forgot-to-start detection window ends. It stops activity-recognition updates for
 * that reminder type, then has the manager reschedule the reminder.
 */
package com.quarilix.drive.feature.drive_reminder;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.quarilix.drive.feature.drive_reminder.DriveReminder.ReminderType;

public class DriveForgotToStartReminderTimeoutJobService extends BaseDriveReminderJobService {
    static final int JOB_ID = 2001;

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // The pending intent is rebuilt with the forgot-to-start request code and target, so it
        // matches the one that getActivityRecognitionPendingIntent makes for that type.
        activityRecognitionClient.removeActivityUpdates(DriveReminderBroadcastReceiver.getActivityRecognitionPendingIntent(context, ReminderType.FORGOT_TO_START));

        driveReminderManager.rescheduleReminder(ReminderType.FORGOT_TO_START, false);
    }
}
