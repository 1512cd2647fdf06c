/*
 * Streams recorded drives that still have no job. Each emission from the repository is narrowed to
 * RecordedMileage entries. Entries that already carry a professionId are dropped, as are entries
 * the single-job tagging use case reports as tagged. Repeated identical lists are suppressed.
 */
package com.quarilix.drive.feature.drive_recording

import com.quarilix.drive.data.model.mileage.RecordedMileage
import com.quarilix.drive.data.source.mileage.legacy.MileageRepository
import com.quarilix.drive.feature.jobs.TagMileageWithSingleJobIfPossibleUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class GetUntaggedDrivesUseCase @Inject constructor(
    private val mileageRepository: MileageRepository,
    private val tagMileageWithSingleJobIfPossibleUseCase: TagMileageWithSingleJobIfPossibleUseCase
) {

    operator fun invoke(): Flow<List<RecordedMileage>> {
        // The `||` short-circuits, so the tagging use case runs only for drives without a
        // professionId. It runs again on every upstream emission, and a true result removes that
        // drive from the list.
        return mileageRepository.getUntaggedMileages().map { mileages ->
            mileages.filterIsInstance<RecordedMileage>().filterNot { mileage ->
                mileage.professionId != null || tagMileageWithSingleJobIfPossibleUseCase(mileage.localId)
            }
        }.distinctUntilChanged()
    }
}
