/*
 * Models a deductions total split into mileage and expense parts, each with counts and totals.
 * Every field has a default, so a JSON object missing any key still decodes.
 */
package com.quarilix.drive.data.model.deductions

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeductionsSummary(
    val totalDeductions: Float = 0f,
    val mileage: Mileage = Mileage(),
    val expenses: Expenses = Expenses()
) {
    @JsonClass(generateAdapter = true)
    data class Mileage(
        val totalCount: Int = 0,
        val totalDeductions: Float = 0f,
        val totalMiles: Float = 0f
    )

    @JsonClass(generateAdapter = true)
    data class Expenses(
        val totalCount: Int = 0,
        val totalDeductions: Float = 0f
    )
}
