/*
 * Defines the Room database kept in the Enterprise.db file and upgrades older on-device files to
 * schema version 13. The database holds benefits, perks, enterprise configuration, tour state,
 * mileage trips with their waypoints, working hours and expense categories. Room generates the DAO
 * implementations behind the abstract getters. Callers reach those DAOs through the single
 * instance that getInstance builds lazily under a lock. Each MIGRATION_x_y object rewrites the
 * SQLite schema from version x to y, and Room runs them in sequence when it opens an older file; a
 * version-9 file, for example, runs 9→10, 10→11, 11→12 and then 12→13. Many of them rebuild a
 * table by creating a copy, moving rows, dropping the original and renaming the copy, because
 * SQLite's ALTER TABLE cannot change existing column types or constraints.
 */
package com.quarilix.drive.common.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.quarilix.drive.data.model.benefits.Benefit
import com.quarilix.drive.data.model.benefits.BenefitsSection
import com.quarilix.drive.data.model.deals.Deal
import com.quarilix.drive.data.model.deals.DealsCategoriesRequest
import com.quarilix.drive.data.model.deals.DealsCategory
import com.quarilix.drive.data.model.deals.DealsRequest
import com.quarilix.drive.data.model.deals.PerksCategoriesRequestsMapping
import com.quarilix.drive.data.model.deals.PerksRequestsMapping
import com.quarilix.drive.data.model.enterprise.Enterprise
import com.quarilix.drive.data.model.enterprise.EnterpriseConfig
import com.quarilix.drive.data.model.enterprise.EnterpriseConfigsEnterprisesMapping
import com.quarilix.drive.data.model.ftux.EnterpriseFtux
import com.quarilix.drive.data.source.benefits.BenefitsDao
import com.quarilix.drive.data.source.deals.PerksDao
import com.quarilix.drive.data.source.enterprise.EnterpriseConfigDao
import com.quarilix.drive.data.source.expense.ExpenseCategoryDao
import com.quarilix.drive.data.source.expense.ExpenseCategoryLocalDto
import com.quarilix.drive.data.source.ftux.enterprise.EnterpriseFtuxDao
import com.quarilix.drive.data.source.mileage.MileageDao
import com.quarilix.drive.data.source.mileage.WaypointDao
import com.quarilix.drive.data.source.mileage.WaypointLocalDto
import com.quarilix.drive.data.source.mileage.legacy.MileageLocalDto
import com.quarilix.drive.data.source.working_hours.WorkingHoursDao
import com.quarilix.drive.data.source.working_hours.WorkingHoursLocalDto
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

/**
 * The entity list decides which tables Room validates against its expected schema after migrating.
 * The version must equal the target of the last registered migration (12→13 here), or Room finds
 * no path and falls back to the destructive rebuild configured in getInstance. exportSchema makes
 * the Room compiler write a schema JSON for each version, and no auto-migrations are declared, so
 * every step is hand-written below.
 */
@Database(entities =
    [
        Benefit::class,
        BenefitsSection::class,
        EnterpriseFtux::class,
        Enterprise::class,
        EnterpriseConfig::class,
        EnterpriseConfigsEnterprisesMapping::class,
        MileageLocalDto::class,
        WaypointLocalDto::class,
        Deal::class,
        DealsCategory::class,
        DealsRequest::class,
        DealsCategoriesRequest::class,
        PerksRequestsMapping::class,
        PerksCategoriesRequestsMapping::class,
        WorkingHoursLocalDto::class,
        ExpenseCategoryLocalDto::class,
    ],
    version = 13,
    exportSchema = true,
    autoMigrations = [
    ]
)
/**
 * Converters declared in StrideTypeConverters apply to every entity and DAO of this database.
 */
@TypeConverters(StrideTypeConverters::class)
abstract class EnterpriseDatabase : RoomDatabase() {

    /**
     * Room generates these accessors. Each DAO works on the tables created by the migrations
     * below, so changing an entity's columns requires a new migration that matches them exactly.
     */
    abstract fun benefitsDao(): BenefitsDao
    abstract fun perksDao(): PerksDao
    abstract fun enterpriseFtuxDao(): EnterpriseFtuxDao
    abstract fun mileageDao(): MileageDao
    abstract fun waypointDao (): WaypointDao
    abstract fun workingHoursDao (): WorkingHoursDao
    abstract fun expenseCategoryDao (): ExpenseCategoryDao
    abstract fun enterpriseConfigDao(): EnterpriseConfigDao

    companion object {
        /**
         * Holds the lazily built singleton. It is read and written only inside synchronized(lock)
         * in getInstance, so only one database object and one open connection pool exist per
         * process.
         */
        private var INSTANCE: EnterpriseDatabase? = null

        /**
         * A private monitor used instead of the companion object itself, so no outside code can
         * lock on it and stall getInstance.
         */
        private val lock = Any()
        /**
         * The on-disk database name. Changing it makes Room open a new, empty file and leaves the
         * old data behind unmigrated.
         */
        private const val DATABASE_FILENAME = "Enterprise.db"

        /**
         * Version 1→2 adds the enterprise_ftux table and rebuilds perks. The enterprise_ftux table
         * keeps one row per userId, and its tourStep defaults to 'WEEKLY_OVERVIEW'.
         */
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE `enterprise_ftux` " +
                            "(`userId` TEXT NOT NULL DEFAULT '', " +
                            "`tourStep` TEXT NOT NULL DEFAULT 'WEEKLY_OVERVIEW', " +
                            "PRIMARY KEY(`userId`))"
                )

                // The perks rebuild gives every column a NOT NULL default where the entity needs
                // one. For example, a missing distance becomes -1.0, and key becomes an
                // AUTOINCREMENT primary key.
                database.execSQL("BEGIN TRANSACTION;")
                database.execSQL(
                    "CREATE TABLE perks_new(" +
                            "'key' INTEGER NOT NULL DEFAULT -1 PRIMARY KEY AUTOINCREMENT," +
                            "'title' TEXT NOT NULL DEFAULT '',"+
                            "'logoUrl' TEXT NOT NULL DEFAULT '',"+
                            "'termsOfUse' TEXT NOT NULL DEFAULT '',"+
                            "'redemptionMethods' TEXT NOT NULL DEFAULT '',"+
                            "'distance' REAL NOT NULL DEFAULT -1.0,"+
                            "'name' TEXT NOT NULL DEFAULT '',"+
                            "'description' TEXT," +
                            "'streetAddress' TEXT,"+
                            "'extendedStreetAddress' TEXT," +
                            "'locality' TEXT," +
                            "'state' TEXT,"+
                            "'postalCode' TEXT,"+
                            "'onlineExclusive' INTEGER,"+
                            "'webAddress' TEXT);"
                )
                // Copies each existing perk column by column into the new table. This happens
                // before the old table is dropped, so no rows are lost. The SELECT list must name
                // exactly the columns that exist in version-1 perks, or the statement fails and
                // the migration aborts.
                database.execSQL("INSERT INTO perks_new(key,title,logoUrl,termsOfUse,redemptionMethods,distance,name,description,streetAddress,extendedStreetAddress,locality,state,postalCode,onlineExclusive,webAddress) SELECT key,title,logoUrl,termsOfUse,redemptionMethods,distance,name,description,streetAddress,extendedStreetAddress,locality,state,postalCode,onlineExclusive,webAddress FROM perks;")
                database.execSQL("DROP TABLE perks;")
                // Renaming gives the copy the table name that the Deal entity and PerksDao query,
                // completing the swap.
                database.execSQL("ALTER TABLE 'perks_new' RENAME TO 'perks';")
                database.execSQL("COMMIT;")
            }
        }

        /**
         * Version 2→3 only adds enterprise_configs, one row per userId, with
         * isEnterpriseProvisioned stored as an integer flag that defaults to 0 (false).
         */
        val MIGRATION_2_3  = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE `enterprise_configs` " +
                            "(`userId` TEXT NOT NULL DEFAULT '', " +
                            "`isEnterpriseProvisioned` INTEGER NOT NULL DEFAULT 0, " +
                            "PRIMARY KEY(`userId`))"
                )
            }
        }

        /**
         * Version 3→4 folds the tour step into enterprise_configs and adds the
         * config-to-enterprise mapping table.
         */
        val MIGRATION_3_4  = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Removes a table that no version-4 entity maps, so Room's schema check does not
                // see a leftover table.
                database.execSQL("DROP TABLE enterprise_home_cards")

                database.execSQL("BEGIN TRANSACTION;")
                database.execSQL(
                    "CREATE TABLE enterprise_configs_new(" +
                            "'userId' TEXT NOT NULL DEFAULT '' PRIMARY KEY," +
                            "'isEnterpriseProvisioned' INTEGER NOT NULL DEFAULT 0," +
                            "'tourStep' TEXT);"
                )
                // Only the two columns that exist in the old table are copied, so tourStep starts
                // as NULL in every row until the UPDATE below fills it.
                database.execSQL("INSERT INTO enterprise_configs_new(userId,isEnterpriseProvisioned)SELECT userId,isEnterpriseProvisioned FROM enterprise_configs;")
                // The correlated subquery looks up each config's tourStep by userId in
                // enterprise_ftux. A user with no ftux row keeps NULL. This must run before
                // enterprise_ftux is dropped two statements later.
                database.execSQL("UPDATE enterprise_configs_new SET tourStep = (SELECT tourStep from enterprise_ftux WHERE userId = enterprise_configs_new.userId);")
                database.execSQL("DROP TABLE enterprise_configs;")
                database.execSQL("DROP TABLE enterprise_ftux;")
                database.execSQL("ALTER TABLE 'enterprise_configs_new' RENAME TO 'enterprise_configs';")
                database.execSQL("COMMIT;")

                // Links a config's userId to enterprise ids. The composite primary key means one
                // user can map to many enterprises but never to the same enterprise twice.
                database.execSQL(
                    "CREATE TABLE enterprise_configs_enterprises_mappings(" +
                            "'enterpriseConfigUserId' TEXT NOT NULL DEFAULT ''," +
                            "'enterpriseId' INTEGER NOT NULL DEFAULT -1," +
                            "PRIMARY KEY(enterpriseConfigUserId, enterpriseId));"
                )
            }
        }

        /**
         * Version 4→5 splits tour state back out of enterprise_configs and resets the benefits
         * tables. The two helpers are independent, so their order here does not matter.
         */
        val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                migrateEnterprise(database)
                migrateBenefits(database)
            }

            // Recreates enterprise_ftux with a nullable tourStep. No rows are copied into it, and
            // the tourStep values stored in enterprise_configs are discarded when that table is
            // rebuilt without the column below.
            private fun migrateEnterprise(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE enterprise_ftux(" +
                            "'userId' TEXT NOT NULL DEFAULT '' PRIMARY KEY, " +
                            "'tourStep' TEXT);"
                )

                // Rebuilds enterprise_configs with only userId and isEnterpriseProvisioned. Both
                // columns are copied, so provisioning state survives while tourStep is removed.
                database.execSQL("BEGIN TRANSACTION;")
                database.execSQL(
                    "CREATE TABLE enterprise_configs_new(" +
                            "'userId' TEXT NOT NULL DEFAULT '' PRIMARY KEY," +
                            "'isEnterpriseProvisioned' INTEGER NOT NULL DEFAULT 0);"
                )
                database.execSQL("INSERT INTO enterprise_configs_new(userId,isEnterpriseProvisioned)SELECT userId,isEnterpriseProvisioned FROM enterprise_configs;")
                database.execSQL("DROP TABLE enterprise_configs;")
                database.execSQL("ALTER TABLE 'enterprise_configs_new' RENAME TO 'enterprise_configs';")
                database.execSQL("COMMIT;")
            }

            // Both benefits tables are replaced with new definitions and no rows are copied, so
            // after this step they start empty. They are refilled later by whatever code writes
            // through BenefitsDao.
            private fun migrateBenefits(database: SupportSQLiteDatabase) {
                database.execSQL("BEGIN TRANSACTION;")
                database.execSQL(
                    "CREATE TABLE benefits_sections_new(" +
                            "'id' INTEGER NOT NULL DEFAULT -1 PRIMARY KEY," +
                            "'partnerName' TEXT NOT NULL DEFAULT ''," +
                            "'displayType' TEXT NOT NULL DEFAULT ''," +
                            "'title' TEXT NOT NULL DEFAULT ''," +
                            "'rank' INTEGER NOT NULL DEFAULT -1);"
                )
                // Dropping before renaming is required because the rename target name must be
                // free. Any rows in the old benefits_sections are removed here.
                database.execSQL("DROP TABLE benefits_sections;")
                database.execSQL("ALTER TABLE 'benefits_sections_new' RENAME TO 'benefits_sections';")
                database.execSQL("COMMIT;")

                // The new benefits table uses id as primary key and keeps sectionId as a plain
                // integer column rather than a foreign key.
                database.execSQL("BEGIN TRANSACTION;")
                database.execSQL("CREATE TABLE benefits_new(" +
                        "'id' INTEGER NOT NULL, " +
                        "'isOffer' INTEGER NOT NULL, " +
                        "'header' TEXT NOT NULL, " +
                        "'subheader' TEXT NOT NULL, " +
                        "'iconUrl' TEXT, " +
                        "'carouselActionText' TEXT, " +
                        "'listActionText' TEXT, " +
                        "'showInterstitial' INTEGER NOT NULL, " +
                        "'link' TEXT, " +
                        "'linkType' TEXT, " +
                        "'type' TEXT NOT NULL, " +
                        "'typeRank' INTEGER NOT NULL, " +
                        "'sectionId' INTEGER NOT NULL, " +
                        "'sectionRank' INTEGER NOT NULL, " +
                        "'enterpriseId' TEXT, " +
                        "'benefitDetailsLinkType' TEXT, " +
                        "'benefitDetailsLink' TEXT, " +
                        "'navTitle' TEXT, " +
                        "'actionText' TEXT, " +
                        "'image' TEXT, " +
                        "'bulletPoints' TEXT, " +
                        "'detailHeader' TEXT, " +
                        "PRIMARY KEY(id));"
                )
                database.execSQL("DROP TABLE benefits;")
                database.execSQL("ALTER TABLE 'benefits_new' RENAME TO 'benefits';")
                database.execSQL("COMMIT;")
                // The index is created after the rename so it is attached to the final benefits
                // table; it speeds up lookups of benefits by section.
                database.execSQL("CREATE INDEX index_benefits_sectionId ON benefits(sectionId);")

                // A join table between sections and benefits with no primary key, so duplicate
                // pairs are accepted. Version 12→13 drops this table again.
                database.execSQL("CREATE TABLE benefits_sections_benefits_mappings('benefitsSectionId' INTEGER NOT NULL, 'benefitId' INTEGER NOT NULL);")
            }
        }

        /**
         * Version 5→6 makes enterprise_ftux.tourStep NOT NULL. SQLite cannot add that constraint
         * in place, so the table is rebuilt.
         */
        val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("BEGIN TRANSACTION;")
                database.execSQL(
                    "CREATE TABLE " +
                            "`temp_ftux` " +
                            "(`userId` TEXT NOT NULL, " +
                            "`tourStep` TEXT NOT NULL, " +
                            "PRIMARY KEY(`userId`));"
                )
                // IFNULL replaces missing tour steps so existing rows satisfy the new NOT NULL
                // column. For example, a row (userId 'u1', tourStep NULL) is copied as ('u1',
                // 'WEEKLY_OVERVIEW'), while a row that already has 'X' stays 'X'.
                database.execSQL(
                    "INSERT INTO temp_ftux" +
                            "(userId,tourStep)" +
                            "SELECT userId, IFNULL(tourStep, 'WEEKLY_OVERVIEW')" +
                            " FROM enterprise_ftux;"
                )
                database.execSQL("DROP TABLE enterprise_ftux;")
                database.execSQL("ALTER TABLE 'temp_ftux' RENAME TO 'enterprise_ftux';")
                database.execSQL("COMMIT;")
            }
        }

        /**
         * Version 6→7 only appends columns. The benefits additions are nullable, so existing rows
         * simply read NULL for them.
         */
        val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("BEGIN TRANSACTION;")
                database.execSQL("ALTER TABLE benefits ADD COLUMN 'title' TEXT;")
                database.execSQL("ALTER TABLE benefits ADD COLUMN 'code' TEXT;")
                database.execSQL("ALTER TABLE benefits ADD COLUMN 'instructions' TEXT;")
                database.execSQL("ALTER TABLE benefits ADD COLUMN 'redemptionBulletPoints' TEXT;")
                // SQLite requires a non-null default when adding a NOT NULL column, so every
                // existing config row receives hideDeals = 1.
                database.execSQL("ALTER TABLE enterprise_configs ADD COLUMN 'hideDeals' INTEGER NOT NULL DEFAULT 1")
                database.execSQL("COMMIT;")
            }
        }

        /**
         * Version 7→8 creates the mileage table. IF NOT EXISTS makes the step a no-op if the table
         * is already present, and no data is moved because mileage is new at this version.
         */
        val MIGRATION_7_8 = object: Migration (7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `mileage` (" +
                            "`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`remoteId` TEXT, " +
                            "`isSynced` INTEGER NOT NULL, " +
                            "`mileageType` TEXT NOT NULL, " +
                            "`professionId` INTEGER NOT NULL, " +
                            "`startedInstant` TEXT NOT NULL, " +
                            "`lastRecordedInstant` TEXT NOT NULL, " +
                            "`distanceMiles` REAL NOT NULL, " +
                            "`deduction` REAL NOT NULL, " +
                            "`waypoints` TEXT, " +
                            "`notes` TEXT, " +
                            "`startAddress` TEXT, " +
                            "`finishAddress` TEXT, " +
                            "`isComplete` INTEGER NOT NULL" +
                        ")"
                )
            }
        }

        /**
         * Version 8→9 adds the benefit modal text columns and creates expense_categories. The two
         * helpers touch different tables, so their order is free.
         */
        val MIGRATION_8_9 = object: Migration (8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                this.addBenefitsModal(database)
                addExpenseTable(database)
            }

            private fun addBenefitsModal(database: SupportSQLiteDatabase) {
                database.execSQL("BEGIN TRANSACTION;")
                database.execSQL("ALTER TABLE benefits ADD COLUMN 'modalTitle' TEXT;")
                database.execSQL("ALTER TABLE benefits ADD COLUMN 'modalDescription' TEXT;")
                database.execSQL("ALTER TABLE benefits ADD COLUMN 'acceptText' TEXT;")
                database.execSQL("ALTER TABLE benefits ADD COLUMN 'denyText' TEXT;")
                database.execSQL("COMMIT;")
            }

            // Every column except id and isDisplayed is nullable, so rows written with partial
            // category data still insert.
            private fun addExpenseTable(database: SupportSQLiteDatabase) {
                // create the expense_categories table
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `expense_categories` (" +
                            "`id` INTEGER NOT NULL, " +
                            "`name` TEXT, " +
                            "`displayName` TEXT, " +
                            "`helpText` TEXT, " +
                            "`helpCTAButton` TEXT, " +
                            "`androidIconUrl` TEXT, " +
                            "`defaultDeductibleRate` REAL, " +
                            "`deductibleRateIsEditable` INTEGER, " +
                            "`notesPlaceholder` TEXT, " +
                            "`notesAreMandatory` INTEGER, " +
                            "`isDisplayed` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`id`)" +
                            ")"
                )
            }
        }

        /**
         * Version 9→10 rebuilds mileage only to relax professionId from NOT NULL to nullable.
         * Every other column keeps its definition, and all rows are copied with their localId, so
         * existing trip ids stay stable.
         */
        val MIGRATION_9_10 = object: Migration (9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("BEGIN TRANSACTION;")

                // create the new mileage table
                database.execSQL(
                    "CREATE TABLE `temp_mileage` (" +
                        "`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`remoteId` TEXT, " +
                        "`isSynced` INTEGER NOT NULL, " +
                        "`mileageType` TEXT NOT NULL, " +
                        "`professionId` INTEGER, " +
                        "`startedInstant` TEXT NOT NULL, " +
                        "`lastRecordedInstant` TEXT NOT NULL, " +
                        "`distanceMiles` REAL NOT NULL, " +
                        "`deduction` REAL NOT NULL, " +
                        "`waypoints` TEXT, " +
                        "`notes` TEXT, " +
                        "`startAddress` TEXT, " +
                        "`finishAddress` TEXT, " +
                        "`isComplete` INTEGER NOT NULL" +
                        ")"
                )
                // insert the old data into the new table
                database.execSQL(
                    "INSERT INTO temp_mileage(" +
                            "localId," +
                            "remoteId," +
                            "isSynced," +
                            "mileageType," +
                            "professionId," +
                            "startedInstant," +
                            "lastRecordedInstant," +
                            "distanceMiles," +
                            "deduction," +
                            "waypoints," +
                            "notes," +
                            "startAddress," +
                            "finishAddress," +
                            "isComplete)" +
                        "SELECT " +
                            "localId," +
                            "remoteId," +
                            "isSynced," +
                            "mileageType," +
                            "professionId," +
                            "startedInstant," +
                            "lastRecordedInstant," +
                            "distanceMiles," +
                            "deduction," +
                            "waypoints," +
                            "notes," +
                            "startAddress," +
                            "finishAddress," +
                            "isComplete " +
                        "FROM mileage;")
                // delete the old table and rename the new one
                database.execSQL("DROP TABLE mileage;")
                // Completes the swap. The table is renamed to mileage so MileageDao and the
                // MileageLocalDto entity see the new definition.
                database.execSQL("ALTER TABLE 'temp_mileage' RENAME TO 'mileage';")
                database.execSQL("COMMIT;")
            }
        }

        /**
         * Version 10→11 moves waypoints out of a JSON text column into their own table, and splits
         * the deduction column into estimatedDeductionRate and finalDeduction.
         */
        val MIGRATION_10_11 = object: Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // All statements run by the helper happen between these two calls, so the copy,
                // the waypoint extraction and the table swap are grouped together.
                database.execSQL("BEGIN TRANSACTION;")

                createAndInsertIntoMileageTable(database)

                database.execSQL("COMMIT;")
            }

            // The old deduction value is copied into finalDeduction, and every trip gets the
            // constant 0.654 as estimatedDeductionRate. The waypoints column is not carried into
            // temp_mileage. The helper then builds the waypoints table from the old mileage table,
            // and only after that drops mileage. Moving the DROP before insertIntoWaypointsTable
            // would make the query fail and lose all recorded routes.
            private fun createAndInsertIntoMileageTable(database: SupportSQLiteDatabase) {
                // create the new mileage table
                database.execSQL(
                                "CREATE TABLE IF NOT EXISTS `temp_mileage` (\n" +
                                 "`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, \n" +
                                 "`remoteId` TEXT, \n" +
                                 "`isSynced` INTEGER NOT NULL, \n" +
                                 "`mileageType` TEXT NOT NULL, \n" +
                                 "`professionId` INTEGER, \n" +
                                 "`startedInstant` TEXT NOT NULL, \n" +
                                 "`lastRecordedInstant` TEXT NOT NULL, \n" +
                                 "`distanceMiles` REAL NOT NULL, \n" +
                                 "`estimatedDeductionRate` REAL NOT NULL, \n" +
                                 "`finalDeduction` REAL, \n" +
                                 "`notes` TEXT, \n" +
                                 "`startAddress` TEXT, \n" +
                                 "`finishAddress` TEXT, \n" +
                                 "`isComplete` INTEGER NOT NULL)"
                )
                // insert the old data into the new table
                database.execSQL(
                                "INSERT INTO temp_mileage(\n" +
                                    "localId, remoteId, isSynced, mileageType, professionId, startedInstant, lastRecordedInstant, \n" +
                                    "distanceMiles, estimatedDeductionRate, finalDeduction, notes, startAddress, \n" +
                                    "finishAddress, isComplete) \n" +
                                "SELECT localId, remoteId, isSynced, mileageType, professionId, startedInstant, lastRecordedInstant,\n " +
                                    "distanceMiles, 0.654, deduction, notes, startAddress, \n " +
                                "finishAddress, isComplete \n " +
                                "FROM mileage")
                // These two calls must stay between the copy into temp_mileage and the DROP below,
                // because insertIntoWaypointsTable reads the JSON still stored in the old mileage
                // table.
                createWaypointsTable(database)
                insertIntoWaypointsTable(database)
                // delete the old table and rename the new one
                database.execSQL("DROP TABLE 'mileage';")
                database.execSQL("ALTER TABLE 'temp_mileage' RENAME TO 'mileage';")
            }

            // Each waypoint row points back to its trip through mileageId. The index on that
            // column keeps per-trip lookups from scanning the whole table.
            private fun createWaypointsTable(database: SupportSQLiteDatabase) {
                // create the new waypoints table
                database.execSQL("CREATE TABLE IF NOT EXISTS `waypoints` \n" +
                    "(`waypointId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, \n" +
                    "`mileageId` INTEGER NOT NULL, \n" +
                    "`lat` REAL NOT NULL, \n" +
                    "`lon` REAL NOT NULL, \n" +
                    "`velocity` INTEGER NOT NULL, \n" +
                    "`createdAtSeconds` INTEGER NOT NULL)")
                // create an index on the mileageId column
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_waypoints_mileageId` \n" +
                    "ON `waypoints` (`mileageId`)")
            }

            // Reads every trip's localId and waypoints JSON, parses the JSON array, and inserts
            // one waypoints row per element. The rows carry an explicit waypointId and the trip's
            // localId as mileageId.
            private fun insertIntoWaypointsTable(database: SupportSQLiteDatabase) {
                // query from the local mileage table the waypoints column
                val cursor = database.query("SELECT localId, waypoints FROM mileage")
                val localIdIndex = cursor.getColumnIndex("localId")
                val waypointsIndex = cursor.getColumnIndex("waypoints")
                // One counter is shared across all trips, so waypoint ids are unique in the whole
                // table. For example, trip 3 with two points and then trip 7 with one point yields
                // waypointIds 1 and 2 for mileageId 3, and 3 for mileageId 7.
                var waypointId = 1L
                /**
                 * manually inserting values into the new waypoints table
                 */

                try {
                while (cursor.moveToNext()) {
                    val mileageId = cursor.getLong(localIdIndex)
                    // A trip whose waypoints column is NULL contributes no rows, and the loop
                    // moves on to the next trip.
                    val waypointsJson = if (cursor.isNull(waypointsIndex)) null else cursor.getString(waypointsIndex)

                    if (waypointsJson != null) {
                        // parseToJsonElement throws on malformed text and jsonArray throws if the
                        // top level is not an array. Either exception escapes the loop, closes the
                        // cursor in finally, and fails the migration.
                        val waypointsJsonArray = Json.parseToJsonElement(waypointsJson).jsonArray
                        for (jsonObject in waypointsJsonArray) {
                            val lat = jsonObject.jsonObject["lat"]
                            val lon = jsonObject.jsonObject["lon"]
                            val velocity = jsonObject.jsonObject["velocity"]
                            val createdAtSeconds = jsonObject.jsonObject["createdAtSeconds"]
                            // Each JsonElement is written into the SQL through its toString form,
                            // so numeric JSON values become numeric literals. A key absent from
                            // the object yields null, which is written as NULL and is rejected by
                            // the NOT NULL column, failing the migration.
                            database.execSQL(("INSERT INTO waypoints" +
                                "(waypointId, mileageId, lat, lon, \n" +
                                "velocity, createdAtSeconds) \n" +
                                "VALUES(" +
                                    "$waypointId, $mileageId, $lat, $lon, \n" +
                                    "$velocity, " +
                                    "$createdAtSeconds" +
                                ")").trimMargin())
                            // Incremented only after a successful insert, so ids stay contiguous
                            // and start from 1.
                            waypointId++
                        }
                    }
                }
                } finally {
                    // The cursor is closed whether the loop finishes or throws, releasing it
                    // before mileage is dropped.
                    cursor.close()
                }
            }
        }

        /**
         * Version 11→12 adds working_hours. The id column is the primary key, and days is stored
         * as TEXT while time and isActive are integers.
         */
        val MIGRATION_11_12 = object: Migration (11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("BEGIN TRANSACTION;")
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `working_hours` (" +
                            "`id` INTEGER NOT NULL, " +
                            "`days` TEXT NOT NULL, " +
                            "`time` INTEGER NOT NULL, " +
                            "`isActive` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`id`)" +
                            ")"
                )
                database.execSQL("COMMIT;")
            }
        }

        /**
         * Migration process:
         * Benefits Table
         * Create new table
         * Copy over old data
         * drop old table
         * rename new table
         * create index on new table
         * Drop Table benefits_sections_benefits_mappings
         * Prm Table
         * create new table
         * copy over old data
         * drop old table
         * rename new table
         * Pcrm table
         * create new table
         * copy over old data
         * drop old table
         * rename new table
         * Waypoints table
         * create new table
         * copy over old data
         * drop old table
         * rename new table
         * old index should now be dropped
         * create index on the new table
         */
        val MIGRATION_12_13 = object: Migration (12, 13) {
            // Benefits, the two perks mapping tables and waypoints are rebuilt with the same
            // columns, so their definitions match what the entities now expect. Every row is
            // copied each time. Dropping a table in SQLite also drops its indexes, so
            // index_benefits_sectionId and index_waypoints_mileageId can be created again under
            // the same names without IF NOT EXISTS.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS benefits_tmp (id INTEGER NOT NULL PRIMARY KEY, isOffer INTEGER NOT NULL, header TEXT NOT NULL, subheader TEXT NOT NULL, iconUrl TEXT, carouselActionText TEXT, listActionText TEXT, showInterstitial INTEGER NOT NULL, link TEXT, linkType TEXT, type TEXT NOT NULL, typeRank INTEGER NOT NULL, sectionId INTEGER NOT NULL, sectionRank INTEGER NOT NULL, enterpriseId TEXT, benefitDetailsLinkType TEXT, benefitDetailsLink TEXT, navTitle TEXT, actionText TEXT, image TEXT, bulletPoints TEXT, detailHeader TEXT, title TEXT, code TEXT, instructions TEXT, redemptionBulletPoints TEXT, modalTitle TEXT, modalDescription TEXT, acceptText TEXT, denyText TEXT)")

                // Copies every column that exists at version 12. This includes those appended in
                // 6→7 and 8→9, so no benefit data is lost in the rebuild.
                database.execSQL("INSERT INTO benefits_tmp (id, isOffer, header, subheader, iconUrl, carouselActionText, listActionText, showInterstitial, link, linkType, type, typeRank, sectionId, sectionRank, enterpriseId, benefitDetailsLinkType, benefitDetailsLink, navTitle, actionText, image, bulletPoints, detailHeader, title, code, instructions, redemptionBulletPoints, modalTitle, modalDescription, acceptText, denyText) SELECT id, isOffer, header, subheader, iconUrl, carouselActionText, listActionText, showInterstitial, link, linkType, type, typeRank, sectionId, sectionRank, enterpriseId, benefitDetailsLinkType, benefitDetailsLink, navTitle, actionText, image, bulletPoints, detailHeader, title, code, instructions, redemptionBulletPoints, modalTitle, modalDescription, acceptText, denyText FROM benefits")

                database.execSQL("DROP TABLE benefits")

                database.execSQL("ALTER TABLE benefits_tmp RENAME TO benefits")

                // Recreated after the rename because the DROP above removed the index together
                // with the old table.
                database.execSQL("CREATE INDEX index_benefits_sectionId ON benefits(sectionId)")

                // drop table 'benefits_sections_benefits_mappings'
                database.execSQL("DROP TABLE benefits_sections_benefits_mappings")

                // The three-column primary key rejects duplicates. If the old table held two rows
                // with the same (perkKey, requestZipCode, requestCategoryKey), the INSERT below
                // would fail and abort the migration.
                database.execSQL("CREATE TABLE IF NOT EXISTS prm_tmp (perkKey INTEGER NOT NULL, requestZipCode TEXT NOT NULL, requestCategoryKey INTEGER NOT NULL, PRIMARY KEY (perkKey, requestZipCode, requestCategoryKey))")

                database.execSQL("INSERT INTO prm_tmp (perkKey, requestZipCode, requestCategoryKey) SELECT perkKey, requestZipCode, requestCategoryKey FROM perks_requests_mappings")

                database.execSQL("DROP TABLE perks_requests_mappings")

                database.execSQL("ALTER TABLE prm_tmp RENAME TO perks_requests_mappings")

                // Same rebuild as above with a two-column key, (perksCategoryKey, requestZipCode).
                // Old duplicate pairs would likewise make the copy fail.
                database.execSQL("CREATE TABLE IF NOT EXISTS pcrm_tmp (perksCategoryKey INTEGER NOT NULL, requestZipCode TEXT NOT NULL, PRIMARY KEY (perksCategoryKey, requestZipCode))")

                database.execSQL("INSERT INTO pcrm_tmp (perksCategoryKey, requestZipCode) SELECT perksCategoryKey, requestZipCode FROM perks_categories_requests_mappings")

                database.execSQL("DROP TABLE perks_categories_requests_mappings")

                database.execSQL("ALTER TABLE pcrm_tmp RENAME TO perks_categories_requests_mappings")

                // waypointId is copied explicitly, so existing ids, including those assigned by
                // the 10→11 counter, are preserved. New rows still get AUTOINCREMENT ids above the
                // largest existing one.
                database.execSQL("CREATE TABLE IF NOT EXISTS waypoints_tmp (waypointId INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, mileageId INTEGER NOT NULL, lat REAL NOT NULL, lon REAL NOT NULL, velocity INTEGER NOT NULL, createdAtSeconds INTEGER NOT NULL)")

                database.execSQL("INSERT INTO waypoints_tmp (waypointId, mileageId, lat, lon, velocity, createdAtSeconds) SELECT waypointId, mileageId, lat, lon, velocity, createdAtSeconds FROM waypoints")

                database.execSQL("DROP TABLE waypoints")

                database.execSQL("ALTER TABLE waypoints_tmp RENAME TO waypoints")

                // Restores the per-trip lookup index that the DROP of the old waypoints table
                // removed.
                database.execSQL("CREATE INDEX index_waypoints_mileageId ON waypoints(mileageId)")
            }
        }

        /**
         * Returns the process-wide database, building it on first call. The builder is given the
         * application context, so the singleton does not keep a shorter-lived context, such as an
         * Activity, alive.
         */
        fun getInstance(
            context: Context
        ): EnterpriseDatabase {
            // Checking and assigning INSTANCE under the same lock means concurrent first calls
            // build only one database.
            synchronized(lock) {
                if (INSTANCE == null) {
                    // The migrations are registered together so Room can chain any path up to
                    // version 13. When no chain exists, as for a file older than version 1 or
                    // newer than 13, fallbackToDestructiveMigration deletes and recreates the
                    // tables, losing their data. allowMainThreadQueries lets DAOs run on the UI
                    // thread without Room throwing.
                    INSTANCE = Room.databaseBuilder(
                        context.applicationContext,
                        EnterpriseDatabase::class.java,
                        DATABASE_FILENAME
                    ).addMigrations(
                        MIGRATION_1_2,
                        MIGRATION_2_3,
                        MIGRATION_3_4,
                        MIGRATION_4_5,
                        MIGRATION_5_6,
                        MIGRATION_6_7,
                        MIGRATION_7_8,
                        MIGRATION_8_9,
                        MIGRATION_9_10,
                        MIGRATION_10_11,
                        MIGRATION_11_12,
                        MIGRATION_12_13
                    )
                        .fallbackToDestructiveMigration()
                        .allowMainThreadQueries()
                        .build()
                }
                // INSTANCE was either set earlier or assigned just above while the lock is still
                // held, so it is non-null here.
                return INSTANCE!!
            }
        }
    }
}
