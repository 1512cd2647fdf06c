/*
 * Declares the sink contract that Logger fans out to: five levels, d, e, i, v and w, each taking a
 * message, a throwable, or both, always alongside the caller's tag.
 */
package com.quarilix.drive.common.util.log

interface LogAppender {
    fun d(tag: String, message: String)
    fun e(tag: String, message: String)
    fun i(tag: String, message: String)
    fun v(tag: String, message: String)
    fun w(tag: String, message: String)
    fun d(tag: String, throwable: Throwable)
    fun e(tag: String, throwable: Throwable)
    fun i(tag: String, throwable: Throwable)
    fun w(tag: String, throwable: Throwable)
    fun d(tag: String, message: String, throwable: Throwable)
    fun e(tag: String, message: String, throwable: Throwable)
    fun i(tag: String, message: String, throwable: Throwable)
    fun v(tag: String, throwable: Throwable)
    fun w(tag: String, message: String, throwable: Throwable)
    fun v(tag: String, message: String, throwable: Throwable)
}
