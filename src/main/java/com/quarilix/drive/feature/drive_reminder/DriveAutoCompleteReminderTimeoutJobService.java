package com.quarilix.drive.feature.drive_reminder;

import android.content.Intent;

import androidx.annotation.NonNull;

public class DriveAutoCompleteReminderTimeoutJobService extends BaseDriveReminderJobService {
    static final int JOB_ID = 4001;

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // The pending intent is rebuilt with the auto-complete request code, so it matches the one
        // given to requestActivityUpdates before autoComplete runs.
        activityRecognitionClient.removeActivityUpdates(DriveReminderBroadcastReceiver.getActivityRecognitionPendingIntent(context, DriveReminder.ReminderType.AUTO_COMPLETE));

        DriveReminderJobService.Companion.autoComplete(getApplicationContext());
    }
}
