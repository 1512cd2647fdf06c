/*
 * Pairs one tax year with its home summary response and uses that year as the primary key.
 */
package com.quarilix.drive.data.model.home

import com.quarilix.drive.data.model.BaseModel
import com.quarilix.drive.data.model.tax.TaxYear

data class HomeSummary(
    val year: TaxYear,
    val response: HomeSummaryResponse
) : BaseModel {
    override val primaryKey = year

    fun isZero(): Boolean = response.isZero()
}
