/*
 * Converts a domain mileage entry into the DTO sent to the server. For a recorded entry, instants
 * become java.util.Date values and the decimal wrappers are unwrapped to raw doubles. The entry
 * type is always set to RECORDED.
 */
package com.quarilix.drive.data.source.mileage

import com.quarilix.drive.common.util.PayloadUtil
import com.quarilix.drive.data.model.mileage.BulkMileage
import com.quarilix.drive.data.model.mileage.ManualMileage
import com.quarilix.drive.data.model.mileage.Mileage
import com.quarilix.drive.data.model.mileage.MileageType
import com.quarilix.drive.data.model.mileage.RecordedMileage
import java.util.Date

/**
 * Blank notes, including whitespace-only ones, are turned into null before
 * PayloadUtil.guardLargeInput receives them, so an empty description is not passed on as text.
 */
internal fun Mileage.toPayLoad(): MileageRemoteDto {
    return when (this) {
        is RecordedMileage -> MileageRemoteDto(
            id = remoteId,
            startedOn = Date.from(startedInstant),
            finishedOn = Date.from(lastRecordedInstant),
            distanceMi = distanceMiles.value,
            deductibleAmount = estimatedOrFinalDeduction.value,
            description = PayloadUtil.guardLargeInput(notes.takeUnless { it.isNullOrBlank() }),
            entryType = MileageType.RECORDED,
            startAddress = startAddress,
            finishAddress = finishAddress,
            professionId = professionId,
        )
        is ManualMileage -> TODO()
        is BulkMileage -> TODO()
    }
}
