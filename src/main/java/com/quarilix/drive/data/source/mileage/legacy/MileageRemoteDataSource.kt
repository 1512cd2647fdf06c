/*
 * Sends mileage entries to the backend through MileageApi and returns each result as a
 * StrideResult. Each public method runs its calls inside tryHttp with the class logger. upsert
 * converts a Mileage to a MileageRemoteDto with toPayLoad, creates or updates it, and matches the
 * reply back to the local entry. uploadWaypointsIfMissing is separate and needs a remote id, so it
 * only makes sense after upsert has produced one.
 */
package com.quarilix.drive.data.source.mileage.legacy

import com.quarilix.drive.common.extension.tryHttp
import com.quarilix.drive.common.extension.toStrideError
import com.quarilix.drive.common.util.PayloadUtil
import com.quarilix.drive.common.util.log.Logger
import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.core.result.error.LogLevel
import com.quarilix.drive.core.result.error.MiscError
import com.quarilix.drive.data.api.MileageApi
import com.quarilix.drive.data.model.mileage.BulkMileage
import com.quarilix.drive.data.model.mileage.ManualMileage
import com.quarilix.drive.data.model.mileage.Mileage
import com.quarilix.drive.data.model.mileage.MileageType
import com.quarilix.drive.data.model.mileage.RecordedMileage
import com.quarilix.drive.data.model.mileage.Waypoint
import retrofit2.HttpException
import java.time.ZoneId
import java.util.Date

class MileageRemoteDataSource(
    private val mileageApi: MileageApi
) {
    private val logger = Logger(MileageRemoteDataSource::class.java)

    suspend fun deleteMileage(remoteId: String): StrideResult<Unit> = tryHttp(logger) {
        mileageApi.deleteMileage(remoteId)
    }

    /**
     * Asks the backend whether a map exists and creates one from the given waypoints only when
     * that check fails.
     */
    suspend fun uploadWaypointsIfMissing(remoteId: String?, waypoints: List<Waypoint>): StrideResult<Unit> = tryHttp(logger) {
        // A null remote id is rejected before any network call is made.
        if (remoteId == null) throw MiscError("Waypoint sync attempted with no remoteId", LogLevel.ERROR)

        val checkMileageMapResponse = mileageApi.checkForMileageMap(remoteId)

        // Any unsuccessful check response leads to a create attempt, not just a missing map.
        if (!checkMileageMapResponse.isSuccessful) {
            val createMileageMapResponse = mileageApi.createMileageMap(remoteId, waypoints, "gzip")

            // A failed create turns the response into an error, so the result does not report
            // success.
            if (!createMileageMapResponse.isSuccessful) throw HttpException(createMileageMapResponse).toStrideError()
        }

        // Returns Unit explicitly so the block's type matches StrideResult<Unit>.
        Unit
    }

    suspend fun upsert(mileage: Mileage): StrideResult<Mileage> = tryHttp(logger) {
        val remote = mileage.toPayLoad()
        val remoteId = mileage.remoteId
        // A null remoteId means the entry has never been synced, so it is created; otherwise it is
        // updated in place.
        val local = if (remoteId != null) mileageApi.updateMileageOld(remoteId, remote)
        else mileageApi.createMileageOld(remote)

        when (val x = local.toMileage()) {
            is RecordedMileage -> {
                // The returned copy takes its waypoints and completeness from the input, so a
                // recorded result is only accepted for a recorded input.
                if (mileage !is RecordedMileage) throw MiscError("backend returned RecordedMileage but was given another kind", LogLevel.ERROR)
                x.copy(localId = mileage.localId, waypoints = mileage.waypoints, isComplete = mileage.isComplete)
            }
            else -> x.also { it.localId = mileage.localId }
        }
    }
}

/**
 * Each kind maps to its own entry type. Recorded entries send blank notes as null. Manual and bulk
 * entries always send a null id and use the start of each date in the device's default time zone.
 * A manual entry's start and finish are the same instant. Their deduction is miles times rate, so
 * 10 miles at 0.5 gives 5.0.
 */
fun Mileage.toPayLoad(): MileageRemoteDto = when (this) {
    is RecordedMileage -> MileageRemoteDto(
        id = remoteId,
        startedOn = Date.from(startedInstant),
        finishedOn = Date.from(lastRecordedInstant),
        distanceMi = distanceMiles.value,
        deductibleAmount = estimatedOrFinalDeduction.value,
        description = PayloadUtil.guardLargeInput(if (notes.isNullOrBlank()) null else notes),
        entryType = MileageType.RECORDED,
        startAddress = startAddress,
        finishAddress = finishAddress,
        professionId = professionId,
    )
    is ManualMileage -> MileageRemoteDto(
        id = null,
        startedOn = Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant()),
        finishedOn = Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant()),
        distanceMi = distanceMiles.value,
        description = notes,
        entryType = MileageType.MANUAL,
        professionId = professionId,
        deductibleAmount = distanceMiles.value * estimatedDeductionRate
    )
    is BulkMileage -> MileageRemoteDto(
        id = null,
        startedOn = Date.from(startDate.atStartOfDay(ZoneId.systemDefault()).toInstant()),
        finishedOn = Date.from(endDate.atStartOfDay(ZoneId.systemDefault()).toInstant()),
        distanceMi = distanceMiles.value,
        description = notes,
        entryType = MileageType.BULK,
        professionId = professionId,
        deductibleAmount = distanceMiles.value * estimatedDeductionRate
    )
}
