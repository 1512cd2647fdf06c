package com.quarilix.drive.data.source.mileage

import com.quarilix.drive.data.model.mileage.Mileage
import com.quarilix.drive.data.source.mileage.legacy.MileageRepository
import kotlinx.coroutines.flow.Flow

/**
 * Gets a Mileage associated with the given local mileage ID.
 *
 * The mileage is a flow, that is, it is subject to changes upon waypoint updates, so clients
 * of this API can listen for updates.
 *
 * Example usage:
 * ```
 * val getMileageUseCase : GetMileageUseCase = get()
 *
 * getMileageUseCase.invoke(localMileageId = 5L)
 *   .collect { onMileageUpdated() }
 * ```
 */
class GetMileageUseCase(
    private val mileageRepository: MileageRepository
) {

    /**
     * Returns the repository's flow unchanged, so when it emits and on which thread are up to the
     * repository.
     */
    operator fun invoke(localMileageId: Long): Flow<Mileage?> {
        return mileageRepository.getMileageByLocalId(localMileageId)
    }
}
