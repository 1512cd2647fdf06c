/*
 * Retrofit interface, extending MileageApi, for mileage endpoints: create and update a record as a
 * DTO, upload a waypoint list as its map, and probe with HEAD whether a map exists.
 */
package com.quarilix.drive.data.api

import com.quarilix.drive.data.model.mileage.Waypoint
import com.quarilix.drive.data.source.mileage.MileageRemoteDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HEAD
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface MileageApiV2 : MileageApi {

    @PUT("finance/v1/mileage/{id}")
    suspend fun updateMileage(
        @Path("id") id: String,
        @Body payload: MileageRemoteDto
    ): MileageRemoteDto

    /**
     * The caller sets Content-Encoding, which per HTTP must match how the body is encoded.
     */
    @POST("finance/v1/mileage/{id}/map")
    override suspend fun createMileageMap(
        @Path("id") id: String,
        @Body payload: List<@JvmSuppressWildcards Waypoint>,
        @Header("Content-Encoding") contentEncoding: String
    ): Response<Unit>

    /**
     * A HEAD response has no body, so only its status and headers carry the answer.
     */
    @HEAD("finance/v1/mileage/{id}/map")
    override suspend fun checkForMileageMap(@Path("id") id: String): Response<Void>

    @POST("finance/v1/mileage")
    suspend fun createMileage(@Body payload: MileageRemoteDto): MileageRemoteDto
}
