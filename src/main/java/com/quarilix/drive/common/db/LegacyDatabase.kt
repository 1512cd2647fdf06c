/*
 * Opens the app's older Room database file as one shared instance and carries its schema forward
 * from version 17 through a chain of hand-written migrations. getInstance builds the database once
 * under a lock and registers MIGRATION_17_18 through MIGRATION_22_23; Room runs those on the path
 * from the file's version to the current one in ascending order. Most migrations rebuild a table
 * by creating a _tmp copy with the wanted columns, copying rows across, dropping the original and
 * renaming the copy; the others drop tables or create a new one. Where no path exists, the
 * builder's destructive fallbacks recreate the schema empty.
 */
package com.quarilix.drive.common.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.quarilix.drive.data.source.ftux.legacy.FtuxDao
import com.quarilix.drive.data.source.irs.IrsDao
import com.quarilix.drive.data.source.mileage.LegacyMileageDao
import com.quarilix.drive.data.source.profession.ProfessionImageDao
import com.quarilix.drive.data.source.setting.SettingDao

/**
 * Each abstract DAO accessor is implemented by the subclass Room creates in databaseBuilder;
 * callers reach them through the instance returned by getInstance.
 */
abstract class LegacyDatabase : RoomDatabase() {
    abstract fun legacyMileageDao(): LegacyMileageDao
    abstract fun ftuxDao(): FtuxDao
    abstract fun settingDao(): SettingDao
    abstract fun professionImageDao(): ProfessionImageDao
    abstract fun irsDao(): IrsDao

    companion object {
        /**
         * Equals the from-version of MIGRATION_17_18, the earliest registered migration; a file
         * older than this has no migration path and is handled by the destructive fallback.
         */
        const val LEGACY_ORIGINAL_VERSION = 17
        /**
         * Monitor for getInstance; every read and write of INSTANCE happens inside
         * synchronized(lock), so two threads cannot each build a database.
         */
        private val lock = Any()
        /**
         * Room opens this name in the app's database directory; changing it would make Room create
         * a new empty file instead of migrating the existing one.
         */
        private const val DATABASE_FILENAME = "stride_drive.db"
        /**
         * Cached singleton, null until the first getInstance call; it is not volatile, so it is
         * only read or written under lock.
         */
        private var INSTANCE: LegacyDatabase? = null

        /**
         * Rebuilds twelve tables inside one explicit transaction, keeping only the columns named
         * in each _tmp definition; any other column of an old table disappears with its DROP.
         * SQLite's ALTER TABLE cannot change a column's type or constraints, so each table is
         * recreated and filled with INSERT ... SELECT instead.
         */
        val MIGRATION_17_18 = object : Migration(17, 18) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Opened here and closed by the COMMIT at the end of migrate, so the statements in
                // between run as one unit.
                database.execSQL("BEGIN TRANSACTION;")

                /**
                 * setting
                 */
                database.execSQL("CREATE TABLE IF NOT EXISTS setting_tmp (reminder_tracking_start_only_when_charging INTEGER, user_id TEXT NOT NULL DEFAULT '' PRIMARY KEY, reminder_tracking_start INTEGER, transactions_filter_suggested INTEGER, reminder_tracking_stop INTEGER)") // create tmp version of table

                // migrate existing rows of interest into tmp table
                database.execSQL("INSERT INTO setting_tmp (reminder_tracking_start_only_when_charging, user_id, reminder_tracking_start, transactions_filter_suggested, reminder_tracking_stop) SELECT reminder_tracking_start_only_when_charging, user_id, reminder_tracking_start,transactions_filter_suggested, reminder_tracking_stop FROM setting")

                // delete the old table & rename the new one
                database.execSQL("DROP TABLE setting")
                // user_id becomes the NOT NULL primary key: an old setting row whose user_id is
                // NULL makes the copy throw, because an explicit NULL is not replaced by DEFAULT
                // '', and two rows sharing a user_id break uniqueness.
                database.execSQL("ALTER TABLE setting_tmp RENAME TO setting")

                /**
                 * tax_year
                 */
                // create tmp version of table
                database.execSQL("CREATE TABLE IF NOT EXISTS tax_year_tmp (tax_day INTEGER, year INTEGER NOT NULL DEFAULT 0 PRIMARY KEY,standard_mileage_rate REAL)")

                // migrate existing rows of interest into tmp table
                database.execSQL("INSERT INTO tax_year_tmp (tax_day, year, standard_mileage_rate) SELECT tax_day, year, standard_mileage_rate FROM tax_year")

                // delete the old table & rename the new one
                database.execSQL("DROP TABLE tax_year")
                // year is now the NOT NULL primary key, so every old tax_year row needs a distinct
                // non-null year; two rows with the same year make the copy fail.
                database.execSQL("ALTER TABLE tax_year_tmp RENAME TO tax_year")

                /**
                 * image_collection
                 */
                // create tmp version of table
                database.execSQL("CREATE TABLE IF NOT EXISTS image_collection_tmp (_id INTEGER NOT NULL DEFAULT 0 PRIMARY KEY, created_at INTEGER)")

                // migrate existing rows of interest into tmp table
                database.execSQL("INSERT INTO image_collection_tmp (_id, created_at) SELECT _id, created_at FROM image_collection")

                // delete the old table & rename the new one
                database.execSQL("DROP TABLE image_collection")
                // _id is an INTEGER PRIMARY KEY, so it aliases SQLite's rowid and every copied id
                // keeps its value.
                database.execSQL("ALTER TABLE image_collection_tmp RENAME TO image_collection")

                /**
                 * image_details
                 */
                // create tmp version of table
                database.execSQL("CREATE TABLE IF NOT EXISTS image_details_tmp (_id INTEGER NOT NULL DEFAULT 0 PRIMARY KEY, image_id INTEGER NOT NULL, size INTEGER, width INTEGER, height INTEGER)")

                // migrate existing rows of interest into tmp table
                database.execSQL("INSERT INTO image_details_tmp (_id, image_id, size, width, height) SELECT _id, image_id, size, width, height FROM image_details")

                // delete the old table & rename the new one
                database.execSQL("DROP TABLE image_details")
                // image_id is NOT NULL in the rebuilt table, so a source row with a NULL image_id
                // aborts the copy.
                database.execSQL("ALTER TABLE image_details_tmp RENAME TO image_details")
                // Dropping image_details also dropped its indexes, so this name is free again;
                // CREATE INDEX has no IF NOT EXISTS and would throw if an index with this name
                // still existed.
                database.execSQL("CREATE INDEX image_details_list_id ON image_details (image_id)")

                /**
                 * image
                 */
                // create tmp version of table
                database.execSQL("CREATE TABLE IF NOT EXISTS image_tmp (_id INTEGER NOT NULL DEFAULT 0 PRIMARY KEY, collection_id INTEGER NOT NULL, url TEXT, content_type TEXT)")

                // migrate existing rows of interest into tmp table
                database.execSQL("INSERT INTO image_tmp (_id, collection_id, url, content_type) SELECT _id, collection_id, url, content_type FROM image")

                // delete the old table & rename the new one
                database.execSQL("DROP TABLE image")
                // collection_id is NOT NULL in the rebuilt image table, so each copied row must
                // carry a collection id.
                database.execSQL("ALTER TABLE image_tmp RENAME TO image")
                // Restores the index on collection_id that DROP TABLE image removed; as with
                // image_details_list_id, the name must not already exist.
                database.execSQL("CREATE INDEX image_collection_list_id ON image (collection_id)")

                /**
                 * user_profession
                 */
                // create tmp version of table
                database.execSQL("CREATE TABLE IF NOT EXISTS user_profession_tmp (_id INTEGER NOT NULL DEFAULT 0 PRIMARY KEY, profession_id INTEGER, user_id TEXT)")

                // migrate existing rows of interest into tmp table
                database.execSQL("INSERT INTO user_profession_tmp (_id, profession_id, user_id) SELECT _id, profession_id, user_id FROM user_profession")

                // delete the old table & rename the new one
                database.execSQL("DROP TABLE user_profession")
                // Only _id is constrained in user_profession_tmp, so nullable profession_id and
                // user_id values copy across without a NOT NULL check to fail.
                database.execSQL("ALTER TABLE user_profession_tmp RENAME TO user_profession")

                /**
                 * profession
                 */
                // create tmp version of table
                database.execSQL("CREATE TABLE IF NOT EXISTS profession_tmp (id INTEGER NOT NULL DEFAULT 0 PRIMARY KEY, display_order INTEGER, name TEXT, display_name TEXT, subtitle TEXT, profession_title TEXT, illustration_id INTEGER, seo_slug TEXT)")

                // migrate existing rows of interest into tmp table
                database.execSQL("INSERT INTO profession_tmp (id, display_order, name, display_name, subtitle, profession_title, illustration_id, seo_slug) SELECT id, display_order, name, display_name, subtitle, profession_title, illustration_id, seo_slug FROM profession")

                // delete the old table & rename the new one
                database.execSQL("DROP TABLE profession")
                // profession is keyed by id rather than _id; the eight listed columns are the only
                // ones that survive.
                database.execSQL("ALTER TABLE profession_tmp RENAME TO profession")

                /**
                 * deduction
                 */
                // create tmp version of table
                database.execSQL("CREATE TABLE IF NOT EXISTS deduction_tmp (_id INTEGER NOT NULL DEFAULT 0 PRIMARY KEY, user_id TEXT, deduction_type TEXT, submitted_on INTEGER, executed_on INTEGER, total_amount REAL, deductible_amount REAL, deductible_rate REAL, expense_id TEXT, expense_category_id INTEGER, mileage_id TEXT, mileage_entry_type TEXT, deduction_type_display_name TEXT)")

                // migrate existing rows of interest into tmp table
                database.execSQL("INSERT INTO deduction_tmp (_id, user_id, deduction_type, submitted_on, executed_on, total_amount, deductible_amount, deductible_rate, expense_id, expense_category_id, mileage_id, mileage_entry_type, deduction_type_display_name) SELECT _id, user_id, deduction_type, submitted_on, executed_on, total_amount, deductible_amount, deductible_rate, expense_id, expense_category_id, mileage_id, mileage_entry_type, deduction_type_display_name FROM deduction")

                // delete the old table & rename the new one
                database.execSQL("DROP TABLE deduction")
                // deduction comes out with thirteen columns; MIGRATION_18_19 drops this table, so
                // on an upgrade past version 18 these rows are discarded.
                database.execSQL("ALTER TABLE deduction_tmp RENAME TO deduction")

                /**
                 * ftux
                 */
                // create tmp version of table
                database.execSQL("CREATE TABLE IF NOT EXISTS ftux_tmp (last_seen_in_app_review INTEGER, bank_linking_cta_dismissed INTEGER, user_id TEXT NOT NULL PRIMARY KEY, first_income_added INTEGER, tax_deduction_filter_cta_last_year_seen INTEGER, first_expense_added INTEGER, expense_categories_viewed INTEGER, accounts_card_cta_dismissed INTEGER, first_mileage_tracked INTEGER, transactions_last_reviewed INTEGER)")

                // migrate existing rows of interest into tmp table
                database.execSQL("INSERT INTO ftux_tmp (last_seen_in_app_review, bank_linking_cta_dismissed, user_id, first_income_added, tax_deduction_filter_cta_last_year_seen, first_expense_added, expense_categories_viewed, accounts_card_cta_dismissed, first_mileage_tracked, transactions_last_reviewed) SELECT last_seen_in_app_review, bank_linking_cta_dismissed, user_id, first_income_added, tax_deduction_filter_cta_last_year_seen, first_expense_added, expense_categories_viewed, accounts_card_cta_dismissed, first_mileage_tracked, transactions_last_reviewed FROM ftux")

                // delete the old table & rename the new one
                database.execSQL("DROP TABLE ftux")
                // MIGRATION_21_22 selects these same ftux columns by name, so the version-21 table
                // must still have every one of them or that later INSERT fails.
                database.execSQL("ALTER TABLE ftux_tmp RENAME TO ftux")

                /**
                 * expense_category_ftux
                 */
                // create tmp version of table
                database.execSQL("CREATE TABLE IF NOT EXISTS expense_category_ftux_tmp (_id INTEGER NOT NULL PRIMARY KEY, category_id INTEGER NOT NULL, user_id TEXT NOT NULL)")

                // migrate existing rows of interest into tmp table
                database.execSQL("INSERT INTO expense_category_ftux_tmp (_id, category_id, user_id) SELECT _id, category_id, user_id FROM expense_category_ftux")

                // delete the old table & rename the new one
                database.execSQL("DROP TABLE expense_category_ftux")
                // All three expense_category_ftux columns are NOT NULL with no default, so any old
                // row missing category_id or user_id stops the migration.
                database.execSQL("ALTER TABLE expense_category_ftux_tmp RENAME TO expense_category_ftux")

                /**
                 * mileage
                 */
                // create tmp version of table
                database.execSQL("CREATE TABLE IF NOT EXISTS mileage_tmp (_id INTEGER NOT NULL PRIMARY KEY, id TEXT, user_id TEXT NOT NULL, started_on INTEGER, finished_on INTEGER, distance_miles REAL, entry_type TEXT, deduction_year INTEGER, deductible_amount REAL, profession_id INTEGER, is_in_progress INTEGER, start_address_id INTEGER, finish_address_id INTEGER)")
                // migrate existing rows of interest into tmp table
                database.execSQL("INSERT INTO mileage_tmp (_id, id, user_id, started_on, finished_on, distance_miles, entry_type, deduction_year, deductible_amount, profession_id, is_in_progress, start_address_id, finish_address_id) SELECT _id, id, user_id, started_on, finished_on, distance_miles, entry_type, deduction_year, deductible_amount, profession_id, is_in_progress, start_address_id, finish_address_id FROM mileage")

                // delete the old table & rename the new one
                database.execSQL("DROP TABLE mileage")
                // This mileage shape keeps user_id NOT NULL; MIGRATION_19_20 later rebuilds the
                // same thirteen columns with user_id nullable.
                database.execSQL("ALTER TABLE mileage_tmp RENAME TO mileage")

                /**
                 * waypoint
                 */
                // create tmp version of table
                database.execSQL("CREATE TABLE IF NOT EXISTS waypoint_tmp (_id INTEGER NOT NULL PRIMARY KEY, mileage_id TEXT NOT NULL, latitude REAL NOT NULL, longitude REAL NOT NULL, velocity INTEGER, created_at_seconds INTEGER NOT NULL, included_in_mileage INTEGER NOT NULL, segment_id INTEGER, received_at INTEGER, millis_since_device_on INTEGER, satellites_in_fix INTEGER, provider TEXT, altitude REAL, bearing REAL, vertical_accuracy REAL, horizontal_accuracy REAL, bearing_accuracy REAL)")

                // migrate existing rows of interest into tmp table
                database.execSQL("INSERT INTO waypoint_tmp (_id, mileage_id, latitude, longitude, velocity, created_at_seconds, included_in_mileage, segment_id, received_at, millis_since_device_on, satellites_in_fix, provider, altitude, bearing, vertical_accuracy, horizontal_accuracy, bearing_accuracy) SELECT _id, mileage_id, latitude, longitude, velocity, created_at_seconds, included_in_mileage, segment_id, received_at, millis_since_device_on, satellites_in_fix, provider, altitude, bearing, vertical_accuracy, horizontal_accuracy, bearing_accuracy FROM waypoint")

                // delete the old table & rename the new one
                database.execSQL("DROP TABLE waypoint")
                // waypoint carries seventeen columns; besides _id, mileage_id, latitude,
                // longitude, created_at_seconds and included_in_mileage are NOT NULL, so every old
                // row must supply them.
                database.execSQL("ALTER TABLE waypoint_tmp RENAME TO waypoint")

                // Pairs with the BEGIN TRANSACTION at the top of migrate; if any statement throws
                // first, the exception leaves migrate before reaching this line.
                database.execSQL("COMMIT;")
            }
        }

        /**
         * Removes deduction and deductions_summary with no copy, so their rows are lost; DROP
         * TABLE has no IF EXISTS and throws if either table is missing from a version-18 file.
         */
        val MIGRATION_18_19 = object : Migration(18, 19) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE deduction")
                database.execSQL("DROP TABLE deductions_summary")
            }
        }

        /**
         * Copies every mileage row unchanged; the version-18 column was NOT NULL, so no row is
         * rejected and only the constraint changes.
         */
        val MIGRATION_19_20 = object : Migration(19, 20) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // rebuild mileage without the NOT NULL restriction on user_id
                database.apply {
                    execSQL("CREATE TABLE IF NOT EXISTS mileage_tmp (_id INTEGER NOT NULL PRIMARY KEY, id TEXT, user_id TEXT, started_on INTEGER, finished_on INTEGER, distance_miles REAL,  entry_type TEXT, deduction_year INTEGER, deductible_amount REAL, profession_id INTEGER, is_in_progress INTEGER, start_address_id INTEGER, finish_address_id INTEGER)")
                    // The SELECT names all thirteen columns, so the version-19 mileage table must
                    // have each of them under these exact names or the INSERT throws.
                    execSQL("INSERT INTO mileage_tmp (_id, id, user_id, started_on, finished_on, distance_miles, entry_type, deduction_year, deductible_amount, profession_id, is_in_progress, start_address_id, finish_address_id) SELECT _id, id, user_id, started_on, finished_on, distance_miles, entry_type, deduction_year, deductible_amount, profession_id, is_in_progress, start_address_id, finish_address_id FROM mileage")
                    // Dropping only after the copy matters: in the reverse order every mileage row
                    // would be gone before it could be copied.
                    execSQL("DROP TABLE mileage")
                    execSQL("ALTER TABLE mileage_tmp RENAME TO mileage")
                }
            }
        }

        /**
         * Runs the same create-copy-drop-rename on mileage with the column list from
         * MIGRATION_19_20, so the table leaves version 21 with user_id still nullable and every
         * row kept.
         */
        val MIGRATION_20_21 = object : Migration(20, 21) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.apply {
                    execSQL("CREATE TABLE IF NOT EXISTS mileage_tmp (_id INTEGER NOT NULL PRIMARY KEY, id TEXT, user_id TEXT, started_on INTEGER, finished_on INTEGER, distance_miles REAL,  entry_type TEXT, deduction_year INTEGER, deductible_amount REAL, profession_id INTEGER, is_in_progress INTEGER, start_address_id INTEGER, finish_address_id INTEGER)")
                    execSQL("INSERT INTO mileage_tmp (_id, id, user_id, started_on, finished_on, distance_miles, entry_type, deduction_year, deductible_amount, profession_id, is_in_progress, start_address_id, finish_address_id) SELECT _id, id, user_id, started_on, finished_on, distance_miles, entry_type, deduction_year, deductible_amount, profession_id, is_in_progress, start_address_id, finish_address_id FROM mileage")
                    execSQL("DROP TABLE mileage")
                    execSQL("ALTER TABLE mileage_tmp RENAME TO mileage")
                }
            }
        }

        /**
         * Rebuilds ftux with the same columns and the same NOT NULL user_id primary key as
         * MIGRATION_17_18, copying every row; a NULL or duplicated user_id in the version-21 table
         * makes the INSERT throw.
         */
        val MIGRATION_21_22 = object : Migration(21, 22) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.apply {
                    execSQL("CREATE TABLE IF NOT EXISTS ftux_tmp (last_seen_in_app_review INTEGER, bank_linking_cta_dismissed INTEGER, user_id TEXT NOT NULL PRIMARY KEY, first_income_added INTEGER, tax_deduction_filter_cta_last_year_seen INTEGER, first_expense_added INTEGER, expense_categories_viewed INTEGER, accounts_card_cta_dismissed INTEGER, first_mileage_tracked INTEGER, transactions_last_reviewed INTEGER)")
                    execSQL("INSERT INTO ftux_tmp (last_seen_in_app_review, bank_linking_cta_dismissed, user_id, first_income_added, tax_deduction_filter_cta_last_year_seen, first_expense_added, expense_categories_viewed, accounts_card_cta_dismissed, first_mileage_tracked, transactions_last_reviewed) SELECT last_seen_in_app_review, bank_linking_cta_dismissed, user_id, first_income_added, tax_deduction_filter_cta_last_year_seen, first_expense_added, expense_categories_viewed, accounts_card_cta_dismissed, first_mileage_tracked, transactions_last_reviewed FROM ftux")
                    execSQL("DROP TABLE ftux")
                    execSQL("ALTER TABLE ftux_tmp RENAME TO ftux")
                }
            }
        }

        /**
         * tax_year rows are discarded rather than converted, and irs_tax_period starts empty. Room
         * checks the resulting schema against its entities after migrating and throws on a
         * mismatch, so these column names and types must match.
         */
        val MIGRATION_22_23 = object : Migration(22, 23) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.apply {
                    // There is no IF EXISTS here, so a version-22 file without tax_year makes
                    // migrate throw.
                    execSQL("DROP TABLE tax_year")
                    // IF NOT EXISTS leaves an irs_tax_period table that is already present, along
                    // with its rows, as it is; all four columns are NOT NULL, so every later
                    // insert must supply each one.
                    execSQL("CREATE TABLE IF NOT EXISTS irs_tax_period (id TEXT NOT NULL PRIMARY KEY, rate REAL NOT NULL, start_date INTEGER NOT NULL, end_date INTEGER NOT NULL)")
                }
            }
        }

        /**
         * Returns the one shared instance and builds it on the first call. Example: when two
         * threads call at once, they enter synchronized(lock) in turn; the first builds the
         * database, and the second finds INSTANCE set and gets the same object.
         */
        fun getInstance(context: Context): LegacyDatabase {
            synchronized(lock) {
                // The migrations form a contiguous chain: a file at 19 reaching 23 runs 19_20,
                // 20_21, 21_22 and 22_23 in that order. When no path exists, for example from 16,
                // fallbackToDestructiveMigration drops and recreates every table, and a file newer
                // than the code is wiped on downgrade. allowMainThreadQueries lets DAO calls run
                // on the main thread without Room's thread check throwing.
                if (INSTANCE == null) {
                    // The application context is kept rather than the caller's context, so the
                    // singleton does not hold a short-lived component such as an Activity alive.
                    INSTANCE = Room.databaseBuilder(
                        context.applicationContext,
                        LegacyDatabase::class.java, DATABASE_FILENAME
                    )
                        .addMigrations(
                            MIGRATION_17_18,
                            MIGRATION_18_19,
                            MIGRATION_19_20,
                            MIGRATION_20_21,
                            MIGRATION_21_22,
                            MIGRATION_22_23
                        )
                        .fallbackToDestructiveMigration()
                        .allowMainThreadQueries()
                        .fallbackToDestructiveMigrationOnDowngrade()
                        .build()
                }
                // Non-null here because the branch above assigns it inside the same lock, and
                // nothing in this class sets it back to null.
                return INSTANCE!!
            }
        }
    }
}
