/*
 * Room entity for one row of the ExpenseCategories table, keyed by id. Every column except
 * isDisplayed is nullable and defaults to null. toExpenseCategory turns the stored row into the
 * domain model that the rest of the app uses.
 */
package com.quarilix.drive.data.source.expense

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.quarilix.drive.data.model.expenses.ExpenseCategory

@Entity(tableName = "ExpenseCategories")
data class ExpenseCategoryLocalDto(
    @PrimaryKey val id: Int,
    val name: String? = null,
    val displayName: String? = null,
    val helpText: String? = null,
    val helpCTAButton: String? = null,
    val androidIconUrl: String? = null,
    val defaultDeductibleRate: Float? = null,
    val deductibleRateIsEditable: Boolean? = null,
    val notesPlaceholder: String? = null,
    val notesAreMandatory: Boolean? = null,
    val isDisplayed: Boolean
) {
    /**
     * Copies each field unchanged, keeping any nulls. isDisplayed is not passed to
     * ExpenseCategory, so the display flag stays only in the stored row.
     */
    fun toExpenseCategory() =
        ExpenseCategory(
            id = id,
            name = name,
            displayName = displayName,
            helpText = helpText,
            helpCTAButton = helpCTAButton,
            androidIconUrl = androidIconUrl,
            defaultDeductibleRate = defaultDeductibleRate,
            deductibleRateIsEditable = deductibleRateIsEditable,
            notesPlaceholder = notesPlaceholder,
            notesAreMandatory = notesAreMandatory
        )
}
