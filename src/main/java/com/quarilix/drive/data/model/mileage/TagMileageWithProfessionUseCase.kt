package com.quarilix.drive.data.model.mileage

import com.quarilix.drive.common.util.log.Logger
import com.quarilix.drive.data.source.mileage.legacy.MileageRepository

/**
 * Tag the given [Mileage] with a given profession, if possible.
 */
class TagMileageWithProfessionUseCase(private val mileageRepository: MileageRepository) {

    private val logger = Logger(TagMileageWithProfessionUseCase::class.java)

    /**
     * @param localMileageId The local id of the [Mileage] trip to tag
     * @param professionId The profession id to tag this [Mileage] with
     */
    suspend operator fun invoke(localMileageId: Long, professionId: Int) =
        mileageRepository.updateMileage(
            localMileageId = localMileageId,
            transformation = { mileage ->
                when (mileage) {
                    is RecordedMileage -> mileage.copy(professionId = professionId)
                    is ManualMileage -> mileage.copy(professionId = professionId)
                    else -> {
                        // Only RecordedMileage and ManualMileage are handled here, so any other
                        // subtype is logged instead of tagged.
                        logger.e("TagMileageWithProfessionUseCase called on Mileage with no profession field")
                        // Returned unchanged, so the transform leaves this trip as it was instead
                        // of failing.
                        mileage
                    }
                }
            }
        )

}
