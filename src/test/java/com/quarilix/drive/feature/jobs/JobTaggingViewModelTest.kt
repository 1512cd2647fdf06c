/*
 * Tests tagging a recorded drive with a job in two ways: through the tagging view model, and
 * through the use case that tags only when the user has exactly one job. The fields build shared
 * state for each test: a signed-in user, the mileage repository taken from a created
 * DriveRecordingService, and a drive cached as in progress. professionOfDrive reads that drive's
 * profession id back from the repository. Each test first sets the user's jobs with
 * updateProfessionsSingle, then acts and checks the stored profession.
 */
package com.quarilix.drive.feature.jobs

import com.quarilix.drive.data.model.mileage.RecordedMileage
import com.quarilix.drive.data.model.mileage.TagMileageWithProfessionUseCase
import com.quarilix.drive.data.source.profession.GetUserProfessionsUseCase
import com.quarilix.drive.feature.drive_recording.DriveRecordingService
import com.quarilix.drive.feature.stride_guide.await
import com.quarilix.drive.feature.stride_guide.idleUntil
import com.quarilix.drive.feature.stride_guide.signIn
import com.quarilix.drive.feature.stride_guide.viewComponent
import com.quarilix.drive.testing.AppHost
import java.time.Instant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** J15: a drive is tagged with the job the user picks, or with the only job the user has. */
@RunWith(AppHost::class)
class JobTaggingViewModelTest {

    private val user = signIn()
    private val mileage = Robolectric.buildService(DriveRecordingService::class.java).create().get().mileageRepository
    private val jobs = user.legacyProfessionRepository().getProfessionsSingle().blockingGet()  // as the job selector loads them
    private val drive = runBlocking { mileage.cacheDriveInProgress(RecordedMileage(startedInstant = Instant.now(), lastRecordedInstant = Instant.now())) }
    /**
     * Reads the first emission of the drive's stored mileage, and the !! requires that the drive
     * can still be found by its local id.
     */
    private fun professionOfDrive() = runBlocking { mileage.getMileageByLocalId(drive.localId).first()!!.professionId }

    @Test(timeout = 60000)
    fun theChosenJobTagsTheDrive() {
        user.legacyProfessionRepository().updateProfessionsSingle(listOf(3, 2)).blockingGet()
        val vm = JobTaggingFragment().also { viewComponent(user).inject(it) }.viewModelFactory.create(JobTaggingState())
        vm.init(drive.localId)
        // The jobs were saved as 3 then 2, but the state lists them as 2 then 3, so index 1 below
        // is job 3, the job the drive must end up tagged with.
        val state = vm.await { it.mileage != null && it.userProfessions.size == 2 }
        assertEquals(listOf(2, 3), state.userProfessions.map { it.id })
        vm.tagMileage(state.userProfessions[1])
        vm.await { it.taggingComplete }
        // Polls until the stored profession reads 3, after the view model has reported that
        // tagging is complete.
        idleUntil { professionOfDrive() == 3 }
    }

    @Test(timeout = 60000)
    fun aSingleJobTagsTheDriveByItself() {
        val tagIfSingleJob = TagMileageWithSingleJobIfPossibleUseCase(
            GetUserProfessionsUseCase(user.legacyProfessionRepository()), TagMileageWithProfessionUseCase(mileage)
        )
        user.legacyProfessionRepository().updateProfessionsSingle(listOf(2, 3)).blockingGet()
        // With two jobs the use case returns false and leaves the drive untagged, and with only
        // job 2 it returns true and tags the drive with 2.
        assertFalse(runBlocking { tagIfSingleJob(drive.localId) })
        assertEquals(null, professionOfDrive())
        user.legacyProfessionRepository().updateProfessionsSingle(listOf(2)).blockingGet()
        assertTrue(runBlocking { tagIfSingleJob(drive.localId) })
        assertEquals(2, professionOfDrive())
    }
}
