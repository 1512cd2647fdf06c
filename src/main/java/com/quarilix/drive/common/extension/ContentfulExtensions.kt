package com.quarilix.drive.common.extension

import com.contentful.java.cda.CDAArray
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

/**
 * Fetches on the caller's thread and returns the result as a StrideResult, so failures are mapped,
 * never thrown. The SDK's callbacks would come on the main thread, which a caller blocking there
 * (the onboarding view model's factory) would never let run.
 */
suspend fun <T : CDAResource> FetchQuery<T>.allSuspend(): StrideResult<CDAArray> =
    try {
        StrideSuccess(this.all())
    } catch (error: Throwable) {
            // IOExceptions keep their type as IOError. Any other throwable becomes a warning-level
            // MiscError, with a placeholder text when it has no message.
            val strideError: StrideError =
                when (error) {
                    is IOException -> IOError(error)
                    else -> MiscError(error.message ?: "no error message given", LogLevel.WARN)
                }
            StrideFailure(strideError)
    }
