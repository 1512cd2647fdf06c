/*
 * Room DAO for the irs_tax_period table, offering bulk insert, purge, count and lookups by date.
 */
package com.quarilix.drive.data.source.irs

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface IrsDao {
    /**
     * An existing id is overwritten rather than failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTaxPeriods(taxPeriods: List<TaxPeriodDto>)

    @Query("DELETE FROM irs_tax_period")
    suspend fun purgeTaxPeriods()

    @Query("SELECT COUNT(*) FROM irs_tax_period")
    suspend fun countTaxPeriods(): Long

    /**
     * Every period covering the date matches, earliest start first, and an empty list means none
     * does.
     */
    @Query("SELECT * FROM irs_tax_period WHERE start_date <= :date AND end_date >= :date ORDER BY start_date")
    suspend fun getTaxPeriodByDate(date: Long): List<TaxPeriodDto>

    /**
     * Matches every period that overlaps the range from startDate to endDate, with inclusive bounds.
     */
    @Query("SELECT * FROM irs_tax_period WHERE start_date <= :endDate AND end_date >= :startDate")
    suspend fun getTaxPeriodsByRange(startDate: Long, endDate: Long): List<TaxPeriodDto>
}
