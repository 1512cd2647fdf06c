package com.quarilix.drive.data.model.mileage

import com.squareup.moshi.JsonClass
import com.quarilix.drive.common.util.FinancialDecimal
import com.quarilix.drive.common.util.MileageDecimal

/** One mileage summary row for an entryType. */
@JsonClass(generateAdapter = true)
data class MileageSummaryItem(
    val entryType: String,
    val totalCount: Int,
    val totalDistanceMi: MileageDecimal,
    val totalDeductibleAmount: FinancialDecimal,
)
