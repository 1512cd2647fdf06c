/*
 * Base of all app errors: a Throwable with a severity level and a mutable isLogged flag; equality
 * compares message, level and flag, ignoring class and stack trace.
 */
package com.quarilix.drive.core.result.error

sealed class StrideError(
    message: String? = null,
    val logLevel: LogLevel,
    var isLogged: Boolean = false
) : Throwable(message)  {
    override fun equals(other: Any?): Boolean =
        other is StrideError && this.message == other.message &&
                this.logLevel == other.logLevel && this.isLogged == other.isLogged

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        result = 31 * result + logLevel.hashCode()
        result = 31 * result + isLogged.hashCode()
        return result
    }
}
