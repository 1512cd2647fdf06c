/*
 * Warn-level error for a failed receipt upload, with a fixed message.
 */
package com.quarilix.drive.core.result.error

class ReceiptUploadError : StrideError(
    "Receipt upload failed",
    LogLevel.WARN,
)
