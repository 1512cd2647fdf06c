/*
 * Builds a TaxEstimatorReminderManager from a Context and an AlarmManager. Each call constructs a
 * new manager, with no caching and no null checks on its inputs.
 */
package com.quarilix.drive.common.di.module;

import android.app.AlarmManager;
import android.content.Context;

import com.quarilix.drive.feature.tax_estimator.TaxEstimatorReminderManager;

public class TaxEstimatorReminderModule {
    public TaxEstimatorReminderManager provideTaxEstimatorReminderManager(Context context, AlarmManager alarmManager) {
        return new TaxEstimatorReminderManager(context, alarmManager);
    }
}
