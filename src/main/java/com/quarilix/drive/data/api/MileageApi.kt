/*
 * Declares the Retrofit endpoints for mileage records and their route maps. Create and update each
 * exist twice against the same paths. The Old forms return the decoded body and throw on a non-2xx
 * status. The newer forms return Response, so callers check the status themselves.
 */
package com.quarilix.drive.data.api

import com.quarilix.drive.data.model.mileage.Waypoint
import com.quarilix.drive.data.source.mileage.legacy.MileageRemoteDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * deleteMileage uses a tax path, unlike the finance/v1 paths of the other calls.
 */
interface MileageApi {

    // region V1
    @GET("finance/v1/mileage/{id}")
    suspend fun getMileage(
        @Path("id") id: String
    ): Response<MileageRemoteDto>

    /**
     * A HEAD reply has no body, so whether a map exists is read from the status code alone.
     */
    @HEAD("finance/v1/mileage/{id}/map")
    suspend fun checkForMileageMap(
        @Path("id") id: String
    ): Response<Void>
    // endregion

    @DELETE("tax/mileage/{id}")
    suspend fun deleteMileage(
        @Path("id") id: String
    ): Response<Unit>

    /**
     * The Content-Encoding value is supplied by each caller rather than fixed here.
     */
    @POST("finance/v1/mileage/{id}/map")
    suspend fun createMileageMap(
        @Path("id") id: String,
        @Body payload: List<Waypoint>,
        @Header("Content-Encoding") contentEncoding: String
    ): Response<Unit>

    @POST("finance/v1/mileage")
    suspend fun createMileageOld(
        @Body payload: MileageRemoteDto
    ): MileageRemoteDto

    @PUT("finance/v1/mileage/{id}")
    suspend fun updateMileageOld(
        @Path("id") id: String,
        @Body payload: MileageRemoteDto
    ): MileageRemoteDto

    @POST("finance/v1/mileage")
    suspend fun createMileage(
        @Body payload: MileageRemoteDto
    ): Response<MileageRemoteDto>

    @PUT("finance/v1/mileage/{id}")
    suspend fun updateMileage(
        @Path("id") id: String,
        @Body payload: MileageRemoteDto
    ): Response<MileageRemoteDto>

}
