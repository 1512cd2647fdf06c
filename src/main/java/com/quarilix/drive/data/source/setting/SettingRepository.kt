/*
 * User-scoped pass-through that forwards every setting read and write to the local data source
 * unchanged.
 */
package com.quarilix.drive.data.source.setting

import com.quarilix.drive.common.di.scope.UserScope
import com.quarilix.drive.data.model.Setting

@UserScope
class SettingRepository(
    private val localDataSource: SettingLocalDataSource,
) {

    suspend fun getSetting() = localDataSource.getSetting()

    fun getSettingRx() = localDataSource.getSettingRx()

    fun updateSetting(setting: Setting) {
        localDataSource.updateSetting(setting)
    }
}
