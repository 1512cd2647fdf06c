/*
 * Wraps the reset-password API call. A successful response, or an error whose body mentions "no
 * account found", returns normally. Any other error throws an HttpException inside tryHttp, which
 * turns the outcome into a StrideResult.
 */
package com.quarilix.drive.feature.forgot_password

import com.quarilix.drive.common.extension.tryHttp
import com.quarilix.drive.common.util.log.Logger
import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.data.api.UserAuthApi
import com.quarilix.drive.data.model.auth.AuthRequest
import retrofit2.HttpException
import retrofit2.Response

class ResetPasswordUseCase(private val userAuthApi: UserAuthApi) {

	private val logger = Logger(ResetPasswordUseCase::class.java)

	// An error response saying no account was found counts as a success.
	private fun shouldTreatErrorAsSuccess(response: Response<Void?>): Boolean {
		// A missing error body becomes an empty string, so the check then returns false.
		val body = response.errorBody()?.string().orEmpty()
		return body.contains("no account found", ignoreCase = true)
	}

	suspend operator fun invoke(authRequest: AuthRequest): StrideResult<Unit> = tryHttp(logger) {
		val response = userAuthApi.resetPassword(authRequest)
		if (!response.isSuccessful &&
			!shouldTreatErrorAsSuccess(response)
		) {
			throw HttpException(response)
		}
	}
}
