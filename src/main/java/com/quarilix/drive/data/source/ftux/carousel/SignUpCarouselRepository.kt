package com.quarilix.drive.data.source.ftux.carousel

import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.data.model.ftux.SignUpCarouselContent

/**
 * Abstraction of the data source used to populate/power the pre-signup carousel onboarding module.
 *
 * Fetches data from the remote data source (Contentful) and falls back to the local
 * default data when the remote fetch fails.
 */
class SignUpCarouselRepository(
    private val localDataSource: SignUpCarouselLocalDataSource,
    private val remoteDataSource: SignUpCarouselRemoteDataSource
) {

    suspend fun getCarouselData(): Collection<SignUpCarouselContent> {
        val result = remoteDataSource.getCarouselData()

        // Only a failed fetch falls back to the defaults. An empty successful result is returned
        // as it is.
        return if (result is StrideSuccess) {
            result.result
        } else {
            localDataSource.getCarouselData()
        }
    }
}
