/*
 * Decides whether a user should see the tour. It answers true unless the user's stored enterprise
 * first-run record marks its tour step complete.
 */
package com.quarilix.drive.feature.tour

import com.quarilix.drive.data.model.ftux.EnterpriseFtux
import com.quarilix.drive.data.source.ftux.enterprise.EnterpriseFtuxRepository
import io.reactivex.Single

class ShouldShowTourUseCase(private val enterpriseFtuxRepository: EnterpriseFtuxRepository) {

    operator fun invoke(userId: String): Single<Boolean> =
            enterpriseFtuxRepository.getEnterpriseFtux(userId)
                    .onErrorResumeNext { Single.just(EnterpriseFtux(userId)) }
                    .map { enterpriseFtux ->
                        !enterpriseFtux.tourStep.isComplete
                    }
}
