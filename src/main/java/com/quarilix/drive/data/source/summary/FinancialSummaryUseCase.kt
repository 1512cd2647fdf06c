/*
 * Builds a financial summary for a local date range on the IO dispatcher. It first calls the
 * mileage sync, then fetches the mileage summary and the deduction summary concurrently. If either
 * request fails, the failures are merged into one composite failure and no summary is built.
 * Otherwise each success is matched by its type and folded into a FinancialSummary that starts
 * from zeros and keeps the caller's original range.
 */
package com.quarilix.drive.data.source.summary

import com.quarilix.drive.common.util.FinancialDecimal
import com.quarilix.drive.common.util.MileageDecimal
import com.quarilix.drive.common.util.log.Logger
import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.core.result.partitionBySuccess
import com.quarilix.drive.core.result.toCompositeFailure
import com.quarilix.drive.data.model.QueryDate
import com.quarilix.drive.data.model.date.LocalDateRange
import com.quarilix.drive.data.model.date.QueryDateRange
import com.quarilix.drive.data.model.deductions.DeductionsSummary
import com.quarilix.drive.data.model.mileage.MileageSummary
import com.quarilix.drive.data.model.summary.FinancialSummary
import com.quarilix.drive.data.source.mileage.legacy.MileageRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class FinancialSummaryUseCase(
    private val mileageRepository: MileageRepository,
    private val mileageSummaryRepository: MileageSummaryRepository,
    private val deductionSummaryRepository: DeductionSummaryRepository
) {
    private val logger = Logger(FinancialSummaryUseCase::class.java)

    suspend fun getFinancialSummary(range: LocalDateRange): StrideResult<FinancialSummary> =
        withContext(Dispatchers.IO) {
            // Called before either summary request is started.
            mileageRepository.syncAllMileage()
            // The LocalDateRange bounds are wrapped as QueryDate values for the API calls, while
            // the unwrapped range is kept for the result's dateRange.
            val queryRange = QueryDateRange(
                QueryDate(range.start),
                QueryDate(range.end)
            )

            // Both requests are started with async in this scope, so they run concurrently and
            // awaitAll waits for both before partitionBySuccess splits the results into successes
            // and failures.
            val (successes, failures) = setOf(
                    async { mileageSummaryRepository.getMileageSummary(queryRange) },
                    async { deductionSummaryRepository.getDeductionSummary(queryRange) }
            ).awaitAll()
                .partitionBySuccess()

            // One failure discards the other result, so a failed mileage request yields a
            // composite failure even when the deductions request succeeded.
            if (failures.isNotEmpty()) return@withContext failures.toCompositeFailure()

            // Zero defaults let each success overwrite only its own fields through copy.
            var financialSummary = FinancialSummary(
                savings = FinancialDecimal.ZERO,
                deductions = FinancialDecimal.ZERO,
                milesDriven = MileageDecimal.ZERO,
                dateRange = range
            )

            // Order does not matter because each summary type writes separate fields; for example,
            // total deductions of 1000 give savings of 300 and deductions of 1000, and any other
            // type is only logged.
            successes.forEach { summaryResult ->
                when (val summary = summaryResult.result) {
                    is MileageSummary -> {
                        // Miles driven is the sum of totalDistanceMi over all items, so items of
                        // 12.5 and 7.5 miles give 20, and an empty item list gives zero.
                        financialSummary = financialSummary.copy(
                            milesDriven = MileageDecimal(summary.items.sumOf { item ->
                                item.totalDistanceMi.value
                            })
                        )
                    }
                    is DeductionsSummary -> {
                        // Estimated savings are taken as 30% of the deducted expenses
                        financialSummary = financialSummary.copy(
                            savings = summary.totalDeductions.times(0.3).let(::FinancialDecimal),
                            deductions = FinancialDecimal(summary.totalDeductions)
                        )
                    }
                    else -> logger.w("Unexpected type found")
                }
            }

            // Reached only when both requests succeeded.
            return@withContext StrideSuccess(financialSummary)
        }
}
