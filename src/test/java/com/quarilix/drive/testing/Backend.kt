/*
 * Starts a python3 server script from the working directory on a fixed port, unless something
 * already accepts connections there, and writes its output to a log file. The process is destroyed
 * at JVM shutdown, and start is synchronized, so concurrent callers launch only one process.
 */
package com.quarilix.drive.testing

import java.io.File
import java.net.Socket

/** Starts the backend stand-in (stubs/backend/server.py) once per test JVM on the port of the app's base_url. */
object Backend {
    const val PORT = 8089
    private var process: Process? = null

    @Synchronized
    fun start() {
        if (listening()) return
        process = ProcessBuilder("python3", "stubs/backend/server.py", "--port", PORT.toString())
            .directory(File(System.getProperty("user.dir"))).redirectErrorStream(true)
            .redirectOutput(File("target/backend-test.log")).start()
        Runtime.getRuntime().addShutdownHook(Thread { process?.destroy() })
        // Polls up to 100 times, 100 ms apart, about 10 s in all.
        repeat(100) { if (listening()) return; Thread.sleep(100) }
        error("backend stand-in did not start, see target/backend-test.log")
    }

    private fun listening() = runCatching { Socket("127.0.0.1", PORT).close() }.isSuccess
}
