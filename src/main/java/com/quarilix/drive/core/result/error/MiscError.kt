/*
 * General error that takes any message and level from the caller.
 */
package com.quarilix.drive.core.result.error

class MiscError(
    message: String,
    logLevel: LogLevel
) : StrideError(message, logLevel)
