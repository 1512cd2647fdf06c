/*
 * Signs a user in with email and password through two network calls on the IO dispatcher. The auth
 * request yields a session id, which is then used as the token for a user-info request. On success
 * the user, with that token set, is passed to UserManager.login and returned. A failure from
 * either call goes through parseError, which turns some HTTP error messages into credential or
 * not-found errors.
 */
package com.quarilix.drive.data.source.auth

import com.quarilix.drive.common.extension.tryHttp
import com.quarilix.drive.common.util.log.Logger
import com.quarilix.drive.core.result.StrideFailure
import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.core.result.error.HttpError
import com.quarilix.drive.core.result.error.IncorrectCredentialsError
import com.quarilix.drive.core.result.error.LogLevel
import com.quarilix.drive.core.result.error.MiscError
import com.quarilix.drive.core.result.error.StrideError
import com.quarilix.drive.core.result.error.UserNotFoundError
import com.quarilix.drive.data.api.UserAuthApi
import com.quarilix.drive.data.model.auth.AuthRequest
import com.quarilix.drive.data.model.auth.AuthResponse
import com.quarilix.drive.data.model.auth.User
import com.quarilix.drive.data.source.user.UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginUseCase(
    private val userAuthApi: UserAuthApi,
    private val userManager: UserManager
) {

    private val logger = Logger(LoginUseCase::class.java)

    suspend fun login(email: String, password: String): StrideResult<User> = withContext(Dispatchers.IO) {
        // If the auth call fails, the user-info request is never made.
        when (val auth = login(AuthRequest(email, password))) {
            is StrideSuccess -> {
                // A successful auth response with no session id becomes a MiscError failure logged
                // at WARN, and no user-info call is made.
                auth.result.sessionId?.let { getUserInfo(it) } ?: (StrideFailure(MiscError("Session Id missing in Auth Response", LogLevel.WARN)))
            }
            is StrideFailure -> parseError(auth.error)
        }
    }

    private suspend fun login(authRequest: AuthRequest): StrideResult<AuthResponse> = tryHttp(logger) {
        userAuthApi.loginOld(authRequest)
    }

    private suspend fun getUserInfo(token: String): StrideResult<User> {
        return when (val userInfo = invokeUserInfo(token)) {
            is StrideSuccess -> {
                // The user-info response gets the session id as its token, so the stored and
                // returned user carry the token that fetched them.
                userInfo.result.copy(token = token).let { user ->
                    userManager.login(user)
                    StrideSuccess(user)
                }
            }
            is StrideFailure -> parseError(userInfo.error)
        }
    }

    private suspend fun invokeUserInfo(token: String): StrideResult<User> = tryHttp(logger) {
        userAuthApi.getUserInfoSuspend(token)
    }

    /**
     * Matching is a case-insensitive substring test on the message, checked in order, so
     * "Incorrect Password for user" becomes IncorrectCredentialsError(true). A null message is
     * treated as empty and falls through, and errors that are not HttpError are returned
     * unchanged.
     */
    private fun parseError(requestError: StrideError): StrideResult<User> {
        val error = if (requestError is HttpError) {
            val message = requestError.message ?: ""
            when {
                message.contains("incorrect password", ignoreCase = true) ->
                    IncorrectCredentialsError(true)
                message.contains("user not found", ignoreCase = true) ->
                    UserNotFoundError(true)
                else ->
                    requestError
            }
        } else {
            requestError
        }
        return StrideFailure(error)
    }

}
