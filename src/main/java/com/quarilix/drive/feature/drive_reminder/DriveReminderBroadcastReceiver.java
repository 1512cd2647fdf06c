/*
 * Handles activity-recognition results, notification-action broadcasts and other broadcasts such
 * as boot and package replacement for drive reminders. A confident in-vehicle reading either ends
 * forgot-to-start detection and may show that reminder, or pushes back both the forgot-to-stop and
 * auto-complete reminders. An intent without a recognition result is routed by its action: dismiss
 * and reschedule, start or stop tracking, or schedule the start reminder after boot or an update.
 * The static factories build the PendingIntents that lead back here, and dependencies are injected
 * at the start of every onReceive.
 */
package com.quarilix.drive.feature.drive_reminder;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;

import com.google.android.gms.location.ActivityRecognitionClient;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.quarilix.drive.StrideApplication;
import com.quarilix.drive.common.analytics.AnalyticsManager;
import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.common.permissions.Permission;
import com.quarilix.drive.common.permissions.PermissionHandler;
import com.quarilix.drive.common.util.Constants;
import com.quarilix.drive.data.source.mileage.IsMileageInProgressAlsoRestartUseCase;
import com.quarilix.drive.data.source.setting.SettingRepository;
import com.quarilix.drive.data.source.user.UserManager;
import com.quarilix.drive.feature.EnterpriseActivity;
import com.quarilix.drive.feature.drive_reminder.DriveReminder.ReminderType;
import com.quarilix.drive.feature.drive_reminder.v2.DriveReminderV2Flag;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class DriveReminderBroadcastReceiver extends BroadcastReceiver {
    /**
     * An extras key rather than an action: activity-recognition intents carry the reminder type's
     * ordinal under it.
     */
    static final String ACTION_DRIVE_REMINDER_TYPE = "drive_reminder_type";
    /**
     * The action strings below are compared with intent.getAction() in onReceive to choose a
     * handler.
     */
    static final String ACTION_LATER = "reminder_notification_later";
    static final String ACTION_CANCEL_FORGOT_TO_START = "reminder_notification_cancel_forgot_to_start";
    static final String ACTION_CANCEL_FORGOT_TO_STOP = "reminder_notification_cancel_forgot_to_stop";
    static final String ACTION_STILL_WORKING = "reminder_notification_still_working";
    static final String ACTION_YEP = "reminder_notification_yep";
    static final String ACTION_STOP_TRACKING = "reminder_notification_stop_tracking";

    /**
     * Each reminder type gets its own PendingIntent through its own request code, and
     * FLAG_UPDATE_CURRENT refreshes the extras of an existing one. On Android 12 (S) and later the
     * intent must be mutable, because the activity-recognition service writes its result into it
     * when it fires.
     */
    public static PendingIntent getActivityRecognitionPendingIntent(Context context,
            DriveReminder.ReminderType reminderType) {
        Bundle bundle = new Bundle();
        // Only the ordinal is stored, so reordering the ReminderType constants would change what
        // an already registered intent decodes to.
        bundle.putInt(ACTION_DRIVE_REMINDER_TYPE, reminderType.ordinal());
        int flag;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flag = PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        } else {
            flag = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        return PendingIntent
                .getBroadcast(context, DriveReminder.Companion.getRequestCode(reminderType),
                        new Intent(context, DriveReminderBroadcastReceiver.class)
                                .putExtras(bundle), flag);
    }

    public static PendingIntent getLaterPendingIntent(Context context) {
        return getPendingIntent(context, 1, ACTION_LATER);
    }

    public static PendingIntent getCancelForgotToStartPendingIntent(Context context) {
        return getPendingIntent(context, 0, ACTION_CANCEL_FORGOT_TO_START);
    }

    public static PendingIntent getCancelForgotToStopPendingIntent(Context context) {
        return getPendingIntent(context, 3, ACTION_CANCEL_FORGOT_TO_STOP);
    }

    /**
     * Targets this receiver with an action and no extras. It can be immutable because nothing is
     * filled in when it fires. The callers use request codes 0 to 5 together with distinct
     * actions, so their PendingIntents never collapse into one.
     */
    private static PendingIntent getPendingIntent(Context context, int requestCode, String action) {
        return PendingIntent.getBroadcast(context, requestCode,
                new Intent(context, DriveReminderBroadcastReceiver.class)
                        .setAction(action), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static PendingIntent getStillWorkingPendingIntent(Context context) {
        return getPendingIntent(context, 4, ACTION_STILL_WORKING);
    }

    public static PendingIntent getYepPendingIntent(Context context) {
        return getPendingIntent(context, 2, ACTION_YEP);
    }

    public static PendingIntent getStopTrackingPendingIntent(Context context) {
        return getPendingIntent(context, 5, ACTION_STOP_TRACKING);
    }

    @Inject ActivityRecognitionClient activityRecognitionClient;
    @Inject PermissionHandler permissionHandler;
    @Inject UserManager userManager;
    @Inject UserEventsManager userEventsManager;
    @Inject NotificationManager notificationManager;
    @Inject DriveReminderManager driveReminderManager;
    @Inject DriveReminderNotificationProvider notificationProvider;
    @Inject DriveReminderV2Flag driveReminderV2Flag;

    @Override
    public void onReceive(Context context, Intent intent) {
        ((StrideApplication) context.getApplicationContext()).getAppComponent().inject(this);

        // Returns null for intents without a recognition result, which sends notification actions
        // and system broadcasts to the else branch.
        ActivityRecognitionResult result = ActivityRecognitionResult.extractResult(intent);
        if (result != null) {
            // Both conditions are needed: the top activity must be IN_VEHICLE and its confidence
            // at least 75 out of 100. For example, IN_VEHICLE at 70 is ignored and detection
            // continues.
            if (result.getMostProbableActivity().getType() == DetectedActivity.IN_VEHICLE && result.getActivityConfidence(DetectedActivity.IN_VEHICLE) >= 75) {
                // The ordinal comes from the extras set in getActivityRecognitionPendingIntent.
                int driveReminderTypeOrdinal = intent.getExtras().getInt(ACTION_DRIVE_REMINDER_TYPE);
                switch (DriveReminder.Companion.getReminderTypeFromOrdinal(driveReminderTypeOrdinal)) {
                    case FORGOT_TO_START:
                        // The first confident reading ends forgot-to-start detection, so at most
                        // one reminder check happens per detection window.
                        activityRecognitionClient.removeActivityUpdates(getActivityRecognitionPendingIntent(context.getApplicationContext(), DriveReminder.ReminderType.FORGOT_TO_START));

                        // Without location permission, detection still stops but no reminder is
                        // considered.
                        if (permissionHandler.checkPermission(Permission.LOCATION)) {
                            maybeShowForgotToStartReminder(context);
                        }
                        break;

                    // A vehicle reading under either type reschedules both reminders, not just the
                    // one whose detection fired. Other types match no case and do nothing.
                    case FORGOT_TO_STOP:
                    case AUTO_COMPLETE:
                        driveReminderManager.rescheduleReminder(ReminderType.FORGOT_TO_STOP);
                        driveReminderManager.rescheduleReminder(ReminderType.AUTO_COMPLETE);
                        break;
                }
            }
        } else {
            // Later and Cancel both dismiss the forgot-to-start notification and reschedule it
            // after the fixed interval. They differ only in the label sent to analytics.
            boolean isLaterAction = ACTION_LATER.equals(intent.getAction());
            boolean isCancelForgotToStartAction = ACTION_CANCEL_FORGOT_TO_START.equals(intent.getAction());
            if (isLaterAction || isCancelForgotToStartAction) {
                notificationManager.cancel(Constants.NOTIFICATION_ID_DRIVE_REMINDER);
                userEventsManager.onNotificationDismissed(AnalyticsManager.NotificationAnalyticsName.FORGOT_TO_START, isCancelForgotToStartAction ? "Cancel" : "Later");

                driveReminderManager.rescheduleReminder(ReminderType.FORGOT_TO_START,
                        Constants.DRIVE_REMINDER_FORGOT_TO_START_RESCHEDULE_INTERVAL_MS);
                return;
            }

            // When any user action is done on forgot to stop notification, reschedule forgot to stop and auto complete reminders.
            boolean isStillWorkingAction = ACTION_STILL_WORKING.equals(intent.getAction());
            boolean isCancelForgotToStopAction = ACTION_CANCEL_FORGOT_TO_STOP.equals(intent.getAction());
            if (isStillWorkingAction || isCancelForgotToStopAction) {
                notificationManager.cancel(Constants.NOTIFICATION_ID_DRIVE_REMINDER);
                userEventsManager.onNotificationDismissed(AnalyticsManager.NotificationAnalyticsName.FORGOT_TO_STOP, isCancelForgotToStopAction ? "Cancel" : "Still working");

                driveReminderManager.rescheduleReminder(ReminderType.FORGOT_TO_STOP);
                driveReminderManager.rescheduleReminder(ReminderType.AUTO_COMPLETE);
                return;
            }

            // The confirm action logs "OK". It opens EnterpriseActivity for a logged-out user and
            // asks to start tracking for a logged-in one.
            if (ACTION_YEP.equals(intent.getAction())) {
                notificationManager.cancel(Constants.NOTIFICATION_ID_DRIVE_REMINDER);
                userEventsManager.onNotificationDismissed(AnalyticsManager.NotificationAnalyticsName.FORGOT_TO_START, "OK");

                if (!userManager.isLoggedIn()) {
                    // NEW_TASK is required because a receiver's context is not an activity.
                    context.getApplicationContext()
                            .startActivity(EnterpriseActivity.Companion.newIntent(context)
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else {
                    DriveReminderJobService.Companion.maybeStartTracking(context);
                }
                return;
            }

            if (ACTION_STOP_TRACKING.equals(intent.getAction())) {
                DriveReminderJobService.Companion.stopTracking(context);
                return;
            }

            // Any other action: reschedule the start reminder after a reboot or app update
            if (userManager.isLoggedIn()) {
                // goAsync keeps the broadcast alive past onReceive until doFinally calls finish,
                // which runs on both success and error.
                PendingResult pendingResult = goAsync();
                ((StrideApplication) context.getApplicationContext()).getUserComponent().settingRepository()
                        .getSettingRx()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess(setting -> {
                            handleIntentsForStartReminder(context, intent, setting.getShouldRemindToStartTracking(), setting.getShouldRemindToStartTrackingOnlyWhenCharging());
                        })
                        .doFinally(() -> {
                            // goAsync gives null when onReceive is called directly rather than
                            // through a broadcast.
                            if (pendingResult != null) {
                                pendingResult.finish();
                            }
                        })
                        .subscribe();
            } else {
                // Logged out, it proceeds as if start reminders were enabled and not limited to
                // charging.
                handleIntentsForStartReminder(context, intent, true, false);
            }
        }
    }

    /**
     * Only the boot-completed and package-replaced actions schedule the forgot-to-start reminder,
     * and only when reminders are enabled. Any other action leaves everything unchanged.
     */
    private void handleIntentsForStartReminder(Context context, Intent intent, boolean shouldRemindToStartTracking, boolean shouldRemindToStartTrackingOnlyWhenCharging) {
        if (shouldRemindToStartTracking) {
            if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())
                || Intent.ACTION_MY_PACKAGE_REPLACED.equals(intent.getAction())) {
                driveReminderManager.scheduleReminder(ReminderType.FORGOT_TO_START);
            }
        }
    }

    /**
     * Registering a null receiver for the sticky battery-changed broadcast returns the last
     * battery intent without registering anything. If no intent comes back, status is -1 and the
     * result is false.
     */
    private boolean isDeviceCharging(Context context) {
        Intent batteryStatus = context.getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int status = batteryStatus != null ? batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1) : -1;

        return status == BatteryManager.BATTERY_STATUS_CHARGING;
    }

    private void maybeShowForgotToStartReminder(Context context) {
        if (userManager.isLoggedIn()) {
            // The broadcast is held open until doFinally calls finish. zip waits for both the
            // mileage-in-progress check and the settings read before deciding.
            PendingResult pendingResult = goAsync();
            IsMileageInProgressAlsoRestartUseCase isMileageInProgressAlsoRestartUseCase = ((StrideApplication) context.getApplicationContext()).getUserComponent()
                    .isMileageInProgressAlsoRestartUseCase();
            SettingRepository settingRepository = ((StrideApplication) context.getApplicationContext()).getUserComponent()
                    .settingRepository();
            Single.zip(isMileageInProgressAlsoRestartUseCase.rxInvoke(),
                    settingRepository.getSettingRx(),
                    (isMileageInProgress, setting) -> {
                        // For example, with mileage in progress nothing is shown even when start
                        // reminders are enabled.
                        if (!isMileageInProgress && setting.getShouldRemindToStartTracking()) {
                            showForgotToStartReminderNotification();
                        }

                        return Completable.complete();
                    })
                    .doFinally(pendingResult::finish)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        } else {
            // A logged-out user skips both checks and always reaches the notification step.
            showForgotToStartReminderNotification();
        }
    }

    private void showForgotToStartReminderNotification() {
        // When the v2 flag is on, this path neither logs nor posts anything. Otherwise the sent
        // event is recorded before the notification is posted.
        if (!driveReminderV2Flag.invoke()) {
            userEventsManager.onNotificationSent(DriveReminder.Companion.getAnalyticsCodename(ReminderType.FORGOT_TO_START));
            notificationManager.notify(Constants.NOTIFICATION_ID_DRIVE_REMINDER,
                    notificationProvider.getDriveReminderNotification(ReminderType.FORGOT_TO_START));
        }
    }
}
