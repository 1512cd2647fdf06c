/*
 * Room queries for the setting table, keyed by user id.
 */
package com.quarilix.drive.data.source.setting

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SettingDao {

    @Query(
        """
        SELECT * FROM setting
        WHERE user_id = :userId
    """
    )
    fun getSetting(userId: String): List<SettingDto>

    /**
     * REPLACE overwrites an existing row with the same user_id, so this call both inserts and
     * updates.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateSetting(settingDto: SettingDto)
}
