/*
 * Room DAO that caches deductions and per-user deduction summaries. Column names in the SQL come
 * from DeductionDbSchema constants and BaseColumns._ID, while the table names are written
 * literally. Every method is a plain blocking call, so Room rejects it on the main thread unless
 * the database allows that. Deductions and summaries are cached and cleared separately, each by
 * user id.
 */
package com.quarilix.drive.data.source.deduction

import android.provider.BaseColumns
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.quarilix.drive.data.source.deduction.DeductionDbSchema.DeductionTable

@Dao
@Suppress("FunctionName")
interface DeductionDao {

    /**
     * Pages through all rows in _ID order, with no user filter. For example, limit 20 with offset
     * 40 returns the 41st to 60th rows. The outer SELECT * only passes the inner columns through.
     */
    @Query("""
        SELECT *
        FROM (
          SELECT
            ${BaseColumns._ID},
            ${DeductionTable.COLUMN_USER_ID},
            ${DeductionTable.COLUMN_DEDUCTION_TYPE},
            ${DeductionTable.COLUMN_DEDUCTION_TYPE_DISPLAY_NAME},
            ${DeductionTable.COLUMN_MILEAGE_ID},
            ${DeductionTable.COLUMN_MILEAGE_ENTRY_TYPE},
            ${DeductionTable.COLUMN_EXPENSE_ID},
            ${DeductionTable.COLUMN_EXPENSE_CATEGORY_ID},
            ${DeductionTable.COLUMN_TOTAL_AMOUNT},
            ${DeductionTable.COLUMN_DEDUCTIBLE_AMOUNT},
            ${DeductionTable.COLUMN_DEDUCTIBLE_RATE},
            ${DeductionTable.COLUMN_EXECUTED_ON},
            ${DeductionTable.COLUMN_SUBMITTED_ON}
          FROM
            deduction
          ORDER BY ${BaseColumns._ID}
          LIMIT :limit
          OFFSET :offset
        )
        """)
    fun getDeductions(limit: Int, offset: Int): List<DeductionDto>

    /**
     * Both bounds are inclusive and compared as numbers, so start and end must use the same units
     * as the stored executed_on values. There is no limit, so every matching row is returned.
     */
    @Query("""
        SELECT *
        FROM (
          SELECT
            ${BaseColumns._ID},
            ${DeductionTable.COLUMN_USER_ID},
            ${DeductionTable.COLUMN_DEDUCTION_TYPE},
            ${DeductionTable.COLUMN_DEDUCTION_TYPE_DISPLAY_NAME},
            ${DeductionTable.COLUMN_MILEAGE_ID},
            ${DeductionTable.COLUMN_MILEAGE_ENTRY_TYPE},
            ${DeductionTable.COLUMN_EXPENSE_ID},
            ${DeductionTable.COLUMN_EXPENSE_CATEGORY_ID},
            ${DeductionTable.COLUMN_TOTAL_AMOUNT},
            ${DeductionTable.COLUMN_DEDUCTIBLE_AMOUNT},
            ${DeductionTable.COLUMN_DEDUCTIBLE_RATE},
            ${DeductionTable.COLUMN_EXECUTED_ON},
            ${DeductionTable.COLUMN_SUBMITTED_ON}
          FROM
            deduction
          WHERE ${DeductionTable.COLUMN_EXECUTED_ON} >= :start
          AND ${DeductionTable.COLUMN_EXECUTED_ON} <= :end
          ORDER BY ${BaseColumns._ID}
        )
        """)
    fun getDeductionsForTime(start: Long, end: Long): List<DeductionDto>

    /**
     * Uses the same inclusive bounds as getDeductionsForTime, so the count equals the size of that
     * list for the same start and end.
     */
    @Query("""
        SELECT COUNT(${BaseColumns._ID})
        FROM deduction
        WHERE ${DeductionTable.COLUMN_EXECUTED_ON} >= :start
        AND ${DeductionTable.COLUMN_EXECUTED_ON} <= :end
        """)
    fun getDeductionsCountForTime(start: Long, end: Long): Long

    /**
     * With REPLACE, an incoming row that conflicts with an existing row on a primary key or unique
     * constraint replaces it instead of failing the insert.
     */
    @Insert(onConflict = REPLACE)
    fun cacheDeductions(deductions: List<DeductionDto>)

    /**
     * Clears only deductions; the summary for the same user stays until clearSummaryCache is
     * called.
     */
    @Query("""
        DELETE FROM deduction
        WHERE user_id = :userId
    """)
    fun clearDeductionsCache(userId: String)

    /**
     * Returns an empty list when the user has no cached summary.
     */
    @Query("""
        SELECT *
        FROM deductions_summary
        WHERE user_id = :userId
    """)
    fun getDeductionSummary(userId: String): List<DeductionSummaryDto>

    @Insert(onConflict = REPLACE)
    fun cacheDeductionSummary(summary: DeductionSummaryDto)

    @Query("""
        DELETE FROM deductions_summary
        WHERE user_id = :userId
    """)
    fun clearSummaryCache(userId: String)
}
