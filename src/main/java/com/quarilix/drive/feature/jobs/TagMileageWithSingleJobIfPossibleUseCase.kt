package com.quarilix.drive.feature.jobs

import com.quarilix.drive.data.model.mileage.TagMileageWithProfessionUseCase
import com.quarilix.drive.data.source.profession.GetUserProfessionsUseCase

class TagMileageWithSingleJobIfPossibleUseCase(
    private val getUserProfessionsUseCase: GetUserProfessionsUseCase,
    private val tagMileageWithProfessionUseCase: TagMileageWithProfessionUseCase,
) {

    /**
     * Returns [true] if the user has exactly one job, in which case the mileage is tagged with it
     * (when the job has an id), and [false] if the user needs to tag it manually from the list of jobs.
     */
    suspend operator fun invoke(localMileageId: Long): Boolean {
        val professions = getUserProfessionsUseCase()

        // Zero professions and two or more both give false, leaving tagging to the user.
        val hasSingleJob = professions.size == 1
        if (hasSingleJob) {
            val professionId = professions.first().id
            if (professionId != null) {
                tagMileageWithProfessionUseCase(
                    localMileageId = localMileageId,
                    professionId = professionId
                )
            }
        }
        // Still true when the single profession has a null id, so true does not guarantee a tag
        // was written.
        return hasSingleJob
    }
}
