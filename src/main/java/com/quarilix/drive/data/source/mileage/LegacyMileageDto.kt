/*
 * Converts a mileage record whose fields may all be null into the LegacyMileage model.
 * Epoch-millisecond timestamps become Date objects, and the other values pass through unchanged.
 */
package com.quarilix.drive.data.source.mileage

import com.quarilix.drive.data.model.mileage.LegacyMileage
import java.util.Date

/**
 * uniqueId defaults to 0L and is carried into LegacyMileage as _id; the start and finish address
 * ids are not.
 */
data class LegacyMileageDto(
    val uniqueId: Long = 0L,
    val id: String?,
    val userId: String?,
    val startedOn: Long?,
    val finishedOn: Long?,
    val distanceMiles: Double?,
    val entryType: String?,
    val deductionYear: Int?,
    val deductibleAmount: Float?,
    val professionId: Int?,
    val inProgress: Boolean?,
    val startAddressId: Int?,
    val finishAddressId: Int?
) {

    /**
     * A null timestamp stays null, but any number becomes a Date, even 0L. So a startedOn of 0L
     * maps to the epoch start rather than to a missing value.
     */
    fun toLegacyMileage(): LegacyMileage {
        return LegacyMileage(
            _id = uniqueId,
            id = id,
            userId = userId,
            startedOn = if (startedOn != null) Date(startedOn) else null,
            finishedOn = if (finishedOn != null) Date(finishedOn) else null,
            distanceMiles = distanceMiles,
            entryType = entryType,
            deductionYear = deductionYear,
            deductibleAmount = deductibleAmount,
            professionId = professionId,
            isInProgress = inProgress
        )
    }
}
