/*
 * Holds one tax period's id, mileage rate and start and end dates, serialised through
 * TaxPeriodJsonAdapter.
 */
package com.quarilix.drive.data.model.tax

import com.squareup.moshi.JsonClass
import com.quarilix.drive.data.model.StrideLocalDate

@JsonClass(generateAdapter = true)
data class TaxPeriod(
      val id: String,
      val standardMileageRate: Float,
      val startDate: StrideLocalDate,
      val endDate: StrideLocalDate,
)
