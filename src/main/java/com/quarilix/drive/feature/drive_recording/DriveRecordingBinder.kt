/*
 * Defines an abstract Android Binder through which a bound client can stop a recording and get the
 * saved Mileage as a StrideResult, or watch RecordedMileage updates as a Flow.
 */
package com.quarilix.drive.feature.drive_recording

import android.os.Binder

import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.data.model.mileage.Mileage
import com.quarilix.drive.data.model.mileage.RecordedMileage

import kotlinx.coroutines.flow.Flow

abstract class DriveRecordingBinder : Binder() {

    abstract suspend fun stopAndSave(): StrideResult<Mileage>

    abstract fun updates(): Flow<RecordedMileage>
}
