/*
 * Tests the IRS DAO's date queries on an in-memory Room database. Rows are built as TaxPeriod
 * values converted with toLocalDto, and the queries are probed with millisecond instants. A lookup
 * by instant must match a period at any hour of its first or last day. A range lookup must return
 * the periods it reaches, and inserting an id that already exists replaces that row.
 */
package com.quarilix.drive.data.source.irs

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.quarilix.drive.common.db.LegacyDatabase
import com.quarilix.drive.data.model.StrideLocalDate
import com.quarilix.drive.data.model.tax.TaxPeriod
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The stored IRS periods that give a drive its mileage rate (J14, J16, J46). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IrsDaoTest {

    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), LegacyDatabase::class.java)
        .allowMainThreadQueries().build()
    private val dao = db.irsDao()
    /**
     * Goes through TaxPeriod and toLocalDto, so the stored rows have the shape the model mapping
     * produces.
     */
    private fun period(id: String, rate: Float, start: String, end: String) =
        TaxPeriod(id, rate, StrideLocalDate.fromString(start), StrideLocalDate.fromString(end)).toLocalDto()
    /**
     * Adds whole hours to the date's time value. For example, at("2022-06-30", 23) is that value
     * plus 82_800_000 ms, the last hour of the first half's end day.
     */
    private fun at(date: String, hour: Int) = StrideLocalDate.fromString(date).time + hour * 3_600_000L

    @After
    fun close() = db.close()

    @Test
    fun anyTimeOnAPeriodsFirstOrLastDayFindsItsRate() = runBlocking {
        dao.insertTaxPeriods(listOf(period("h1", 0.585f, "2022-01-01", "2022-06-30"), period("h2", 0.625f, "2022-07-01", "2022-12-31")))
        // Hour 23 of one period's end day and hour 0 of the next period's start day each match
        // exactly one rate, so adjacent periods neither overlap nor leave a gap.
        assertEquals(listOf(0.585f), dao.getTaxPeriodByDate(at("2022-06-30", 23)).map { it.rate })
        assertEquals(listOf(0.625f), dao.getTaxPeriodByDate(at("2022-07-01", 0)).map { it.rate })
        assertEquals(emptyList<TaxPeriodDto>(), dao.getTaxPeriodByDate(at("2023-01-01", 1)))
        // A range from March to August touches both halves and returns both. The ids are sorted so
        // the check does not depend on the query's row order.
        assertEquals(listOf("h1", "h2"), dao.getTaxPeriodsByRange(at("2022-03-01", 0), at("2022-08-01", 0)).map { it.id }.sorted())
        // The period found for a September instant maps back with toTaxPeriod to a start date that
        // prints in the same form it was given.
        assertEquals("2022-07-01", dao.getTaxPeriodByDate(at("2022-09-09", 9)).single().toTaxPeriod().startDate.toString())
    }

    @Test
    fun aRangeFindsThePeriodsLyingWhollyInsideIt() = runBlocking {
        dao.insertTaxPeriods(listOf(period("y21", 0.56f, "2021-01-01", "2021-12-31"), period("y22", 0.585f, "2022-01-01", "2022-12-31"), period("y23", 0.655f, "2023-01-01", "2023-12-31")))
        // A range from mid-2021 to mid-2023 returns all three yearly periods, including the first
        // and last, which it covers only in part.
        assertEquals(listOf("y21", "y22", "y23"), dao.getTaxPeriodsByRange(at("2021-06-01", 0), at("2023-06-01", 0)).map { it.id }.sorted())
    }

    @Test
    fun refreshReplacesPeriodsByIdAndPurgeEmptiesTheTable() = runBlocking {
        dao.insertTaxPeriods(listOf(period("y", 0.655f, "2023-01-01", "2023-12-31")))
        // A second insert with the same id and a new rate keeps the count at 1 and makes the later
        // rate the one read back.
        dao.insertTaxPeriods(listOf(period("y", 0.67f, "2023-01-01", "2023-12-31")))
        assertEquals(1L, dao.countTaxPeriods())
        assertEquals(0.67f, dao.getTaxPeriodByDate(at("2023-05-05", 5)).single().rate)
        dao.purgeTaxPeriods()
        assertEquals(0L, dao.countTaxPeriods())
    }
}
