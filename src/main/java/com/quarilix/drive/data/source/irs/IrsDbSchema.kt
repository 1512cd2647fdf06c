/*
 * Maps TaxYear objects to and from rows of the tax_year table: contentValues builds a row for
 * inserts, and TAX_YEAR_MAPPER rebuilds a TaxYear from a cursor row, both using the same column
 * constants so the two directions agree.
 */
package com.quarilix.drive.data.source.irs

import android.content.ContentValues
import android.database.Cursor
import android.provider.BaseColumns
import com.quarilix.drive.common.data.Db
import com.quarilix.drive.data.model.StrideLocalDate
import com.quarilix.drive.data.model.tax.TaxYear

class IrsDbSchema private constructor() {

    class TaxYearTable private constructor() : BaseColumns {
        companion object {
            const val NAME = "tax_year"

            const val COLUMN_YEAR = "year"
            const val COLUMN_STANDARD_MILEAGE_RATE = "standard_mileage_rate"
            const val COLUMN_TAX_DAY = "tax_day"

            fun contentValues(taxYear: TaxYear): ContentValues {
                val cv = ContentValues()
                with(cv) {
                    put(COLUMN_YEAR, taxYear.year)
                    put(COLUMN_STANDARD_MILEAGE_RATE, taxYear.standardMileageRate)
                    // The tax day is stored as the long from its time property, which the mapper
                    // hands back to the StrideLocalDate constructor.
                    put(COLUMN_TAX_DAY, taxYear.taxDay.time)
                }
                return cv
            }

            internal val TAX_YEAR_MAPPER: (Cursor) -> TaxYear = {
                TaxYear(
                        Db.getInt(it, COLUMN_YEAR),
                        Db.getFloat(it, COLUMN_STANDARD_MILEAGE_RATE),
                        StrideLocalDate(Db.getLong(it, COLUMN_TAX_DAY)))
            }
        }
    }
}
