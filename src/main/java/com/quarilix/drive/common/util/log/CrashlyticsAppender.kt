/*
 * Turns each log call into a breadcrumb line in Firebase Crashlytics, prefixed with a level
 * letter. Error calls that carry a throwable also record it as a non-fatal exception. Message-only
 * and throwable-only overloads funnel into the three-argument ones or straight into
 * logCrashlytics, and verbose calls are dropped.
 */
package com.quarilix.drive.common.util.log

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsAppender : LogAppender {
    /**
     * The placeholder Throwable("") has a blank message, so logCrashlytics adds no stack trace and
     * the line holds only the message.
     */
    override fun d(tag: String, message: String) = d(tag, message, Throwable(""))

    override fun e(tag: String, message: String) {
        // This goes straight to logCrashlytics rather than through the three-argument e, so no
        // exception is recorded here.
        logCrashlytics(ERROR, tag, message, Throwable(""))
    }

    override fun i(tag: String, message: String) = i(tag, message, Throwable(""))

    override fun v(tag: String, message: String) {
    }

    override fun w(tag: String, message: String) = w(tag, message, Throwable(""))

    override fun d(tag: String, throwable: Throwable) = d(tag, "", throwable)

    override fun e(tag: String, throwable: Throwable) = e(tag, "", throwable)

    override fun i(tag: String, throwable: Throwable) = i(tag, "", throwable)

    override fun v(tag: String, message: String, throwable: Throwable) {
    }

    override fun w(tag: String, throwable: Throwable) = w(tag, "", throwable)

    override fun d(tag: String, message: String, throwable: Throwable) {
        logCrashlytics(DEBUG, tag, message, throwable)
    }

    override fun e(tag: String, message: String, throwable: Throwable) {
        logCrashlytics(ERROR, tag, message, throwable)
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    override fun i(tag: String, message: String, throwable: Throwable) {
        logCrashlytics(INFO, tag, message, throwable)
    }

    override fun v(tag: String, throwable: Throwable) {
    }

    override fun w(tag: String, message: String, throwable: Throwable) {
        logCrashlytics(WARN, tag, message, throwable)
    }

    private fun logCrashlytics(type: String, tag: String, message: String, throwable: Throwable) {
        // For example, ERROR, tag Sync, message failed and a throwable with message timeout give
        // "E/Sync: failed\ntimeout\n" followed by the stack trace. A throwable whose message is
        // null or blank adds nothing, not even its stack trace.
        val tempMessage = if (!message.isNullOrBlank()) "$message\n" else ""
        val throwableMessage = if (!throwable.message.isNullOrBlank()) {
            "${throwable.message}\n${Log.getStackTraceString(throwable)}"
        } else {
            ""
        }
        FirebaseCrashlytics.getInstance().log("$type$tag: $tempMessage$throwableMessage")
    }

    companion object {
        private const val DEBUG = "D/"
        private const val WARN = "W/"
        private const val ERROR = "E/"
        private const val INFO = "I/"
    }
}
