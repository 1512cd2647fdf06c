/*
 * Runs a scenic drive from start to end. WorkManager starts a ScenicDriveWorker, and the test
 * waits for the user's manager to turn Active, then feeds it four fixes and checks the summed
 * distance. Finally it stops the manager and waits on driveRecordingFlow for a Completed state
 * that carries a remote id. The app, user component and manager are fields, so each test instance
 * gets a new server user.
 */
package com.quarilix.drive.feature.scenic

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.data.model.mileage.Waypoint
import com.quarilix.drive.testing.AppHost
import com.quarilix.drive.testing.Server
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** J45: the scenic drive adds up the distance between fixes, then saves the drive and its route on the server. */
@RunWith(AppHost::class)
class ScenicDriveManagerTest {

    private val app = ApplicationProvider.getApplicationContext<StrideApplication>()
    private val user = app.createUserComponent(Server.newUser())
    private val manager = user.scenicDriveManager()
    /**
     * Fixes differ only in latitude and time, with the same longitude and velocity; t is seconds
     * added to a fixed epoch base.
     */
    private fun fix(lat: Double, t: Int) = Waypoint(lat = lat, lon = -89.65, velocity = 20, createdAtSeconds = 1_700_000_000 + t)

    @Test(timeout = 60000)
    fun drivenDistanceIsSavedWithItsRoute() = runBlocking {
        // started as Developer tools starts it: WorkManager runs a ScenicDriveWorker, which starts the user's manager
        WorkManager.getInstance(app).enqueue(OneTimeWorkRequestBuilder<ScenicDriveWorker>().build())
        // This wait has no limit of its own; only the 60 s test timeout ends it if the worker
        // never makes the manager Active.
        while (manager.internalStateFlow.value !is DriveState.Active) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        manager.saveWaypoint(fix(39.80, 0))
        manager.saveWaypoint(fix(39.81, 60)) // about 0.69 mi
        manager.saveWaypoint(fix(39.81004, 61)) // under 0.005 mi: not counted
        manager.saveWaypoint(fix(39.82, 120))
        val miles = (manager.internalStateFlow.value as DriveState.Active).mileage.distanceMiles.value
        // A 0.01° latitude step is about 0.69 mi, so two counted legs give about 1.38; the
        // tolerance of 0.02 absorbs rounding in the distance formula.
        assertEquals(1.38, miles, 0.02)
        manager.stop()
        // Waits up to 30 s for either end state, so a failed save surfaces in the assertion
        // message rather than as a hang.
        val end = withTimeout(30_000) { manager.driveRecordingFlow.first { it is DriveState.Completed || it is DriveState.Fail } }
        assertTrue(end.toString(), end is DriveState.Completed)
        assertNotNull((end as DriveState.Completed).mileage.remoteId)
    }
}
