/*
 * Deletes an earning through the repository by its uuid and reports the outcome to user event
 * tracking. The repository's result, or a local failure when the uuid is absent, is handed back to
 * the caller unchanged.
 */
package com.quarilix.drive.feature.deductions_income

import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.core.result.StrideFailure
import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.core.result.error.LogLevel
import com.quarilix.drive.core.result.error.MiscError
import com.quarilix.drive.data.model.tax.legacy.TaxEstimation
import com.quarilix.drive.data.source.tax_estimator.EarningRepository

/**
 * A use-case class that provides abstraction to delete earnings
 */
class DeleteEarningUseCase(
    private val earningRepository: EarningRepository,
    // TODO: The usecase shouldn't care about analytics tracking - move to presentation layer
    private val userEventsManager: UserEventsManager,
) {
    /**
     * Without a uuid no repository call is made, but the event is still sent, with success false;
     * only a StrideSuccess counts as success.
     */
    suspend operator fun invoke(earning: TaxEstimation): StrideResult<Unit> {
        val result = earning.uuid?.let {
            earningRepository.deleteEarning(it)
        } ?: StrideFailure(error = MiscError("TaxEstimation missing uuid", LogLevel.ERROR))

        userEventsManager.onIncomeDeleteSync(earning, result is StrideSuccess)
        return result
    }
}
