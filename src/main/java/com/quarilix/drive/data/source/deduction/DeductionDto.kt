/*
 * Maps a deduction record from its transport form into the Deduction model. The two nullable
 * epoch-millisecond timestamps become Date objects, and the remaining fields are copied across
 * unchanged, with hasNotes feeding the model's hasNote.
 */
package com.quarilix.drive.data.source.deduction

import com.quarilix.drive.data.model.deductions.Deduction
import java.util.Date

/**
 * Only id is required. Every other value may be absent and defaults to null, except the two flags,
 * which default to false.
 */
data class DeductionDto(
    val id: String,
    val userId: String? = null,
    val deductionType: String? = null,
    val submittedOn: Long? = null,
    val executedOn: Long? = null,
    val totalAmount: Float? = null,
    val deductibleAmount: Float? = null,
    val deductibleRate: Float? = null,
    val expenseId: String? = null,
    val expenseCategoryId: Int? = null,
    val mileageId: String? = null,
    val mileageEntryType: String? = null,
    val deductionTypeDisplayName: String? = null,
    val hasNotes: Boolean = false,
    val hasReceipt: Boolean = false
) {
    fun toDeduction(): Deduction {
        // Date(Long) reads each timestamp as milliseconds since the epoch. A null timestamp stays
        // null instead of being converted, so the model can still tell an absent value from a
        // present one.
        return Deduction(
            userId = this.userId,
            deductionType = this.deductionType,
            submittedOn = this.submittedOn?.let { Date(it) },
            executedOn = this.executedOn?.let { Date(it) },
            totalAmount = this.totalAmount,
            deductibleAmount = this.deductibleAmount,
            deductibleRate = this.deductibleRate,
            expenseId = this.expenseId,
            expenseCategoryId = this.expenseCategoryId,
            mileageId = this.mileageId,
            mileageEntryType = this.mileageEntryType,
            deductionTypeDisplayName = this.deductionTypeDisplayName,
            hasNote = this.hasNotes,
            hasReceipt = this.hasReceipt
        )
    }
}
