package com.quarilix.drive.feature.drive_summary

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.model.LatLng
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.data.model.mileage.LegacyMileage
import com.quarilix.drive.data.model.mileage.Waypoint
import com.quarilix.drive.feature.mileage.MileageState
import com.quarilix.drive.feature.mileage.RecordedMileageDetails
import com.quarilix.drive.feature.scenic.DriveState
import com.quarilix.drive.testing.AppHost
import com.quarilix.drive.testing.Server
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A recorded drive's map: the mileage screen shows the drive with its route on a map (maps-compose), and its map
 *  screen (DriveSummaryMapActivity, opened with the drive's remote id) opens. No Play services here: the maps show
 *  Play services' own notice instead of tiles. */
@RunWith(AppHost::class)
class DriveSummaryMapActivityTest {

    private val app = ApplicationProvider.getApplicationContext<StrideApplication>()

    private fun idle() = repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(n: SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap { texts(it) }

    @Test(timeout = 60000)
    fun recordedDriveShowsItsMapAndOpensTheMapScreen() = runBlocking {
        val manager = app.createUserComponent(Server.signIn()).scenicDriveManager()
        val fixes = listOf(Waypoint(lat = 39.80, lon = -89.65, velocity = 20, createdAtSeconds = 1_700_000_000),
            Waypoint(lat = 39.81, lon = -89.65, velocity = 20, createdAtSeconds = 1_700_000_060))
        manager.start()
        fixes.forEach { manager.saveWaypoint(it) }
        manager.stop()
        val drive = (withTimeout(30_000) { manager.driveRecordingFlow.first { it is DriveState.Completed } } as DriveState.Completed).mileage

        val details = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        details.setContent { RecordedMileageDetails(MileageState(mileageOriginal = drive, latLongs = fixes.map { LatLng(it.lat, it.lon) })) }
        idle()
        val screen = views(details.window.decorView)
        val shown = texts((screen.first { it is ViewRootForTest } as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(shown.toString(), drive.distanceMiles.getStringValue(3, 0, false) in shown)
        assertTrue(screen.any { it is TextView && it.isShown && "Google Play services" in it.text })  // the map's view

        val map = Robolectric.buildActivity(DriveSummaryMapActivity::class.java,
            Intent(app, DriveSummaryMapActivity::class.java).putExtra("mileage", LegacyMileage(id = drive.remoteId))).setup().get()
        idle()
        assertFalse(map.isFinishing)
        assertTrue(map.supportFragmentManager.fragments.single() is DriveSummaryMapFragment)
    }
}
