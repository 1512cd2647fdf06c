/*
 * Checks for internet access by trying a TCP connection to the configured "host:port" address. The
 * blocking attempt runs on the RxJava io scheduler inside a Single that emits true on connect and
 * false on any IOException.
 */
package com.quarilix.drive.common.util

import com.quarilix.drive.common.util.log.Logger
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket

class InternetConnectionChecker(private val address: String) {
    fun hasInternetConnectivity(): Single<Boolean> {
        return Single.fromCallable {
            val socket = Socket()
            // Splits at the last colon, so "host:8080" gives host "host" and port 8080; a port
            // that is not numeric throws inside the callable and reaches subscribers as a Single
            // error.
            val socketAddress = InetSocketAddress(address.substringBeforeLast(':'), address.substringAfterLast(':').toInt())
            try {
                // Opens a TCP connection to the host:port set by connectivity_check_address; nothing is sent.
                socket.connect(socketAddress, TIMEOUT_MILLIS)
                logger.d("has internet connectivity")
                true
            } catch (intentialIOException: IOException) {
                logger.i("no internet connectivity")
                false
            } finally {
                socket.close()
            }
        }.subscribeOn(Schedulers.io())
    }

    companion object {
        /**
         * A connect attempt that takes longer than 1.5 seconds counts as no connectivity.
         */
        private const val TIMEOUT_MILLIS = 1500

        private val logger = Logger(InternetConnectionChecker::class.java)
    }
}
