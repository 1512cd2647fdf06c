/*
 * Drives the shared drive-sheet view model through a fixed sequence of calls and, after each step,
 * compares the awaited state with a whole DriveRecordingSharedState value. The toolbar toggles the
 * sheet open and shut, two expands followed by done reach a state with both constructor flags
 * true, and clearing returns to the default state.
 */
package com.quarilix.drive.feature.drive_recording

import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The drive sheet shared between EnterpriseMainFragment and DriveRecordingFragment (J14). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DriveRecordingSharedViewModelTest {

    @Test
    fun sheetExpandsTogglesAndResetsForTheNextDrive() = runBlocking {
        // The view model is built under a plain Application, so the Mavericks config factory is
        // set here, before the constructor runs.
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        val vm = DriveRecordingSharedViewModel(DriveRecordingSharedState())
        vm.onToolbarPressed()
        assertEquals(DriveRecordingSharedState(isDriveExpanded = true), vm.awaitState())
        vm.onToolbarPressed()
        assertEquals(DriveRecordingSharedState(), vm.awaitState())
        vm.expandDrive(); vm.expandDrive()
        vm.driveFragmentDone()
        // Two expand calls and a done call end in the state built with both positional flags true,
        // not in a toggled-back state.
        assertEquals(DriveRecordingSharedState(true, true), vm.awaitState())
        vm.driveFragmentCleared()
        assertEquals(DriveRecordingSharedState(), vm.awaitState())
    }
}
