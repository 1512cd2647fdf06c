/*
 * Models a recorded trip as a Mileage carrying start and last-recorded instants, waypoints, notes,
 * optional addresses and a completion flag, alongside the overridden sync, profession and
 * deduction fields. The trip's duration is derived from the two instants, and the formatting
 * helpers build on it. As a data class, equality and copy use only the constructor parameters.
 */
package com.quarilix.drive.data.model.mileage

import com.quarilix.drive.common.extension.toFormattedString
import com.quarilix.drive.common.util.FinancialDecimal
import com.quarilix.drive.common.util.MileageDecimal
import com.quarilix.drive.data.model.LegacyStrideAddress
import java.time.Duration
import java.time.Instant

/**
 * A "recorded" [Mileage] trip.
 */
data class RecordedMileage(
    override var localId: Long = 0,
    override var remoteId: String? = null,
    override var isSynced: Boolean = false,
    override val professionId: Int? = null,
    val startedInstant: Instant,
    val lastRecordedInstant: Instant,
    override val distanceMiles: MileageDecimal = MileageDecimal.ZERO,
    override val finalDeduction: FinancialDecimal? = null,
    override val estimatedDeductionRate: Float = 0.654f,
    val waypoints: List<Waypoint> = emptyList(),
    val notes: String? = null,
    val startAddress: LegacyStrideAddress? = null,
    val finishAddress: LegacyStrideAddress? = null,
    val isComplete : Boolean = false
) : Mileage() {

    /**
     * Computed on construction, so each copy recomputes it; for example, a start at 10:00 and a
     * last record at 10:45 give 45 minutes, and a last record before the start gives a negative
     * duration.
     */
    val duration: Duration = Duration.between(startedInstant, lastRecordedInstant)

    /**
     * A shallow copy: the new instance shares the same waypoints list and address objects.
     */
    override fun duplicate() = copy()

    /**
     * Formatting is delegated entirely to the Duration extension.
     */
    fun durationString() = duration.toFormattedString()

    // Waypoints are shown as a count and addresses only as present or absent
    override fun toString() =
        "RecordedMileage(localId=$localId, remoteId=$remoteId, isSynced=$isSynced, " +
            "professionId=$professionId, startedInstant=$startedInstant, " +
            "lastRecordedInstant=$lastRecordedInstant, distanceMiles=$distanceMiles, " +
            "finalDeduction=$finalDeduction, estimatedDeductionRate=$estimatedDeductionRate, " +
            "waypoints=${waypoints.size}, notes=$notes, startAddress=${startAddress != null}, " +
            "finishAddress=${finishAddress != null}, isComplete=$isComplete)"

}
