/*
 * Tests the setting repository over an in-memory Room database, with one SettingLocalDataSource
 * per user id, so each user has its own row. The first read both returns and stores the default
 * Setting for that user. A later update must read back unchanged through both the suspend getter
 * and the Rx getter.
 */
package com.quarilix.drive.data.source.setting

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.quarilix.drive.common.db.LegacyDatabase
import com.quarilix.drive.data.model.Setting
import com.quarilix.drive.data.model.auth.User
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Drive reminder settings (J20, J21) and the suggested-transactions filter (J35), stored per user in `setting`. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingRepositoryTest {

    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), LegacyDatabase::class.java)
        .allowMainThreadQueries().build()
    private fun repository(userId: String) = SettingRepository(SettingLocalDataSource(db.settingDao(), User(id = userId)))

    @After
    fun close() = db.close()

    @Test
    fun firstReadStoresTheDefaultsThenChangesStickPerUser() = runBlocking {
        val ann = repository("ann")
        assertEquals(Setting("ann"), ann.getSetting())
        // The DAO is queried directly to confirm that the default was stored as exactly one row,
        // not only returned.
        assertEquals(1, db.settingDao().getSetting("ann").size)
        val changed = Setting("ann", shouldRemindToStartTracking = false, shouldRemindToStartTrackingOnlyWhenCharging = true,
            shouldRemindToStopTracking = false, isTransactionsFilterSuggestedEnabled = true)
        ann.updateSetting(changed)
        assertEquals(changed, ann.getSetting())
        assertEquals(changed, ann.getSettingRx().blockingGet())
        // A second user reading only through the Rx getter gets its own defaults, unaffected by
        // the first user's change.
        assertEquals(Setting("bob"), repository("bob").getSettingRx().blockingGet())
    }
}
