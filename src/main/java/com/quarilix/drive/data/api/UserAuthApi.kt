/*
 * Declares Retrofit endpoints for login, sign-up, password reset, aliasing and fetching the
 * current user, with paths built from the companion constants. Login and create each appear twice
 * and me three times under the same path, in suspend, Response-wrapped and RxJava forms. User
 * endpoints pass the session token in the X-Session-Id header, while gateway endpoints send only a
 * request body.
 */
package com.quarilix.drive.data.api

import com.quarilix.drive.data.model.auth.AliasRequest
import com.quarilix.drive.data.model.auth.AuthRequest
import com.quarilix.drive.data.model.auth.AuthResponse
import com.quarilix.drive.data.model.auth.User
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface UserAuthApi {

    @POST(AUTH_GATEWAY_BASE_URL + "login")
    suspend fun login(@Body payload: AuthRequest): Response<AuthResponse>

    /**
     * Unlike login, this returns the decoded body directly, so a failed status throws instead of
     * being returned.
     */
    @POST(AUTH_GATEWAY_BASE_URL + "login")
    suspend fun loginOld(@Body payload: AuthRequest): AuthResponse

    @POST(AUTH_GATEWAY_BASE_URL + "create")
    suspend fun signUp(@Body payload: AuthRequest): Response<AuthResponse>

    @POST(AUTH_GATEWAY_BASE_URL + "create")
    fun signUpRx(@Body payload: AuthRequest): Single<AuthResponse>

    @POST(AUTH_GATEWAY_BASE_URL + "reset")
    suspend fun resetPassword(@Body payload: AuthRequest): Response<Void?>

    @POST(AUTH_USER_BASE_URL + "alias")
    fun setIsUserAliased(
        @Header("X-Session-Id") token: String, @Body payload: AliasRequest
    ): Observable<ResponseBody>

    @GET(AUTH_USER_BASE_URL + "me")
    fun getUserInfoRx(@Header("X-Session-Id") token: String): Single<User>

    @GET(AUTH_USER_BASE_URL + "me")
    suspend fun getUserInfo(@Header("X-Session-Id") token: String): Response<User>

    /**
     * Same request as getUserInfo, but a non-2xx status throws rather than coming back as a
     * Response.
     */
    @GET(AUTH_USER_BASE_URL + "me")
    suspend fun getUserInfoSuspend(@Header("X-Session-Id") token: String): User

    companion object {
        /**
         * Base url of these APIs
         */
        private const val AUTH_BASE_URL = "user/service/"

        /**
         * Resolves to user/service/gateway-auth/, while user endpoints resolve to
         * user/service/user/.
         */
        const val AUTH_GATEWAY_BASE_URL = "$AUTH_BASE_URL" + "gateway-auth/"

        /**
         * Base url of user info APIs
         */
        private const val AUTH_USER_BASE_URL = "$AUTH_BASE_URL" + "user/"

    }
}
