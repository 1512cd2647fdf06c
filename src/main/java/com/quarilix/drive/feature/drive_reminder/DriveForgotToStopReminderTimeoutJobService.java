/*
 * Runs when the forgot-to-stop detection window ends: it stops that type's activity-recognition
 * updates, then may post the forgot-to-stop notification. A logged-in user gets it only if the
 * stored settings ask for stop-tracking reminders, which are read asynchronously from the setting
 * repository. A logged-out user always gets it.
 */
package com.quarilix.drive.feature.drive_reminder;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.quarilix.drive.StrideApplication;
import com.quarilix.drive.common.util.Constants;
import com.quarilix.drive.feature.drive_reminder.DriveReminder.ReminderType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DriveForgotToStopReminderTimeoutJobService extends BaseDriveReminderJobService {
    static final int JOB_ID = 3001;

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // The same forgot-to-stop pending intent is rebuilt, so it matches the one given to requestActivityUpdates.
        activityRecognitionClient.removeActivityUpdates(DriveReminderBroadcastReceiver.getActivityRecognitionPendingIntent(context, ReminderType.FORGOT_TO_STOP));

        // The settings read runs on the io scheduler and the notification is posted on the main
        // thread. The empty error callback swallows failures, so a failed read shows nothing.
        if (userManager.isLoggedIn()) {
            ((StrideApplication) getApplication()).getUserComponent().settingRepository()
                    .getSettingRx()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(setting -> {
                        // With the setting off, the updates are still removed and nothing else
                        // happens.
                        if (setting.getShouldRemindToStopTracking()) {
                            showForgotToStopReminderNotification();
                        }
                    })
                    .subscribe(setting -> { }, throwable -> { });
        } else {
            showForgotToStopReminderNotification();
        }
    }

    /**
     * Posts under the shared drive-reminder notification id, so it replaces any reminder already
     * showing under that id, and then records the sent event.
     */
    private void showForgotToStopReminderNotification() {
        notificationManager.notify(Constants.NOTIFICATION_ID_DRIVE_REMINDER, notificationProvider.getDriveReminderNotification(ReminderType.FORGOT_TO_STOP));
        userEventsManager.onNotificationSent(DriveReminder.Companion.getAnalyticsCodename(ReminderType.FORGOT_TO_STOP));
    }
}
