/*
 * Schedules one wake-up alarm that broadcasts to TaxEstimatorBroadcastReceiver on a Monday at the
 * reminder hour. The PendingIntent is built once, with request code 0 and FLAG_UPDATE_CURRENT, so
 * repeated scheduleReminder calls reuse the same intent and replace the previous alarm rather than
 * adding another.
 */
package com.quarilix.drive.feature.tax_estimator;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.quarilix.drive.common.util.Constants;
import com.quarilix.drive.data.model.StrideLocalDate;

import java.util.Calendar;

public class TaxEstimatorReminderManager {

    private final String TAG = TaxEstimatorReminderManager.class.getSimpleName();
    private final AlarmManager alarmManager;
    private final PendingIntent pendingIntent;

    public TaxEstimatorReminderManager(Context context, AlarmManager alarmManager) {
        this.alarmManager = alarmManager;
        Intent alarmIntent = new Intent(context, TaxEstimatorBroadcastReceiver.class);
        pendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public void scheduleReminder() {
        Calendar calendar = Calendar.getInstance();

        // Once today's reminder hour is reached, the date moves ahead a day before the Monday
        // lookup, so a Monday afternoon cannot schedule an alarm in the past for that same Monday.
        if (calendar.get(Calendar.HOUR_OF_DAY) >= Constants.TAX_ESTIMATOR_REMINDER_HOUR_OF_DAY)
            calendar.add(Calendar.DAY_OF_WEEK, 1);

        calendar.setTimeInMillis(new StrideLocalDate(calendar.getTime()).nextOrSame(Calendar.MONDAY).getTime());
        calendar.set(Calendar.HOUR_OF_DAY, Constants.TAX_ESTIMATOR_REMINDER_HOUR_OF_DAY);

        // setAndAllowWhileIdle lets the alarm fire while the device is idle, but delivery time is
        // not exact.
        alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
    }
}
