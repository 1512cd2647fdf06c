/*
 * Gives each class a logger, tagged with its simple name, that sends every call to a process-wide
 * set of appenders plus an optional per-logger DriveLogAppender. Shared appenders receive nothing
 * until initialize adds them. A logger created before initialize still sees them afterwards,
 * because the set is read on every call. log(StrideError) routes an error by its level and marks
 * it so it is written only once.
 */
package com.quarilix.drive.common.util.log

import com.quarilix.drive.core.result.error.LogLevel
import com.quarilix.drive.core.result.error.StrideError

class Logger @JvmOverloads constructor(clazz: Class<*>, private val driveLogAppender: DriveLogAppender? = null) {
    companion object {
        /**
         * Shared by all Logger instances; because it is a set, adding the same appender object
         * again has no effect.
         */
        private val logAppenders: MutableSet<LogAppender> = mutableSetOf()

        fun initialize(logAppenders: Set<LogAppender>) {
            // This adds to the current set rather than replacing it, so a second initialize keeps
            // the first appenders too.
            this.logAppenders += logAppenders
        }
    }

    private val tag: String = clazz.simpleName

    fun d(message: String) {
        logAppenders().forEach { it.d(tag, message) }
    }

    fun e(message: String) {
        logAppenders().forEach { it.e(tag, message) }
    }

    fun i(message: String) {
        logAppenders().forEach { it.i(tag, message) }
    }

    fun v(message: String) {
        logAppenders().forEach { it.v(tag, message) }
    }

    fun w(message: String) {
        logAppenders().forEach { it.w(tag, message) }
    }

    fun d(throwable: Throwable) {
        logAppenders().forEach { it.d(tag, throwable) }
    }

    fun e(throwable: Throwable) {
        logAppenders().forEach { it.e(tag, throwable) }
    }

    fun i(throwable: Throwable) {
        logAppenders().forEach { it.i(tag, throwable) }
    }

    fun v(throwable: Throwable) {
        logAppenders().forEach { it.v(tag, throwable) }
    }

    fun w(throwable: Throwable) {
        logAppenders().forEach { it.w(tag, throwable) }
    }

    fun d(message: String, throwable: Throwable) {
        logAppenders().forEach { it.d(tag, message, throwable) }
    }

    fun e(message: String, throwable: Throwable) {
        logAppenders().forEach { it.e(tag, message, throwable) }
    }

    fun i(message: String, throwable: Throwable) {
        logAppenders().forEach { it.i(tag, message, throwable) }
    }

    fun v(message: String, throwable: Throwable) {
        logAppenders().forEach { it.v(tag, message, throwable) }
    }

    fun w(message: String, throwable: Throwable) {
        logAppenders().forEach { it.w(tag, message, throwable) }
    }

    // The shared appenders, plus this logger's file appender when one is given.
    private fun logAppenders(): Set<LogAppender> {
        // A new set is built on each call, so the shared set is never changed, and a file appender
        // already in the shared set is not called twice.
        return driveLogAppender?.let { logAppenders + it } ?: logAppenders
    }

    fun log(error: StrideError) {
        if (!error.isLogged) {
            when (error.logLevel) {
                LogLevel.INFO -> i(error)
                LogLevel.WARN -> w(error)
                LogLevel.ERROR -> e(error)
                else -> Unit
            }
            // The flag is set even for levels other than INFO, WARN and ERROR, so such errors are
            // marked as logged without being written anywhere.
            error.isLogged = true
        }
    }
}
