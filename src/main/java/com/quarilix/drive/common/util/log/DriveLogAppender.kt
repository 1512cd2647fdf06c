/*
 * Appends plain-text log lines to a file in the app's private files directory, named from the
 * QueryDate text at the moment start runs. start opens the writer, the logging overloads append
 * through it, and stop closes it; outside that window every call returns without writing. Debug,
 * info and verbose calls are skipped whenever isProdReleaseBuild() is true, while warnings and
 * errors are written in every build.
 */
package com.quarilix.drive.common.util.log

import android.content.Context
import com.quarilix.drive.common.util.isProdReleaseBuild
import com.quarilix.drive.data.model.QueryDate
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.util.Date

class DriveLogAppender(val context: Context) : LogAppender {
    /**
     * Null before start and after stop. Both stop and the appending methods hold the instance
     * lock, so stop cannot close the writer in the middle of an append.
     */
    private var writer: BufferedWriter? = null

    fun start() {
        // The result of mkdirs is not checked, so a failure shows up only when FileWriter tries to
        // open the file.
        val parentDirectory = File("${context.filesDir.path}/drive-logs")
        if (!parentDirectory.exists()) {
            parentDirectory.mkdirs()
        }
        val date = QueryDate(Date())
        // The name embeds the text of a QueryDate built from the current time, so every start that
        // yields the same text reuses one file.
        val file = File("${parentDirectory.path}/drive-$date.log")
        // Append mode keeps earlier lines when the same file is opened again. Nothing flushes
        // after each line, so lines stay buffered until the buffer fills or stop closes the
        // writer.
        writer = BufferedWriter(FileWriter(file, true))
    }

    @Synchronized
    fun stop() {
        // Closing the BufferedWriter flushes any buffered lines to the file first.
        writer?.close()
        writer = null
    }

    @Synchronized
    override fun d(tag: String, message: String) {
        // Release builds drop debug lines here, before the writer is even checked.
        if (isProdReleaseBuild()) {
            return
        }
        val writer = writer ?: return
        // Each line has the shape "<QueryDate text> <tag>: DEBUG <message>", with the timestamp
        // taken per line rather than from the file name.
        writer.append("${QueryDate(Date())} $tag: DEBUG $message")
        writer.newLine()
    }

    @Synchronized
    override fun e(tag: String, message: String) {
        val writer = writer ?: return
        writer.append("${QueryDate(Date())} $tag: ERROR $message")
        writer.newLine()
    }

    @Synchronized
    override fun i(tag: String, message: String) {
        if (isProdReleaseBuild()) {
            return
        }
        val writer = writer ?: return
        writer.append("${QueryDate(Date())} $tag: INFO $message")
        writer.newLine()
    }

    @Synchronized
    override fun v(tag: String, message: String) {
        if (isProdReleaseBuild()) {
            return
        }
        val writer = writer ?: return
        writer.append("${QueryDate(Date())} $tag: VERBOSE $message")
        writer.newLine()
    }

    @Synchronized
    override fun w(tag: String, message: String) {
        val writer = writer ?: return
        writer.append("${QueryDate(Date())} $tag: WARNING $message")
        writer.newLine()
    }

    @Synchronized
    override fun e(tag: String, throwable: Throwable) {
        val writer = writer ?: return
        // Interpolating the throwable uses its toString, which gives the class name and message
        // but no stack trace.
        writer.append("${QueryDate(Date())} $tag: ERROR $throwable")
        writer.newLine()
    }

    @Synchronized
    override fun w(tag: String, throwable: Throwable) {
        val writer = writer ?: return
        writer.append("${QueryDate(Date())} $tag: WARNING $throwable")
        writer.newLine()
    }

    @Synchronized
    override fun d(tag: String, throwable: Throwable) {
        if (isProdReleaseBuild()) {
            return
        }
        val writer = writer ?: return
        writer.append("${QueryDate(Date())} $tag: DEBUG $throwable")
        writer.newLine()
    }

    @Synchronized
    override fun i(tag: String, throwable: Throwable) {
        if (isProdReleaseBuild()) {
            return
        }
        val writer = writer ?: return
        writer.append("${QueryDate(Date())} $tag: INFO $throwable")
        writer.newLine()
    }

    @Synchronized
    override fun v(tag: String, throwable: Throwable) {
        if (isProdReleaseBuild()) {
            return
        }
        val writer = writer ?: return
        writer.append("${QueryDate(Date())} $tag: VERBOSE $throwable")
        writer.newLine()
    }

    @Synchronized
    override fun e(tag: String, message: String, throwable: Throwable) {
        val writer = writer ?: return
        // The message and throwable share one line, joined by a comma, e.g. "... Sync: ERROR
        // failed, java.io.IOException: timeout".
        writer.append("${QueryDate(Date())} $tag: ERROR $message, $throwable")
        writer.newLine()
    }

    @Synchronized
    override fun i(tag: String, message: String, throwable: Throwable) {
        if (isProdReleaseBuild()) {
            return
        }
        val writer = writer ?: return
        writer.append("${QueryDate(Date())} $tag: INFO $message, $throwable")
        writer.newLine()
    }

    @Synchronized
    override fun w(tag: String, message: String, throwable: Throwable) {
        val writer = writer ?: return
        writer.append("${QueryDate(Date())} $tag: WARNING $message, $throwable")
        writer.newLine()
    }

    @Synchronized
    override fun d(tag: String, message: String, throwable: Throwable) {
        if (isProdReleaseBuild()) {
            return
        }
        val writer = writer ?: return
        writer.append("${QueryDate(Date())} $tag: DEBUG $message, $throwable")
        writer.newLine()
    }

    @Synchronized
    override fun v(tag: String, message: String, throwable: Throwable) {
        if (isProdReleaseBuild()) {
            return
        }
        val writer = writer ?: return
        writer.append("${QueryDate(Date())} $tag: VERBOSE $message, $throwable")
        writer.newLine()
    }
}
