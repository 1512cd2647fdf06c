package com.quarilix.drive.common.extension

import com.contentful.java.cda.CDAArray
import com.contentful.java.cda.CDACallback
import com.contentful.java.cda.CDAResource
import com.contentful.java.cda.FetchQuery
import com.quarilix.drive.core.result.StrideFailure
import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.core.result.error.IOError
import com.quarilix.drive.core.result.error.LogLevel
import com.quarilix.drive.core.result.error.MiscError
import com.quarilix.drive.core.result.error.StrideError
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Suspends until the Contentful callback fires and returns its result as a StrideResult, so
 * failures are mapped, never thrown. If neither callback fires, the caller stays suspended.
 */
suspend fun <T : CDAResource> FetchQuery<T>.allSuspend(): StrideResult<CDAArray> = suspendCoroutine {
    this.all(object : CDACallback<CDAArray>() {
        override fun onSuccess(result: CDAArray) {
            it.resume(StrideSuccess(result))
        }

        override fun onFailure(error: Throwable) {
            // IOExceptions keep their type as IOError. Any other throwable becomes a warning-level
            // MiscError, with a placeholder text when it has no message.
            val strideError: StrideError =
                when (error) {
                    is IOException -> IOError(error)
                    else -> MiscError(error.message ?: "no error message given", LogLevel.WARN)
                }
            it.resume(StrideFailure(strideError))
        }
    })
}
