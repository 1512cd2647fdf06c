package com.quarilix.drive.core.result.error

/**
 * Without logLevel, an empty errors collection makes maxOf throw.
 */
class CompositeError(
    errors: Collection<StrideError>,
    logLevel: LogLevel? = null
) : StrideError(
    errors.joinToString(separator = "\n") { it.message ?: "error without message"},
    // Without an explicit level, the most severe level among the errors is used
    logLevel ?: errors.maxOf { it.logLevel }
)
