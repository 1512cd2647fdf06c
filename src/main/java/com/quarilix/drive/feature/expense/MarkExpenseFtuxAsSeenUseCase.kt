/*
 * Records that a category's tax tip was seen; taxTipDisplayed calls it without waiting for the
 * result.
 */
package com.quarilix.drive.feature.expense

import com.quarilix.drive.common.coroutines.DispatcherProvider
import com.quarilix.drive.data.source.ftux.legacy.FtuxLegacyRepository
import kotlinx.coroutines.withContext

class MarkExpenseFtuxAsSeenUseCase(
    private val ftuxRepository: FtuxLegacyRepository,
    private val dispatcherProvider: DispatcherProvider,
) {
    suspend operator fun invoke(
        expenseCategoryId: Int,
    ) {
        // Runs the repository write on the io dispatcher, so a main-thread caller doesn't block on
        // it.
        withContext(dispatcherProvider.io) {
            ftuxRepository.setExpenseCategoryFtuxShown(expenseCategoryId)
        }
    }
}
