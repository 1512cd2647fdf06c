/*
 * Maps the Setting model back into a storage row field by field; the JvmName fixes the class name
 * that Java callers see for this top-level function.
 */
@file:JvmName("SettingDtoKt")

package com.quarilix.drive.data.source.setting

import com.quarilix.drive.data.model.Setting

fun Setting.toLocalDto(): SettingDto {
    return SettingDto(
        userId = userId,
        shouldRemindToStartTracking = shouldRemindToStartTracking,
        shouldRemindToStartTrackingOnlyWhenCharging = shouldRemindToStartTrackingOnlyWhenCharging,
        shouldRemindToStopTracking = shouldRemindToStopTracking,
        isTransactionsFilterSuggestedEnabled = isTransactionsFilterSuggestedEnabled
    )
}
