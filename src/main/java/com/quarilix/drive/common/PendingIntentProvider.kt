/*
 * Builds PendingIntents for four targets: the system battery saver screen, the app's
 * EnterpriseActivity, this app's details page in system settings, and a broadcast to
 * WorkingHoursBroadcastReceiver. Each getter builds a fresh PendingIntent on every access. All of
 * them combine FLAG_UPDATE_CURRENT with FLAG_IMMUTABLE, so an existing matching PendingIntent gets
 * the new extras, and receivers cannot alter the intent.
 */
package com.quarilix.drive.common

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import android.net.Uri
import android.provider.Settings
import com.quarilix.drive.common.util.ActivityUtil
import com.quarilix.drive.feature.EnterpriseActivity
import com.quarilix.drive.feature.working_hours.WorkingHoursBroadcastReceiver

class PendingIntentProvider(private val context: Context) {

    /**
     * SINGLE_TOP with CLEAR_TOP reuses an existing settings activity instead of stacking another
     * copy on top.
     */
    val batterySaverSettingsPendingIntent: PendingIntent get() {
        val intent = Intent(Settings.ACTION_BATTERY_SAVER_SETTINGS).apply {
            flags = FLAG_ACTIVITY_SINGLE_TOP or FLAG_ACTIVITY_CLEAR_TOP
        }
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * NEW_TASK with CLEAR_TASK empties the app's task and starts EnterpriseActivity as its root.
     */
    val openAppPendingIntent: PendingIntent get() {
        val appIntent = ActivityUtil.getIntent(context, EnterpriseActivity::class.java).apply {
            flags = FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK
        }
        return PendingIntent.getActivity(context, 0, appIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Request code 0 is shared with the other activity intents. Their differing actions and data
     * keep each PendingIntent distinct. The data URI has the form package:<packageName>.
     */
    val openPermissionSettingsPendingIntent get() : PendingIntent {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", context.packageName, null)
        }
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * The fixed request code and action identify this broadcast, so repeated calls update one
     * PendingIntent instead of creating another.
     */
    fun getWorkingHoursNotificationPendingIntent(): PendingIntent {
        val intent = Intent(context, WorkingHoursBroadcastReceiver::class.java).apply {
            action = INTENT_ACTION_SEND_WORKING_HOURS_NOTIFICATION
        }
        return PendingIntent.getBroadcast(
            context,
            WORKING_HOURS_REQUEST_CODE,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    companion object {
        private const val WORKING_HOURS_REQUEST_CODE = 92221
        /**
         * Public, so other code, such as the receiver, can match an incoming intent's action
         * against it.
         */
        const val INTENT_ACTION_SEND_WORKING_HOURS_NOTIFICATION = "send_working_hours_notification"
    }
}
