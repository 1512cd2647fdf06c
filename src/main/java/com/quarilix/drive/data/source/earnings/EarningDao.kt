/*
 * Declares Room queries over two cached tables, earnings_cache and tax_estimations, for inserting,
 * reading by id, date range or page, counting and deleting rows. Inserts replace any row whose
 * primary key already exists, so caching the same records again overwrites them rather than
 * duplicating them. None of the methods suspend, so each call blocks the thread that makes it.
 */
package com.quarilix.drive.data.source.earnings

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quarilix.drive.data.model.earnings.EarningDto
import com.quarilix.drive.data.model.tax.TaxEstimationDto

@Dao
interface EarningDao {

    /**
     * Cache earnings
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun cacheEarnings(earnings: List<EarningDto>)

    /**
     * clear cache
     */
    @Query("DELETE FROM earnings_cache")
    fun clearEarningCache()

    @Query("DELETE FROM tax_estimations")
    fun clearTaxEstimationCache()

    @Query("SELECT * FROM earnings_cache WHERE _id = :id")
    fun getEarning(id: String): EarningDto?

    @Delete
    fun deleteEarning(earning: EarningDto)

    /**
     * Pages newest first: with limit 20 and offset 40 it returns the 41st to 60th most recent
     * earnings.
     */
    @Query("SELECT * FROM earnings_cache ORDER BY earningDate DESC LIMIT :limit OFFSET :offset")
    fun getEarnings(limit: Int, offset: Int): List<EarningDto>

    @Query("SELECT COUNT(*) FROM tax_estimations")
    fun getTaxEstimationCount(): Long

    /**
     * SQL BETWEEN includes both ends, so earnings dated exactly at start or end are returned.
     */
    @Query("SELECT * FROM earnings_cache where earningDate between :start and :end")
    fun getEarningsForTime(start: Long, end: Long): List<EarningDto>

    @Query("SELECT * FROM tax_estimations where date between :start and :end")
    fun getTaxEstimation(start: Long, end: Long):List<TaxEstimationDto>

    /**
     * Matches only rows whose date equals the given value exactly, unlike the range overload
     * above.
     */
    @Query("SELECT * FROM tax_estimations where date = :date")
    fun getTaxEstimation(date: Long): List<TaxEstimationDto>

    @Query("SELECT * FROM tax_estimations")
    fun getTaxEstimations(): List<TaxEstimationDto>

    @Query("SELECT COUNT(*) FROM earnings_cache where earningDate between :start and :end")
    fun getEarningsCountForTime(start: Long, end: Long): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun cacheTaxEstimations(estimations: List<TaxEstimationDto>)

    @Delete
    fun deleteTaxEstimation(taxEstimationDto: TaxEstimationDto)

    @Query("SELECT * FROM tax_estimations where date between :start and :end")
    fun getTaxEstimations(start: Long, end: Long): List<TaxEstimationDto>
}
