package com.quarilix.drive.feature.drive_summary

import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import com.quarilix.drive.R
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.data.model.mileage.LegacyMileage
import com.quarilix.drive.data.model.mileage.Waypoint
import com.quarilix.drive.feature.EnterpriseActivity
import com.quarilix.drive.feature.scenic.DriveState
import com.quarilix.drive.feature.stride_guide.idleUntil
import com.quarilix.drive.feature.stride_guide.nodes
import com.quarilix.drive.feature.stride_guide.shows
import com.quarilix.drive.testing.AppHost
import com.quarilix.drive.testing.Server
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** A recorded drive's map: opened from the app, the drive's screen loads the drive and its route and draws the route's map
 *  (maps-compose) in place of the empty-state picture; its map screen (DriveSummaryMapActivity, given the drive's remote id)
 *  opens. No Play services here: the map never becomes ready, so it can't be tapped, and the map screen is opened with the
 *  activity's own intent (the extra the drive's screen puts on its tap). */
@RunWith(AppHost::class)
class DriveSummaryMapActivityTest {

    private val app = ApplicationProvider.getApplicationContext<StrideApplication>()

    @Test(timeout = 60000)
    fun recordedDriveShowsItsMapAndOpensTheMapScreen() {
        Server.signIn()
        val user = app.userComponent!!
        runBlocking { user.strideGuideApi().saveProfile(mapOf("vehicle" to "vehicle_yes")) }
        val manager = user.scenicDriveManager()
        val drive = runBlocking {
            manager.start()
            manager.saveWaypoint(Waypoint(lat = 39.80, lon = -89.65, velocity = 20, createdAtSeconds = 1_700_000_000))
            manager.saveWaypoint(Waypoint(lat = 39.81, lon = -89.65, velocity = 20, createdAtSeconds = 1_700_000_060))
            manager.stop()
            (withTimeout(30_000) { manager.driveRecordingFlow.first { it is DriveState.Completed } } as DriveState.Completed).mileage
        }

        val activity = Robolectric.buildActivity(EnterpriseActivity::class.java).setup().get()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.nav_host) != null }
        activity.findNavController(R.id.nav_host).navigate(R.id.mileage, bundleOf("localId" to drive.localId, "remoteId" to drive.remoteId))
        idleUntil({ activity.window.decorView.nodes().map { it.config } }) { activity.shows(drive.distanceMiles.getStringValue(3, 0, false)) }
        assertFalse(activity.shows(app.getString(R.string.map_empty_state_desc)))

        val map = Robolectric.buildActivity(DriveSummaryMapActivity::class.java,
            DriveSummaryMapActivity.newIntent(activity, LegacyMileage(id = drive.remoteId))).setup().get()
        idleUntil { map.supportFragmentManager.fragments.singleOrNull() is DriveSummaryMapFragment }
        assertFalse(map.isFinishing)
    }
}
