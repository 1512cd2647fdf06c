/*
 * Error-level HTTP failure; with no message, code 404 reads "HttpError 404: null".
 */
package com.quarilix.drive.core.result.error

class HttpError(
    errorCode: Int,
    message: String? = null,
    isLogged: Boolean = false
) : StrideError("HttpError $errorCode: $message", LogLevel.ERROR, isLogged)
