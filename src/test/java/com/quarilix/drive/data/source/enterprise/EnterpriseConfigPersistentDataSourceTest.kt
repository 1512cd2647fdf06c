/*
 * Writes a config through the Room-backed enterprise config source and reads it back from an
 * in-memory database that is closed after each test.
 */
package com.quarilix.drive.data.source.enterprise

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.quarilix.drive.common.db.EnterpriseDatabase
import com.quarilix.drive.data.model.enterprise.EnterpriseConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EnterpriseConfigPersistentDataSourceTest {

    /**
     * allowMainThreadQueries lets blockingAwait and blockingGet run the DAO on the test thread
     * without Room rejecting the main-thread access.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), EnterpriseDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun aStoredConfigWithNoEnterprisesReadsBack() {
        val source = EnterpriseConfigPersistentDataSource(db.enterpriseConfigDao())
        source.upsertItem(EnterpriseConfig("ann", isEnterpriseProvisioned = false, hideDeals = true)).blockingAwait()
        // The expected object names only hideDeals, so equality depends on the constructor
        // defaults matching what was stored, including isEnterpriseProvisioned being false.
        assertEquals(EnterpriseConfig("ann", hideDeals = true), source.getItem("ann").blockingGet())
    }
}
