/*
 * Base for the drive-reminder JobIntentService subclasses. It holds the collaborators they share:
 * the activity recognition client, the user, event and notification managers, the reminder manager
 * and the notification provider. onCreate fills these fields from the application's component, so
 * onHandleWork in each subclass can use them.
 */
package com.quarilix.drive.feature.drive_reminder;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.JobIntentService;

import com.google.android.gms.location.ActivityRecognitionClient;
import com.quarilix.drive.StrideApplication;
import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.data.source.user.UserManager;

import javax.inject.Inject;

@Deprecated
public abstract class BaseDriveReminderJobService extends JobIntentService {
    @Inject Context context;
    @Inject ActivityRecognitionClient activityRecognitionClient;
    @Inject UserManager userManager;
    @Inject UserEventsManager userEventsManager;
    @Inject NotificationManager notificationManager;
    @Inject DriveReminderManager driveReminderManager;
    @Inject DriveReminderNotificationProvider notificationProvider;

    @Override
    public void onCreate() {
        // Injection runs after the superclass setup, and before any queued work reaches
        // onHandleWork.
        super.onCreate();

        ((StrideApplication) getApplication()).getAppComponent().inject(this);
    }
}
