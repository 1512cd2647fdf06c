/*
 * Throwable carrying an ErrorType, with a message such as "Error id: EMPTY".
 */
package com.quarilix.drive.feature.mileage

internal class InputValidationError(val errorType: ErrorType) : Throwable("Error id: $errorType")
