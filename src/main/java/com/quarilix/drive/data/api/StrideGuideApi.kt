/*
 * Declares the Retrofit suspend calls that read the guide profile and its profiling questions and
 * save the profile, all under one relative path prefix.
 */
package com.quarilix.drive.data.api

import com.quarilix.drive.data.source.strideguide.StrideGuideProfileRemoteDto
import com.quarilix.drive.data.source.strideguide.StrideGuideProfilingQuestionRemoteDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface StrideGuideApi {

    @GET("$STRIDE_GUIDE_BASE_URL/profile")
    suspend fun getStrideGuideProfile(): StrideGuideProfileRemoteDto

    @GET("$STRIDE_GUIDE_BASE_URL/questions/{questionModelId}")
    suspend fun getGuideQuestions(@Path("questionModelId") questionModelId: String = ""): StrideGuideProfilingQuestionRemoteDto

    /**
     * Sends the answers as a flat string map and returns the profile the server replies with.
     */
    @POST("$STRIDE_GUIDE_BASE_URL/profile")
    suspend fun saveProfile(@Body payload: Map<String, String>): StrideGuideProfileRemoteDto

    companion object {
        private const val API_VERSION = "v1"
        /**
         * This path is relative, so Retrofit resolves it against the client's base URL.
         */
        private const val STRIDE_GUIDE_BASE_URL = "finance/$API_VERSION/guide"
    }
}
