/*
 * Holds a tax year's mileage rate and tax day, keyed and ordered by year.
 */
package com.quarilix.drive.data.model.tax

import com.squareup.moshi.JsonClass
import com.quarilix.drive.common.util.Constants
import com.quarilix.drive.data.model.BaseModel
import com.quarilix.drive.data.model.StrideLocalDate

@JsonClass(generateAdapter = true)
data class TaxYear @JvmOverloads constructor(
      val year: Int = Constants.DEFAULT_TAX_YEAR,
      val standardMileageRate: Float = 0.654f,
      val taxDay: StrideLocalDate = Constants.DEFAULT_TAX_DAY,
) : BaseModel, Comparable<TaxYear> {
    override val primaryKey: Any get() = year

    /**
     * Ordering looks only at year, so two values with equal years compare as 0.
     */
    override fun compareTo(other: TaxYear): Int = year.compareTo(other.year)
}
