package com.quarilix.drive.data.source.mileage

import android.content.Context
import com.quarilix.drive.common.extension.startDriveRecording
import com.quarilix.drive.data.model.mileage.RecordedMileage
import com.quarilix.drive.data.source.mileage.legacy.MileageRepository
import com.quarilix.drive.feature.drive_recording.DriveRecordingService
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.withContext

/**
 * Checks if there is a recording in progress and also starts DriveRecordingService
 * to restart it if it is not running.
 *
 * Example usage
 * ```
 * val isMileageInProgress : IsMileageInProgressAlsoRestartUseCase = get()
 *
 * isMileageInProgress.rxInvoke()
 *   .subscribe {
 *     if (it) What do you want to do if there is a drive in progress
 *     else What do you want to do if there is no drive in progress
 *   }
 * ```
 *
 */
class IsMileageInProgressAlsoRestartUseCase(
    private val mileageRepository: MileageRepository,
    private val context: Context
) {

    /**
     * Runs on Dispatchers.IO, so callers may invoke it from the main thread.
     */
    suspend operator fun invoke(): Boolean = withContext(Dispatchers.IO) {
        val mileageInProgress: RecordedMileage? = mileageRepository.getIncompleteDrive()

        // Starts recording only for an incomplete drive when the service is not already running,
        // so a live service is not started again.
        if (mileageInProgress != null && !DriveRecordingService.isRunning) {
            context.startDriveRecording()
        }

        // The result reflects the stored drive, whether or not a restart was needed.
        mileageInProgress != null
    }

    fun rxInvoke() : Single<Boolean> {
        // Disposing the Single cancels the coroutine.
        return rxSingle { invoke() }
    }
}
