/*
 * Turns the outcome of a network call into a StrideResult. tryHttp runs a suspend call in the
 * given context under a timeout and wraps its value in StrideSuccess. It maps timeouts,
 * HttpException, IOException and StrideError to StrideFailure after logging them, and sends
 * HttpException through toStrideError, which matches text in the error body. tryHttpWithResponse
 * runs a call that returns a Response on Dispatchers.IO. It turns unsuccessful codes, null bodies
 * and thrown exceptions into failures.
 */
package com.quarilix.drive.common.extension

import com.quarilix.drive.common.util.log.Logger
import com.quarilix.drive.core.result.StrideFailure
import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.core.result.error.HttpError
import com.quarilix.drive.core.result.error.IOError
import com.quarilix.drive.core.result.error.MileageAlreadyDeletedError
import com.quarilix.drive.core.result.error.MissingElementError
import com.quarilix.drive.core.result.error.StrideError
import com.quarilix.drive.core.result.error.WaypointsAlreadyExistError
import com.quarilix.drive.data.source.StrideRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

import retrofit2.HttpException
import retrofit2.Response

import java.io.IOException

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

fun HttpException.toStrideError(): StrideError {
    // The error body can only be read once.
    val errorBody = response()?.errorBody()?.string()
    // The null check comes first so a missing body gives a code-only HttpError. Otherwise the body
    // text is matched: a body containing "MileageNotFoundException" becomes
    // MileageAlreadyDeletedError.
    return when {
        errorBody == null -> HttpError(code())
        errorBody.contains("MileageNotFoundException") -> MileageAlreadyDeletedError()
        errorBody.contains("MileageMapAlreadyExistsException") -> WaypointsAlreadyExistError()
        else -> HttpError(code(), errorBody)
    }
}

suspend fun <T> tryHttp(
    logger: Logger,
    timeout: Duration = 60.seconds,
    context: CoroutineContext = EmptyCoroutineContext,
    call: suspend () -> T
): StrideResult<T> {
    return try {
        withContext(context) {
            // The timeout starts inside the switched context, so it limits only the call itself.
            // Exceptions other than the four caught below escape to the caller.
            withTimeout(timeout) {
                StrideSuccess(call())
            }
        }
    } catch (t: TimeoutCancellationException) {
        logger.e(t)
        StrideFailure(IOError(t.message, true))
    } catch (t: HttpException) {
        logger.e(t)
        // isLogged is set because the exception was just logged.
        StrideFailure(t.toStrideError().also { it.isLogged = true })
    } catch (t: IOException) {
        // Network I/O failures are logged at info level, not as errors.
        logger.i(t)
        StrideFailure(IOError(t).also { it.isLogged = true })
    } catch (t: StrideError) {
        logger.log(t)
        StrideFailure(t)
    }
}

suspend fun <T> tryHttpWithResponse(
    timeout: Duration = 60.seconds,
    call: suspend () -> Response<T>
): StrideResult<T> = withContext(Dispatchers.IO) {
    withTimeout(timeout) {
        try {
            val response = call()
            val body = response.body()
            // On an unsuccessful response the body is ignored, and only the code and status
            // message are kept.
            if (!response.isSuccessful) {
                StrideFailure(HttpError(response.code(), response.message()))
            } else body?.let { StrideSuccess(it) } ?: StrideFailure(
                MissingElementError(
                    StrideRepository::class.java
                )
            )
        } catch (t: Exception) {
            StrideFailure(IOError(t.message))
        }
    }
}
