/*
 * Info-level I/O failure; the secondary constructor copies only the IOException's message, not the
 * exception itself.
 */
package com.quarilix.drive.core.result.error

import java.io.IOException

class IOError (
    message: String? = null,
    isLogged: Boolean = false
) : StrideError("IOError: $message", LogLevel.INFO, isLogged) {
    constructor(ioException: IOException) : this(ioException.message)
}
