/*
 * Room database that exposes DAO accessors for deductions and earnings; both abstract accessors
 * are implemented outside this class.
 */
package com.quarilix.drive.common.db

import androidx.room.RoomDatabase
import com.quarilix.drive.data.source.deduction.DeductionDao
import com.quarilix.drive.data.source.earnings.EarningDao

abstract class CacheDatabase : RoomDatabase() {
    abstract fun deductionDao(): DeductionDao
    abstract fun earningDao(): EarningDao
}
