package com.quarilix.drive.feature.drive_recording

import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.allViews
import androidx.fragment.app.FragmentManager
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.quarilix.drive.R
import com.quarilix.drive.common.ui.view.dialog.bottomactions.BottomActionsDialogFragment
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.data.model.mileage.MileageType
import com.quarilix.drive.data.model.mileage.RecordedMileage
import com.quarilix.drive.feature.EnterpriseActivity
import com.quarilix.drive.feature.jobs.JobTaggingFragment
import com.quarilix.drive.feature.stride_guide.idleUntil
import com.quarilix.drive.feature.stride_guide.signIn
import com.quarilix.drive.feature.stride_guide.viewComponent
import com.quarilix.drive.testing.AppHost
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * J14: the recording service starts a drive, location fixes (as the fused provider hands them over) become waypoints of the
 * drive in Room, and stop & save uploads the drive and its map, completing it so it is not resumed and waits to be tagged.
 */
@RunWith(AppHost::class)
class DriveRecorderTest {

    private fun fix(lat: Double, lon: Double, accuracy: Float, seconds: Long) = Location("fused").also {
        it.latitude = lat; it.longitude = lon; it.accuracy = accuracy; it.time = seconds * 1000; it.speed = 12f
    }

    @Test(timeout = 90000)
    fun aDriveIsRecordedAndUploadedWithItsMap() {
        val user = signIn()
        val service = Robolectric.buildService(DriveRecordingService::class.java, Intent("START_RECORDING"))
            .create().startCommand(0, 1).get()
        val recorder = service.driveRecorder
        var drive: RecordedMileage? = null
        idleUntil { drive = runBlocking { withTimeoutOrNull(200) { recorder.updates().first() } }; drive != null }

        val location = DriveRecorder::class.java.getDeclaredField("locationCallback")
            .apply { isAccessible = true }.get(recorder) as LocationCallback
        val start = drive!!.startedInstant.epochSecond
        location.onLocationResult(LocationResult.create(listOf(fix(37.7749, -122.4194, 5f, start + 1))))
        location.onLocationResult(LocationResult.create(listOf(fix(37.7800, -122.4100, 80f, start + 2))))  // too coarse
        location.onLocationResult(LocationResult.create(listOf(fix(0.01, 0.02, 5f, start + 3))))  // (0, 0): no fix
        location.onLocationResult(LocationResult.create(listOf(fix(37.7849, -122.4094, 5f, start + 4))))
        idleUntil({ drive }) { drive = runBlocking { recorder.updates().first() }; drive!!.waypoints.size == 2 }

        val vm = DriveRecordingFragment().also { viewComponent(user).inject(it) }.viewModelFactory.create(DriveRecordingState())
        vm.onServiceConnected(recorder)
        val stop = CoroutineScope(Dispatchers.IO).async { vm.onStopPressed() }
        idleUntil { stop.isCompleted }
        val saved = runBlocking { stop.await() } as StrideSuccess
        val remoteId = saved.result!!.remoteId!!

        val remote = runBlocking { user.mileageApi().getMileage(remoteId).body()!! }
        assertEquals(MileageType.RECORDED, remote.entryType)
        assertEquals(0.8816, remote.distanceMi, 0.0001)  // the two fixes kept, 0.01° apart each way
        val rate = runBlocking { user.irsRepository().getTaxPeriod(Date())!!.standardMileageRate }
        assertEquals(0.8816 * rate, remote.deductibleAmount!!, 0.005)  // in cents
        val map = runBlocking { user.taxApi().getMileageMap(remoteId).body()!! }
        assertEquals(listOf(37.7749, 37.7849), map.map { it.lat })

        // The saved drive is complete: the main screen finds no drive to go on with and offers a user with several jobs
        // the drive to tag.
        user.legacyProfessionRepository().updateProfessionsSingle(listOf(2, 3)).blockingGet()
        runBlocking { user.strideGuideApi().saveProfile(mapOf("vehicle" to "vehicle_yes")) }
        val main = Robolectric.buildActivity(EnterpriseActivity::class.java).setup().get()
        idleUntil { main.supportFragmentManager.find(JobTaggingFragment::class.java)?.view?.findViewById<TextView>(R.id.job_tagging_date)
            ?.text?.startsWith("0.882 mi") == true }
    }

    private fun <F> FragmentManager.find(type: Class<F>): F? =
        fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else it.childFragmentManager.find(type) }

    @Test(timeout = 90000)
    fun aDriveStartedFromTheMainScreenShowsItsRecording() {
        val user = signIn()
        runBlocking { user.strideGuideApi().saveProfile(mapOf("vehicle" to "vehicle_yes")) }
        user.legacyProfessionRepository().updateProfessionsSingle(listOf(1)).blockingGet()
        ShadowChoreographer.setPaused(true)
        val main = Robolectric.buildActivity(EnterpriseActivity::class.java).setup()
        val activity = main.get()
        idleUntil { activity.findViewById<View>(R.id.fab_button) != null }
        activity.findViewById<View>(R.id.fab_button).performClick()
        var track: View? = null
        idleUntil { track = activity.supportFragmentManager.find(BottomActionsDialogFragment::class.java)?.view?.findViewById(R.id.track_miles); track?.hasOnClickListeners() == true }
        Thread.sleep(200)  // the app drops a tap that comes within 200 ms of the one before
        track!!.performClick()
        // The user allows the location permission in the system's dialog.
        idleUntil { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })

        // The recording screen is bound to the service that the start (through WorkManager) set recording: the drive's time runs.
        var screen: View? = null
        idleUntil { screen = activity.supportFragmentManager.find(DriveRecordingFragment::class.java)?.view
            screen?.findViewById<TextView>(R.id.drive_recording_time)?.text?.contains(Regex("[1-9]")) == true }
        screen!!.findViewById<View>(R.id.stop_and_save).allViews.first { it is Button }.performClick()
        // Stop and save ends the drive and the service, and the recording screen closes.
        idleUntil { !DriveRecordingService.isRunning && activity.supportFragmentManager.find(DriveRecordingFragment::class.java) == null }
        main.destroy()  // the database outlives the test: its screens must not act on the next test's drives
    }
}
