/*
 * A sealed base shared by the mileage entry kinds holds mutable id and sync state, the distance,
 * the deduction fields and a computed deduction. toLocalMileageDto flattens any entry into one
 * storage DTO, tags its kind, and fills in the instants, addresses and completion flag that
 * date-only kinds lack.
 */
package com.quarilix.drive.data.model.mileage

import com.quarilix.drive.common.util.FinancialDecimal
import com.quarilix.drive.common.util.MileageDecimal
import com.quarilix.drive.data.source.mileage.legacy.MileageLocalDto
import java.time.ZoneOffset

sealed class Mileage {

  /**
   * These open defaults apply only to subclasses that do not override them; ManualMileage
   * overrides all seven with its own constructor parameters.
   */
  open var localId: Long = 0L

  open var remoteId: String? = null

  open var isSynced: Boolean = false

  open val professionId: Int? = null

  open val distanceMiles: MileageDecimal = MileageDecimal.ZERO

  open val finalDeduction: FinancialDecimal? = null

  open val estimatedDeductionRate: Float = 0.654f

  abstract fun duplicate(): Mileage

  /**
   * Uses the final deduction when it is set; otherwise it multiplies distance by rate, so 10 miles
   * at 0.654 gives about 6.54. The value is recomputed on each read.
   */
  val estimatedOrFinalDeduction: FinancialDecimal
    get() = finalDeduction ?: FinancialDecimal(distanceMiles.value * estimatedDeductionRate)
}

/**
 * Bulk entries store startDate and endDate, each at 12:00 UTC, with no addresses and isComplete
 * set to true; a null final deduction stays null.
 */
fun Mileage.toLocalMileageDto(): MileageLocalDto {
    // A when over the sealed type must cover every subclass, so a new Mileage kind will not
    // compile until it has a branch here.
    return when (this) {
        is RecordedMileage -> MileageLocalDto(
            localId = localId,
            remoteId = remoteId,
            isSynced = isSynced,
            mileageType = MileageType.RECORDED,
            professionId = professionId,
            startedInstant = startedInstant,
            lastRecordedInstant = lastRecordedInstant,
            distanceMiles = distanceMiles.value,
            estimatedDeductionRate = estimatedDeductionRate,
            finalDeduction = finalDeduction?.value,
            notes = notes,
            startAddress = startAddress,
            finishAddress = finishAddress,
            isComplete = isComplete
        )
        // Manual entries only carry a date, so they are stored as 12:00 to 12:05 UTC on that day.
        is ManualMileage -> MileageLocalDto(
            localId = localId,
            remoteId = remoteId,
            isSynced = isSynced,
            mileageType = MileageType.MANUAL,
            professionId = professionId,
            startedInstant = date.atTime(12, 0).toInstant(ZoneOffset.UTC),
            lastRecordedInstant = date.atTime(12, 5).toInstant(ZoneOffset.UTC),
            distanceMiles = distanceMiles.value,
            estimatedDeductionRate = estimatedDeductionRate,
            finalDeduction = finalDeduction?.value,
            notes = notes,
            startAddress = null,
            finishAddress = null,
            isComplete = true
        )
        is BulkMileage -> MileageLocalDto(
            localId = localId,
            remoteId = remoteId,
            isSynced = isSynced,
            mileageType = MileageType.BULK,
            professionId = professionId,
            startedInstant = startDate.atTime(12, 0).toInstant(ZoneOffset.UTC),
            lastRecordedInstant = endDate.atTime(12, 0).toInstant(ZoneOffset.UTC),
            distanceMiles = distanceMiles.value,
            estimatedDeductionRate = estimatedDeductionRate,
            finalDeduction = finalDeduction?.value,
            notes = notes,
            startAddress = null,
            finishAddress = null,
            isComplete = true
        )

    }
}
