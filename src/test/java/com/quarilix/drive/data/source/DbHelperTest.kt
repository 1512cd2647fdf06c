package com.quarilix.drive.data.source

import androidx.test.core.app.ApplicationProvider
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
}
