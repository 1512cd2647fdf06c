/*
 * Holds the export screen's Mavericks state: the chosen year, period type, quarter and date range,
 * the e-mail address, and the async results of the deductions summary and report requests. The
 * selectable quarters and the default year and quarter come from the current calendar when the
 * state is built.
 */
package com.quarilix.drive.feature.export_tax_report

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.quarilix.drive.common.util.CalendarUtil
import com.quarilix.drive.common.util.Period
import com.quarilix.drive.common.util.Quarter
import com.quarilix.drive.common.util.getAvailableQuarters
import com.quarilix.drive.common.util.getAvailableTaxYears
import com.quarilix.drive.data.model.deductions.DeductionsSummary
import okhttp3.ResponseBody
import java.util.Calendar
import java.util.Date

/**
 * selectedQuarter defaults to the first list entry, so first() throws if there are no tax years,
 * or if the first year has no available quarters and no other years exist.
 */
data class ExportTaxReportState(
    val selectedYear: Int = CalendarUtil.getInstance().get(Calendar.YEAR),
    val availableYearsAndQuarters: List<Pair<Int, Quarter>> = buildList {
        /**
         * Example: if the years are Y then Y-1 and the available quarters are Q2 then Q1, the list
         * is (Y,Q2), (Y,Q1), (Y-1,Q4), (Y-1,Q3), (Y-1,Q2), (Y-1,Q1).
         */
        CalendarUtil.getInstance().getAvailableTaxYears().forEachIndexed { index, year ->
            if (index == 0) {
                // First tax year: only the quarters currently available.
                CalendarUtil.getInstance().getAvailableQuarters().forEach { q ->
                    add(year to q)
                }
            } else {
                // Earlier years: all four quarters, newest first.
                add(year to Quarter.Q4)
                add(year to Quarter.Q3)
                add(year to Quarter.Q2)
                add(year to Quarter.Q1)
            }
        }
    },
    val selectedPeriod: Period = Period.QUARTER,
    val selectedQuarter: Pair<Int, Quarter> = availableYearsAndQuarters.first(),
    val fromDate: Date? = null,
    val toDate: Date? = null,
    val email: String = "",
    val deductionsSummary: Async<DeductionsSummary> = Uninitialized,
    val reportResponse: Async<ResponseBody> = Uninitialized
) : MavericksState
