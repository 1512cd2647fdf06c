package com.quarilix.drive.data.model.mileage

import com.quarilix.drive.common.util.FinancialDecimal
import com.quarilix.drive.common.util.MileageDecimal
import java.time.LocalDate

/**
 * Represents a bulk entry of mileage over a date range.
 *
 * @property startDate The first date included in the bulk entry.
 * @property endDate The last date included in the bulk entry.
 */
data class BulkMileage(
    override var localId: Long = 0,
    override var remoteId: String? = null,
    override var isSynced: Boolean = false,
    override val distanceMiles: MileageDecimal = MileageDecimal.ZERO,
    override val finalDeduction: FinancialDecimal? = null,
    override val estimatedDeductionRate: Float = 0.654f,
    override val professionId: Int,
    val startDate: LocalDate,
    val endDate: LocalDate,
    val notes: String? = null
) : Mileage() {

    /**
     * Data-class copy() is shallow and keeps every constructor value, including localId, remoteId
     * and isSynced, so the duplicate carries the original's identifiers and sync state.
     */
    override fun duplicate(): BulkMileage = this.copy()
}
