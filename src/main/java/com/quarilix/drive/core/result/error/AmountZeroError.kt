/*
 * Info-level error for an amount that is not above zero.
 */
package com.quarilix.drive.core.result.error

class AmountZeroError : StrideError(
    "Amount must be greater than 0",
    LogLevel.INFO,
)
