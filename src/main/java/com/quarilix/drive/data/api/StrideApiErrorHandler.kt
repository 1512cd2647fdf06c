/*
 * Turns a failed API call into a user-facing error through an ErrorDelegate. HTTP errors are
 * offered to the delegate with the server's status and message when both parse from the error
 * body, and with generic string resources otherwise. I/O failures go to the connectivity handlers.
 * When no handler reports the error as handled, the generic handler runs.
 */
package com.quarilix.drive.data.api

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.quarilix.drive.R
import com.quarilix.drive.common.util.log.Logger
import com.quarilix.drive.data.model.ErrorResponse
import java.io.IOException
import java.net.UnknownHostException
import retrofit2.HttpException

class StrideApiErrorHandler(private val errorDelegate: ErrorDelegate) {

    private val logger: Logger = Logger(StrideApiErrorHandler::class.java)

    fun handleError(e: Throwable) {
        val onAnyError: Boolean = if (e is HttpException) {
            val response = e.response()
            // A body that cannot be read becomes empty, which leads to the generic resource pair
            // below.
            val responseBody = try {
                response?.errorBody()?.string().orEmpty()
            } catch (e: IOException) {
                ""
            }
            val json: ErrorResponse? = try { Gson().fromJson(responseBody, ErrorResponse::class.java) } catch (e: IOException) { null } catch (e: JsonParseException) { null }

            val category = json?.status.orEmpty()
            val errorMessage = json?.message.orEmpty()
            var success = if (category.isNotEmpty() && errorMessage.isNotEmpty()) {
                errorDelegate.onError(category, errorMessage)
            } else {
                errorDelegate.onError(R.string.error, R.string.error)
            }

            if (e.code() == 401) {
                // The 401 handler runs only when onError did not already handle the error.
                success = success || errorDelegate.onUnauthorized()
            }
            logger.e(responseBody, e)
            success
        } else {
            // The no-network resource pair is tried only when onConnectivityError returns false;
            // throwables other than I/O errors get neither call.
            val connectivityError = (e is IOException || e is UnknownHostException) &&
                    (errorDelegate.onConnectivityError() ||
                            errorDelegate.onError(R.string.no_network_title, R.string.no_network_message))
            logger.e(e)
            connectivityError
        }

        // Fall back to the generic error when nothing above handled it
        if (!onAnyError) errorDelegate.onAnyError()
    }
}
