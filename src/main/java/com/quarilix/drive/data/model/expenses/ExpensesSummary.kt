/*
 * A JSON-mapped wrapper around a non-null list of per-category expense summaries.
 */
package com.quarilix.drive.data.model.expenses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpensesSummary(

        val summaries: List<ExpenseCategorySummary>

)
