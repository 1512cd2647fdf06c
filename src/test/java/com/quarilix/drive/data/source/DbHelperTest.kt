package com.quarilix.drive.data.source

import android.content.Context
import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import com.quarilix.drive.common.db.EnterpriseDatabase
import com.quarilix.drive.common.db.LegacyDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DbHelperTest {

    private fun columns(db: android.database.sqlite.SQLiteDatabase, table: String): Set<String> =
        db.rawQuery("PRAGMA table_info($table)", null).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(1) else null }.toSet()
        }

    @Test
    fun freshInstallReplaysEveryStepUpToVersion17() {
        // Opening the writable database on a fresh file creates the schema and stamps its version.
        val db = DbHelper(ApplicationProvider.getApplicationContext()).writableDatabase
        assertEquals(17, db.version)
        // the tables and columns that Room's first migration (17 -> 18) copies
        assertTrue(columns(db, "mileage").containsAll(listOf("_id", "id", "user_id", "started_on", "finished_on",
            "distance_miles", "entry_type", "deduction_year", "deductible_amount", "profession_id", "is_in_progress",
            "start_address_id", "finish_address_id")))
        assertTrue(columns(db, "waypoint").containsAll(listOf("mileage_id", "latitude", "longitude", "segment_id",
            "satellites_in_fix", "bearing_accuracy")))
        assertTrue(columns(db, "setting").containsAll(listOf("user_id", "reminder_tracking_start",
            "reminder_tracking_stop", "reminder_tracking_start_only_when_charging", "transactions_filter_suggested")))
        assertTrue(columns(db, "profession").contains("seo_slug"))
        assertTrue(columns(db, "tax_year").containsAll(listOf("tax_day", "year", "standard_mileage_rate")))
        db.close()
    }

    @Test
    fun enterpriseMigrationFrom9KeepsTheTripsNotes() {
        // The configuration has no name, so the helper opens an in-memory database. Its callback
        // reports version 9 and creates the version-9 mileage table by hand.
        val helper = FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration
            .builder(ApplicationProvider.getApplicationContext()).callback(object : SupportSQLiteOpenHelper.Callback(9) {
                override fun onCreate(db: SupportSQLiteDatabase) = db.execSQL("CREATE TABLE mileage (localId INTEGER PRIMARY KEY " +
                    "AUTOINCREMENT NOT NULL, remoteId TEXT, isSynced INTEGER NOT NULL, mileageType TEXT NOT NULL, professionId INTEGER " +
                    "NOT NULL, startedInstant TEXT NOT NULL, lastRecordedInstant TEXT NOT NULL, distanceMiles REAL NOT NULL, deduction " +
                    "REAL NOT NULL, waypoints TEXT, notes TEXT, startAddress TEXT, finishAddress TEXT, isComplete INTEGER NOT NULL)")
                // onUpgrade does nothing because the migration under test is invoked directly
                // below.
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            }).build())
        val db = helper.writableDatabase
        // The fourteen values follow the column order of the table created above, with the notes
        // column set.
        db.execSQL("INSERT INTO mileage VALUES (1, 'r1', 1, 'DRIVE', 3, '2024-05-01T10:00:00Z', '2024-05-01T10:30:00Z', 12.5, 8.4, " +
            "NULL, 'client visit', NULL, NULL, 1)")
        // The migration runs straight on the raw database, with no Room instance involved.
        EnterpriseDatabase.MIGRATION_9_10.migrate(db)
        assertEquals("client visit", db.query("SELECT notes FROM mileage").use { it.moveToFirst(); it.getString(0) })
        helper.close()
    }

    @Test
    fun enterpriseMigrationFrom12KeepsTheEnterpriseMappings() {
        // The builder is wrapped in a lambda so the same Room configuration can open the
        // Enterprise.db file twice.
        val build = { Room.databaseBuilder(ApplicationProvider.getApplicationContext(), EnterpriseDatabase::class.java,
            "Enterprise.db").addMigrations(EnterpriseDatabase.MIGRATION_12_13).allowMainThreadQueries().build() }
        // The first open creates the current schema. The test then adds a row and lowers the
        // stored version, so the second open sees an old file.
        build().apply {
            openHelper.writableDatabase.apply {
                execSQL("INSERT INTO enterprise_configs_enterprises_mappings VALUES ('ann', 7)")
                // The table is created by hand so it exists when the 12-to-13 migration runs.
                execSQL("CREATE TABLE benefits_sections_benefits_mappings (benefitsSectionId INTEGER NOT NULL, benefitId INTEGER NOT NULL)")
                // This sets SQLite's user_version, which Room compares with its own version on the
                // next open to pick migrations.
                version = 12
            }
            close()
        }
        val db = build()
        // Exactly one mapping row must remain after the migration has run.
        assertEquals(1, db.openHelper.writableDatabase.query("SELECT * FROM enterprise_configs_enterprises_mappings").use { it.count })
        db.close()
    }

    @Test
    fun legacyRoomUpgradeFrom17KeepsTheSettings() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // DbHelper creates the legacy file at version 17, and one setting row is stored with
        // reminder_tracking_start = 1.
        DbHelper(context).writableDatabase.apply {
            execSQL("INSERT INTO setting (user_id, reminder_tracking_start) VALUES ('ann', 1)")
            close()
        }
        // Room opens the same DB_NAME file, finds version 17, and chains the migrations through
        // 23. A gap in this chain would make Room fail to open the database.
        val db = Room.databaseBuilder(context, LegacyDatabase::class.java, DbHelper.DB_NAME).addMigrations(
            LegacyDatabase.MIGRATION_17_18, LegacyDatabase.MIGRATION_18_19, LegacyDatabase.MIGRATION_19_20,
            LegacyDatabase.MIGRATION_20_21, LegacyDatabase.MIGRATION_21_22, LegacyDatabase.MIGRATION_22_23
        ).allowMainThreadQueries().build()
        // The stored 1 must come back as true through the migrated Room entity.
        assertEquals(true, db.settingDao().getSetting("ann").single().shouldRemindToStartTracking)
        db.close()
    }
}
