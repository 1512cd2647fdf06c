/*
 * Saves a mileage entry by creating it when it is not yet in the backend and updating it
 * otherwise, reduced to a Completable so callers see only completion or error; a bulk save also
 * logs the past-mileage-added event once it completes.
 */
package com.quarilix.drive.feature.mileage

import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.data.model.mileage.LegacyMileage
import com.quarilix.drive.data.source.mileage.LegacyMileageRepository
import io.reactivex.Completable
import io.reactivex.Observable

class SaveMileageUseCase(
    private val legacyMileageRepository: LegacyMileageRepository,
    private val userEventsManager: UserEventsManager
) {

    private fun saveMileage(mileage: LegacyMileage): Completable =
            if (mileage.isMileageInBackend()) updateMileage(mileage).ignoreElements()
            else createMileage(mileage).ignoreElements()

    fun saveBulkMileage(mileage: LegacyMileage): Completable =
            saveMileage(mileage)
                    .doOnComplete { userEventsManager.onPastMileageAdded(mileage) }

    private fun createMileage(mileage: LegacyMileage): Observable<LegacyMileage> =
            legacyMileageRepository.createMileageObservable(mileage)

    private fun updateMileage(mileage: LegacyMileage): Observable<LegacyMileage> =
            legacyMileageRepository.updateMileageObservable(mileage)
}
