/*
 * Room entity holding one user's reminder and transaction-filter flags; the stored columns are
 * nullable and toSetting turns a row into the model with non-null flags.
 */
package com.quarilix.drive.data.source.setting

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.quarilix.drive.data.model.Setting

/**
 * user_id is the primary key, so the table holds at most one row per user and getSetting returns
 * zero or one rows.
 */
@Entity(tableName = "setting")
data class SettingDto(
    @PrimaryKey
    @ColumnInfo(name = "user_id")
    val userId: String,
    @ColumnInfo(name = "reminder_tracking_start")
    val shouldRemindToStartTracking: Boolean?,
    @ColumnInfo(name = "reminder_tracking_start_only_when_charging")
    val shouldRemindToStartTrackingOnlyWhenCharging: Boolean?,
    @ColumnInfo(name = "reminder_tracking_stop")
    val shouldRemindToStopTracking: Boolean?,
    @ColumnInfo(name = "transactions_filter_suggested")
    val isTransactionsFilterSuggestedEnabled: Boolean?,
) {
    /**
     * Null flags read as false.
     */
    fun toSetting(): Setting {
        return Setting(
            userId = userId,
            shouldRemindToStartTracking = shouldRemindToStartTracking ?: false,
            shouldRemindToStartTrackingOnlyWhenCharging = shouldRemindToStartTrackingOnlyWhenCharging ?: false,
            shouldRemindToStopTracking = shouldRemindToStopTracking ?: false,
            isTransactionsFilterSuggestedEnabled = isTransactionsFilterSuggestedEnabled ?: false,
        )
    }
}
