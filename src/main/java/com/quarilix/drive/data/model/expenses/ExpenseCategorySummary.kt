/*
 * Data holder for a category id, a count and two Double amounts, all non-null.
 */
package com.quarilix.drive.data.model.expenses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpenseCategorySummary(
    val categoryId: Long,
    val totalCount: Int,
    val totalExpenseAmount: Double,
    val totalDeductibleAmount: Double
)
