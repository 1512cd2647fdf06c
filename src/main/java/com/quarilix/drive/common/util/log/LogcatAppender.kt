/*
 * Forwards every log call to android.util.Log under the same tag, level for level. Debug and
 * verbose output, in all three overload forms, appears only when shouldEnableFullLogcat() returns
 * true. Errors, warnings and info are always written.
 */
package com.quarilix.drive.common.util.log

import android.util.Log
import com.quarilix.drive.common.util.shouldEnableFullLogcat

class LogcatAppender : LogAppender {
    override fun d(tag: String, message: String) {
        // The check runs on every call rather than once when the appender is created.
        if (shouldEnableFullLogcat()) {
            Log.d(tag, message)
        }
    }

    override fun e(tag: String, message: String) {
        // Errors skip the full-logcat check, so they reach logcat in every build.
        Log.e(tag, message)
    }

    override fun i(tag: String, message: String) {
        Log.i(tag, message)
    }

    override fun v(tag: String, message: String) {
        if (shouldEnableFullLogcat()) {
            Log.v(tag, message)
        }
    }

    override fun w(tag: String, message: String) {
        Log.w(tag, message)
    }

    override fun e(tag: String, throwable: Throwable) {
        // The empty message leaves the throwable's stack trace as the only content of the entry.
        Log.e(tag, "", throwable)
    }

    override fun i(tag: String, throwable: Throwable) {
        Log.i(tag, "", throwable)
    }

    override fun w(tag: String, throwable: Throwable) {
        Log.w(tag, "", throwable)
    }

    override fun d(tag: String, throwable: Throwable) {
        if (shouldEnableFullLogcat()) {
            Log.d(tag, "", throwable)
        }
    }

    override fun e(tag: String, message: String, throwable: Throwable) {
        Log.e(tag, message, throwable)
    }

    override fun i(tag: String, message: String, throwable: Throwable) {
        Log.i(tag, message, throwable)
    }

    override fun v(tag: String, throwable: Throwable) {
        if (shouldEnableFullLogcat()) {
            Log.v(tag, "", throwable)
        }
    }

    override fun w(tag: String, message: String, throwable: Throwable) {
        Log.w(tag, message, throwable)
    }

    override fun d(tag: String, message: String, throwable: Throwable) {
        if (shouldEnableFullLogcat()) {
            Log.d(tag, message, throwable)
        }
    }

    override fun v(tag: String, message: String, throwable: Throwable) {
        if (shouldEnableFullLogcat()) {
            Log.v(tag, message, throwable)
        }
    }
}
