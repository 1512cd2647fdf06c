/*
 * Room entity for the irs_tax_period table. toTaxPeriod wraps the stored Long start_date and
 * end_date in StrideLocalDate and passes id and rate through unchanged.
 */
package com.quarilix.drive.data.source.irs

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.quarilix.drive.data.model.StrideLocalDate
import com.quarilix.drive.data.model.tax.TaxPeriod

@Entity(tableName = "irs_tax_period")
data class TaxPeriodDto(
    @PrimaryKey val id: String,
    val rate: Float,
    @ColumnInfo(name = "start_date") val startDate: Long,
    @ColumnInfo(name = "end_date") val endDate: Long
) {
    fun toTaxPeriod(): TaxPeriod {
        return TaxPeriod(
            id,
            rate,
            StrideLocalDate(startDate),
            StrideLocalDate(endDate)
        )
    }
}
