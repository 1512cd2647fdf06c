/*
 * Kinds of input validation failure, carried by InputValidationError.
 */
package com.quarilix.drive.feature.mileage

internal enum class ErrorType {EMPTY, JOBLESS, MAXIMUM}
