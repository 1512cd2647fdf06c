/*
 * Handles broadcasts for the weekly tax estimator reminder. After boot or an app update it only
 * schedules the next reminder. Any other intent, while a user is logged in, records the send for
 * analytics, posts the reminder notification and schedules the next one. With no user logged in,
 * nothing is posted or scheduled.
 */
package com.quarilix.drive.feature.tax_estimator;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.quarilix.drive.R;
import com.quarilix.drive.StrideApplication;
import com.quarilix.drive.common.analytics.AnalyticsManager;
import com.quarilix.drive.common.di.qualifier.Tips;
import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.common.util.Constants;
import com.quarilix.drive.data.source.user.UserManager;

import javax.inject.Inject;

public class TaxEstimatorBroadcastReceiver extends BroadcastReceiver {

    @Inject
    UserManager userManager;

    @Inject
    NotificationManager notificationManager;

    @Inject
    TaxEstimatorReminderManager taxEstimatorReminderManager;

    @Inject
    UserEventsManager userEventsManager;

    @Inject
    @Tips
    NotificationCompat.Builder tipsNotificationBuilder;

    @Override
    public void onReceive(Context context, Intent intent) {
        StrideApplication application = (StrideApplication) context.getApplicationContext();
        // Fills the injected fields from the app component; each stays null until this runs, so it
        // must come before any use below.
        application.getAppComponent().inject(this);
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction()) || Intent.ACTION_MY_PACKAGE_REPLACED.equals(intent.getAction())) {
            taxEstimatorReminderManager.scheduleReminder();
        } else {
            // Don't notify if user is not logged in
            if (userManager.isLoggedIn()) {
                userEventsManager.onNotificationSent(AnalyticsManager.NotificationAnalyticsName.WEEKLY_TAX_ESTIMATOR_REMINDER);
                // The fixed id makes a new reminder replace one still shown instead of adding a
                // second.
                notificationManager.notify(Constants.NOTIFICATION_ID_TAX_ESTIMATOR_REMINDER, tipsNotificationBuilder
                        .setContentTitle(context.getString(R.string.tax_estimator_notification_title))
                        .setContentText(context.getString(R.string.tax_estimator_notification_body))
                        .build());

                // Schedule the next reminder
                taxEstimatorReminderManager.scheduleReminder();
            }
        }
    }
}
