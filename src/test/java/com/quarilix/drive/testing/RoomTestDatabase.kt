package com.quarilix.drive.testing

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.test.core.app.ApplicationProvider

/**
 * An in-memory Room database for running the app's generated DAO classes while their @Database classes are out of
 * the build. The tables are LegacyDatabase's own (the CREATE statements of its version-23 schema).
 */
abstract class RoomTestDatabase : RoomDatabase() {
    companion object {
        fun create(): RoomTestDatabase =
            Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), RoomTestDatabase::class.java)
                .allowMainThreadQueries().build()
    }
}

// RoomDatabase's constructor asks for the invalidation tracker, so the table list can't be a member
private val tables = mapOf(
    "setting" to "CREATE TABLE IF NOT EXISTS `setting` (`reminder_tracking_start_only_when_charging` INTEGER, `user_id` TEXT NOT NULL, `reminder_tracking_start` INTEGER, `transactions_filter_suggested` INTEGER, `reminder_tracking_stop` INTEGER, PRIMARY KEY(`user_id`))",
    "irs_tax_period" to "CREATE TABLE IF NOT EXISTS `irs_tax_period` (`id` TEXT NOT NULL, `rate` REAL NOT NULL, `start_date` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    "ftux" to "CREATE TABLE IF NOT EXISTS `ftux` (`last_seen_in_app_review` INTEGER, `bank_linking_cta_dismissed` INTEGER, `user_id` TEXT NOT NULL, `first_income_added` INTEGER, `tax_deduction_filter_cta_last_year_seen` INTEGER, `first_expense_added` INTEGER, `expense_categories_viewed` INTEGER, `accounts_card_cta_dismissed` INTEGER, `first_mileage_tracked` INTEGER, `transactions_last_reviewed` INTEGER, PRIMARY KEY(`user_id`))",
    "expense_category_ftux" to "CREATE TABLE IF NOT EXISTS `expense_category_ftux` (`_id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `user_id` TEXT NOT NULL, PRIMARY KEY(`_id`))",
)

/** Found by Room by name, as a generated database class would be. */
class RoomTestDatabase_Impl : RoomTestDatabase() {
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
                .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                    override fun onCreate(db: SupportSQLiteDatabase) = tables.values.forEach(db::execSQL)
                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
                }).build()
        )

    override fun createInvalidationTracker() = InvalidationTracker(this, *tables.keys.toTypedArray())

    override fun clearAllTables() = tables.keys.forEach { openHelper.writableDatabase.execSQL("DELETE FROM `$it`") }
}
