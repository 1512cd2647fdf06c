package com.quarilix.drive.data.model

import com.quarilix.drive.common.extension.tryHttp
import com.quarilix.drive.common.util.log.Logger
import com.quarilix.drive.data.api.EnterpriseApi
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Converts a web link to an OTP link.
 * Adds a JWT token to the link if one can be fetched.
 */
class LinkOtpConverter(
    private val enterpriseApi: EnterpriseApi,
) {
    private val logger = Logger(LinkOtpConverter::class.java)

    suspend fun convertToOtpUrl(
        link: String
    ): String? {
        // Returns null only when the link is not a parseable http or https URL; any valid link
        // always gets a result.
        val httpUrl = link.toHttpUrlOrNull() ?: return null
        return convertToOtpUrl(httpUrl)
    }

    private suspend fun convertToOtpUrl(
        webLink: HttpUrl,
    ): String = withContext(Dispatchers.IO) {
        // Any fetch without a successful result leaves jwt null, so the plain link is returned
        // instead of failing.
        val jwt = tryHttp(logger, OTP_TIMEOUT) { enterpriseApi.getUserJwt() }.successfulResultOrNull()?.jwt
        return@withContext if (jwt != null) {
            // setQueryParameter replaces any existing "jwt" values rather than appending a second
            // one.
            webLink.newBuilder()
                .setQueryParameter(JWT_KEY, jwt)
                .build()
                .toString()
        } else {
            webLink.toString()
        }
    }

    companion object {
        private const val JWT_KEY = "jwt"

        /**
         * Don't wait very long for the JWT.
         */
        private val OTP_TIMEOUT = 1.seconds
    }
}
