/*
 * Passes calls through to the remote data source, running the suspend ones on Dispatchers.IO and
 * also exposing the profile fetch as an RxJava Single; results come back without caching or
 * further mapping.
 */
package com.quarilix.drive.data.source.strideguide

import com.quarilix.drive.core.result.StrideFailure
import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.data.model.stride_guide.StrideGuideProfile
import com.quarilix.drive.data.model.stride_guide.StrideGuideProfilingScreen
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.rxSingle

class StrideGuideRepository(
    private val remoteDataSource: StrideGuideRemoteDataSource,
) {
    suspend fun getProfilingScreens(
        questionModelId: String,
    ): StrideResult<List<StrideGuideProfilingScreen>> =
        withContext(Dispatchers.IO) {
            remoteDataSource.getProfilingQuestions(questionModelId)
        }

    suspend fun getStrideGuideProfile(): StrideResult<StrideGuideProfile> =
        withContext(Dispatchers.IO) {
            remoteDataSource.getStrideGuideProfile()
        }

    /**
     * Bridges to RxJava without switching to Dispatchers.IO. A StrideFailure is rethrown so the
     * Single signals its error, and any other result is cast to StrideSuccess to unwrap the
     * profile; the cast is unchecked because the type argument is erased at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    fun getStrideGuideProfileSingle(): Single<StrideGuideProfile> =
        rxSingle {
            val profileResult = remoteDataSource.getStrideGuideProfile()
            if (profileResult is StrideFailure) {
                throw profileResult.error
            }
            (profileResult as StrideSuccess<StrideGuideProfile>).result
        }

    suspend fun saveProfile(profile: Map<String, String>): StrideResult<StrideGuideProfile> =
        withContext(Dispatchers.IO) {
            remoteDataSource.saveProfile(profile)
        }
}
