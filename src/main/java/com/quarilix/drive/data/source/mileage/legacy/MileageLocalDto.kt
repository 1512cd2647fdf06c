/*
 * Turns one flat stored mileage row into one of three domain models, picked by mileageType. A
 * single field set serves all three kinds, so each branch of toMileage reads only the fields its
 * model takes. Distance and deduction doubles are wrapped in MileageDecimal and FinancialDecimal,
 * and a null finalDeduction stays null.
 */
package com.quarilix.drive.data.source.mileage.legacy

import com.quarilix.drive.common.util.FinancialDecimal
import com.quarilix.drive.common.util.MileageDecimal
import com.quarilix.drive.data.model.LegacyStrideAddress
import com.quarilix.drive.data.model.mileage.BulkMileage
import com.quarilix.drive.data.model.mileage.ManualMileage
import com.quarilix.drive.data.model.mileage.Mileage
import com.quarilix.drive.data.model.mileage.MileageType
import com.quarilix.drive.data.model.mileage.RecordedMileage
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset

/**
 * Addresses and isComplete reach only the recorded model. Manual entries ignore
 * lastRecordedInstant, and bulk entries use it as their end date.
 */
data class MileageLocalDto(
    val localId: Long,
    val remoteId: String?,
    val isSynced: Boolean,
    val mileageType: MileageType,
    val professionId: Int?,
    val startedInstant: Instant,
    val lastRecordedInstant: Instant,
    val distanceMiles: Double,
    val estimatedDeductionRate: Float,
    val finalDeduction: Double?,
    val notes: String?,
    val startAddress: LegacyStrideAddress?,
    val finishAddress: LegacyStrideAddress?,
    val isComplete: Boolean
) {
    // Manual and bulk entries use -1 when no profession is stored.
    fun toMileage(): Mileage = when (mileageType) {
        // Recorded entries keep both instants unchanged and pass professionId on even when it is
        // null, unlike the other two branches.
        MileageType.RECORDED -> RecordedMileage(
            localId = localId,
            remoteId = remoteId,
            isSynced = isSynced,
            professionId = professionId,
            startedInstant = startedInstant,
            lastRecordedInstant = lastRecordedInstant,
            distanceMiles = MileageDecimal(distanceMiles),
            finalDeduction = finalDeduction?.let { FinancialDecimal(it) },
            estimatedDeductionRate = estimatedDeductionRate,
            notes = notes,
            startAddress = startAddress,
            finishAddress = finishAddress,
            isComplete = isComplete
        )
        // The date is the UTC calendar day of startedInstant, not the device's day. An instant at
        // 23:30 UTC gives that UTC day even where local clocks already show the next day.
        MileageType.MANUAL -> ManualMileage(
            localId = localId,
            remoteId = remoteId,
            isSynced = isSynced,
            professionId = professionId ?: -1,
            date = LocalDateTime.ofInstant(startedInstant, ZoneOffset.UTC).toLocalDate(),
            distanceMiles = MileageDecimal(distanceMiles),
            finalDeduction = finalDeduction?.let { FinancialDecimal(it) },
            estimatedDeductionRate = estimatedDeductionRate,
            notes = notes
        )
        // Both dates are cut to their UTC day, so a bulk range can begin and end on the same date.
        MileageType.BULK -> BulkMileage(
            localId = localId,
            remoteId = remoteId,
            isSynced = isSynced,
            distanceMiles = MileageDecimal(distanceMiles),
            finalDeduction = finalDeduction?.let { FinancialDecimal(it) },
            estimatedDeductionRate = estimatedDeductionRate,
            professionId = professionId ?: -1,
            startDate = LocalDateTime.ofInstant(startedInstant, ZoneOffset.UTC).toLocalDate(),
            endDate = LocalDateTime.ofInstant(lastRecordedInstant, ZoneOffset.UTC).toLocalDate(),
            notes = notes
        )
    }
}
