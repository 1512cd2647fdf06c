/*
 * Fetches profiling question screens and the guide profile from StrideGuideApi and saves a
 * profile, running each call inside tryHttp with this class's logger so every method returns a
 * StrideResult rather than the raw response.
 */
package com.quarilix.drive.data.source.strideguide

import com.quarilix.drive.common.extension.tryHttp
import com.quarilix.drive.common.util.log.Logger
import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.data.api.StrideGuideApi
import com.quarilix.drive.data.model.stride_guide.StrideGuideProfile
import com.quarilix.drive.data.model.stride_guide.StrideGuideProfilingScreen

class StrideGuideRemoteDataSource(
    private val strideGuideApi: StrideGuideApi,
) {
    private val logger = Logger(StrideGuideRemoteDataSource::class.java)

    /**
     * The model id is used twice: once in the request and again when mapping the response into
     * screens.
     */
    suspend fun getProfilingQuestions(questionModelId: String): StrideResult<List<StrideGuideProfilingScreen>> =
        tryHttp(logger) {
            strideGuideApi.getGuideQuestions(questionModelId)
                .toProfilingQuestions(questionModelId)
        }

    suspend fun getStrideGuideProfile(): StrideResult<StrideGuideProfile> =
        tryHttp(logger) {
            strideGuideApi.getStrideGuideProfile().toStrideGuideProfile()
        }

    suspend fun saveProfile(profile: Map<String, String>): StrideResult<StrideGuideProfile> =
        tryHttp(logger) {
            strideGuideApi.saveProfile(profile).toStrideGuideProfile()
        }
}
