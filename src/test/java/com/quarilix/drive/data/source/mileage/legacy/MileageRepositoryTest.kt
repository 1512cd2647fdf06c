/*
 * Exercises the legacy mileage sync paths through real app components. These are the settings view
 * model's maybeLogout, the main activity's setup, which leads to the sync service, and the sync
 * service started on its own. Each test first puts drives in the database that the server does not
 * have. It then drains the main looper with until or idleUntil until the view model state or the
 * tables settle. Finally it checks which drives reached the backend and which stayed unsynced.
 */
package com.quarilix.drive.data.source.mileage.legacy

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.airbnb.mvrx.withState
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.di.component.DaggerViewComponent
import com.quarilix.drive.common.di.component.UserComponent
import com.quarilix.drive.common.util.MileageDecimal
import com.quarilix.drive.data.api.UserAuthApi
import com.quarilix.drive.data.model.auth.User
import com.quarilix.drive.data.model.mileage.ManualMileage
import com.quarilix.drive.data.model.mileage.RecordedMileage
import com.quarilix.drive.data.source.mileage.MileageLocalDataSource
import com.quarilix.drive.feature.EnterpriseActivity
import com.quarilix.drive.feature.drive_syncing.LegacyDriveSyncingService
import com.quarilix.drive.feature.settings.SettingsFragment
import com.quarilix.drive.feature.settings.SettingsState
import com.quarilix.drive.feature.settings.SettingsViewModel
import com.quarilix.drive.feature.stride_guide.idleUntil
import com.quarilix.drive.feature.stride_guide.signIn
import com.quarilix.drive.testing.AppHost
import com.quarilix.drive.testing.Backend
import com.quarilix.drive.testing.Server
import java.time.Instant
import java.time.LocalDate
import java.util.Date
import com.quarilix.drive.data.model.mileage.LegacyMileage
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import com.quarilix.drive.common.db.EnterpriseDatabase
import kotlin.concurrent.thread
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Background drive sync (J18): the sync service uploads unsynced legacy drives once; unsynced local drives go to the backend
 * before logout, and what can't go holds the logout back.
 */
@RunWith(AppHost::class)
class MileageRepositoryTest {

    private val app = ApplicationProvider.getApplicationContext<StrideApplication>()

    /**
     * clearAllTables runs on a separate thread that is joined before the test starts, because Room
     * does not allow it on the main thread.
     */
    @Before
    fun emptyDatabase() {
        // The database instance outlives each test's app; start from empty tables.
        thread { EnterpriseDatabase.getInstance(app).clearAllTables() }.join()
    }

    /**
     * Polls up to 3000 times; each pass idles the main looper, returns the first non-null value
     * from what, and otherwise sleeps 10 ms, so it waits roughly 30 s plus the work done. On
     * timeout it fails with the state snapshot and the recording service's running flag.
     */
    private fun <T : Any> until(state: () -> Any? = { null }, what: () -> T?): T {
        repeat(3000) { shadowOf(Looper.getMainLooper()).idle(); what()?.let { return it }; Thread.sleep(10) }
        error("timed out: ${state()} running=${com.quarilix.drive.feature.drive_recording.DriveRecordingService.isRunning}")
    }

    /**
     * The fragment is injected from the given user component and then passed to injectCallback, so
     * the view model uses that component's repositories rather than the signed-in default.
     */
    private fun settings(component: UserComponent): SettingsViewModel {
        val fragment = SettingsFragment()
        DaggerViewComponent.builder().userComponent(component).build().inject(fragment)
        return SettingsViewModel.injectCallback(SettingsState())(fragment)
    }

    /**
     * Writes one manual drive and one finished recorded drive straight into the local mileage
     * table, with no waypoints added to the recorded one. Returns their local ids in that order.
     */
    private fun unsyncedDrives(component: UserComponent): Pair<Long, Long> = runBlocking {
        val local = MileageLocalDataSource(component.mileageDao())
        val manual = local.upsert(ManualMileage(professionId = 1, date = LocalDate.now(), distanceMiles = MileageDecimal(12.5)))
        val noWaypoints = local.upsert(RecordedMileage(startedInstant = Instant.now().minusSeconds(900),
            lastRecordedInstant = Instant.now(), distanceMiles = MileageDecimal(3.0), isComplete = true))
        manual to noWaypoints
    }

    @Test(timeout = 120000)
    fun unsyncedDrivesAreUploadedThenLogoutGoesAhead() {
        // Asks the server for the id of the account behind the new token and sets it on the user,
        // so the local user matches that account.
        val user = runBlocking {
            val user = Server.newUser()
            user.copy(id = Server.retrofit().create(UserAuthApi::class.java).getUserInfo(user.token!!).body()!!.id)
        }
        val component = app.createUserComponent(user)
        // Registers the user with the app-wide user manager as well as building its component.
        app.appComponent.userManager().updateUser(user)
        unsyncedDrives(component)

        val vm = settings(component)
        vm.maybeLogout()
        // takeIf turns false into null, so until keeps polling until isLoggingOut becomes true.
        until({ withState(vm) { it } }) { withState(vm) { it.isLoggingOut.takeIf { l -> l } } }

        // The local copies went with the logout; the manual drive is on the backend, the drive without waypoints is not.
        val day = 86_400_000L
        // The window runs from two days before now to two days after, so a drive dated today falls
        // inside it.
        val range = LegacyMileage(startedOn = Date(System.currentTimeMillis() - 2 * day), finishedOn = Date(System.currentTimeMillis() + 2 * day))
        assertEquals(listOf(12.5), component.mileageRepository().getMileageListSingle(range).blockingGet().map { it.distanceMiles })
    }

    @Test(timeout = 120000)
    fun theMainScreensResumeUploadsAnUnsyncedLegacyDriveOnce() {
        val component = signIn()
        val legacy = component.mileageRepository()
        val now = System.currentTimeMillis()
        // The create and the update run on a worker thread that is joined before the activity is
        // built, so the row is already finished and unsynced when the sync begins.
        thread {  // a drive an older version finished offline: created locally in progress, then finished
            val started = legacy.createMileageObservable(LegacyMileage(userId = component.user().id, startedOn = Date(now - 900_000),
                finishedOn = Date(now), distanceMiles = 4.2, entryType = LegacyMileage.TYPE_RECORDED, isInProgress = true)).blockingFirst()
            // The drive is stored in progress first and finished through a separate update, not
            // created already finished.
            legacy.updateMileageObservable(started.copy(isInProgress = false)).blockingFirst()
        }.join()

        // The main screen's resume starts the sync service, which uploads the drive and deletes its local row.
        Robolectric.buildActivity(EnterpriseActivity::class.java).setup()
        // The unsynced query is subscribed on the io scheduler, so Room's blocking read stays off
        // the main thread while idleUntil polls.
        idleUntil { legacy.getUnsyncedMileageSingle().subscribeOn(Schedulers.io()).blockingGet().isEmpty() }
        val day = 86_400_000L
        val range = LegacyMileage(startedOn = Date(now - 2 * day), finishedOn = Date(now + 2 * day))
        // The drive reads back exactly once with its 4.2 miles, so the upload did not duplicate
        // it.
        assertEquals(listOf(4.2), legacy.getMileageListSingle(range).blockingGet().map { it.distanceMiles })
    }

    @Test(timeout = 120000)
    fun aDriveTheBackendRefusesStaysUnsyncedAndHoldsTheLogout() {
        // The backend is started before building a component for a user whose token is not a
        // session the server knows.
        Backend.start()
        val component = app.createUserComponent(User(id = "offline-user", token = "not-a-session"))
        val (manual, _) = unsyncedDrives(component)

        val vm = settings(component)
        vm.maybeLogout()
        // Polls until the state's unsyncedMileage is set. Only the manual drive's local id must be
        // listed there, not the recorded drive's.
        val left = until({ withState(vm) { it } }) { withState(vm) { it.unsyncedMileage } }
        assertEquals(listOf(manual), left.map { it.localId })
    }

    @Test(timeout = 120000)
    fun aLegacyDriveRefusedForAnExpiredSessionStaysForTheNextSync() {
        Backend.start()
        // The user id here is a plain string, not one that the server created.
        val component = app.createUserComponent(User(id = "expired-user", token = "not-a-session"))
        val legacy = component.mileageRepository()
        val now = System.currentTimeMillis()
        thread {
            val started = legacy.createMileageObservable(LegacyMileage(userId = "expired-user", startedOn = Date(now - 900_000),
                finishedOn = Date(now), distanceMiles = 4.2, entryType = LegacyMileage.TYPE_RECORDED, isInProgress = true)).blockingFirst()
            legacy.updateMileageObservable(started.copy(isInProgress = false)).blockingFirst()
        }.join()

        // The backend answers 401; the drive waits, unsynced, for a sync after the user signs in again.
        val service = Robolectric.buildService(LegacyDriveSyncingService::class.java).create().get()
        until { shadowOf(service).isStoppedBySelf.takeIf { it } }
        Thread.sleep(500)
        // The drive is still listed as unsynced with its 4.2 miles, so the refused upload left the
        // row in place.
        assertEquals(listOf(4.2), legacy.getUnsyncedMileageSingle().subscribeOn(Schedulers.io()).blockingGet().map { it.distanceMiles })
    }
}
