/*
 * Finds the stored bulk mileage entry for a tax year by fetching bulk entries from the repository
 * and picking the first one whose start and finish dates both fall in that year, emitting nothing
 * when none matches.
 */
package com.quarilix.drive.feature.mileage

import com.quarilix.drive.common.extension.convertToYear
import com.quarilix.drive.data.model.mileage.LegacyMileage
import com.quarilix.drive.data.source.mileage.LegacyMileageRepository
import io.reactivex.Maybe

class RetrieveBulkMileageUseCase(private val legacyMileageRepository: LegacyMileageRepository) {

    private fun isMileageFromYear(mileage: LegacyMileage, year: Int) =
            mileage.startedOn?.convertToYear() == year
                    && mileage.finishedOn?.convertToYear() == year

    fun getBulkMileageMaybe(year: Int): Maybe<LegacyMileage> {
        val filter = LegacyMileage(entryType = "bulk")
        // Only the first page, up to 25 entries in descending order, is searched; an entry with a
        // null start or finish date never matches.
        return legacyMileageRepository.getMileageListSingle(filter, 0, 25, "desc")
                .flatMapMaybe { mileageList ->
                    val bulkMileage = mileageList.firstOrNull { mileage ->
                        mileage.entryType == "bulk" && isMileageFromYear(mileage, year)
                    }
                    if (bulkMileage != null) Maybe.just(bulkMileage)
                    else Maybe.empty()
                }
    }
}
