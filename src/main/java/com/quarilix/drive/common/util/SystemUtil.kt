/*
 * Reports device power state from PowerManager and the sticky battery broadcast. It gives the
 * location power-save mode, whether this package is exempt from battery optimizations, and whether
 * the device is plugged in. Each property queries the system on every read; nothing is cached.
 */
package com.quarilix.drive.common.util

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.PowerManager
import com.quarilix.drive.common.analytics.AnalyticsManager

class SystemUtil(
    private val context: Context,
    private val powerManager: PowerManager,
) {
    val locationPowerSaveMode: Int
        get() = powerManager.locationPowerSaveMode

    val powerMode: AnalyticsManager.PowerMode
        get() {
            val ifilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            // A null receiver registers nothing and only returns the last sticky battery intent,
            // or null if there is none.
            val batteryStatus = context.registerReceiver(null, ifilter)
            // The status is null when there is no intent and -1 when the extra is missing; both
            // fall through to BATTERY.
            val chargingStatus = batteryStatus?.getIntExtra(BatteryManager.EXTRA_STATUS, -1)

            // Only the charging and full statuses count as plugged in, so discharging or unknown
            // report BATTERY.
            return if (
                chargingStatus == BatteryManager.BATTERY_STATUS_CHARGING
                || chargingStatus == BatteryManager.BATTERY_STATUS_FULL
            ) {
                AnalyticsManager.PowerMode.PLUGGED_IN
            } else {
                AnalyticsManager.PowerMode.BATTERY
            }
        }

    val isIgnoringBatteryOptimizations: Boolean
        get() = powerManager.isIgnoringBatteryOptimizations(context.packageName)

    // DOZE MODE
    val isDozeModeDisabled: Boolean
        get() = powerManager.isIgnoringBatteryOptimizations(context.packageName)
}
