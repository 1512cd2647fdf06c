/*
 * Tells whether a category's tax tip was already shown, from the first value the repository's
 * observable emits.
 */
package com.quarilix.drive.feature.expense

import com.quarilix.drive.data.source.ftux.legacy.FtuxLegacyRepository
import kotlinx.coroutines.rx2.awaitFirst

class HasShownExpenseFtuxUseCase(
    private val ftuxRepository: FtuxLegacyRepository,
) {
    suspend operator fun invoke(categoryId: Int): Boolean {
        // A read error counts as shown, hiding the tip.
        return ftuxRepository.getExpenseCategoryFtuxShownObservable(categoryId)
            .onErrorReturn { true }
            .awaitFirst()
    }
}
