/*
 * Builds the networking stack: an OkHttp builder with header, gzip and error interceptors and
 * 15-second timeouts, a Moshi instance with the app's adapters, and a Retrofit builder that joins
 * the client, Moshi and an RxJava 2 scheduler. Builders are returned before build(), so callers
 * can still add settings such as the logging interceptor. Interceptors run in the order they are
 * added, so headers are attached and the body compressed before the error interceptor sends and
 * retries the request. A 401 is reported to Http401ErrorReceiver and still returned to the caller.
 */
package com.quarilix.drive.common.util

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.quarilix.drive.common.error.Http401ErrorReceiver
import com.quarilix.drive.common.util.log.Logger
import com.quarilix.drive.data.model.auth.User
import com.quarilix.drive.data.model.benefits.BenefitDetailTextType
import com.quarilix.drive.data.model.benefits.LinkType
import com.quarilix.drive.data.source.LocalDateAdapter
import com.quarilix.drive.data.source.UUIDAdapter

import io.reactivex.Scheduler

import java.util.Date
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import okio.BufferedSink
import okio.GzipSink
import okio.buffer

import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

object ApiUtil {

    private val logger = Logger(ApiUtil::class.java)

    private const val HTTP_UNAUTHORIZED_CODE = 401
    private const val LOGGING_INTERCEPTOR_TAG = "HTTP"

    /**
     * When a user is given, its token is read on each request and sent as X-Session-Id.
     */
    fun getClientBuilder(
        userAgent: String,
        acceptLanguage: String,
        deviceId: String,
        user: User? = null,
    ): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .addInterceptor(getStrideInterceptor(userAgent, acceptLanguage, deviceId, user))
            .addInterceptor(getGzipInterceptor())
            .addInterceptor(getHttpErrorInterceptor())
            .connectTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
    }

    /**
     * A body is compressed only when the request has one and the caller already set
     * Content-Encoding to gzip; every other request passes through unchanged. The method and
     * headers stay the same and only the body is swapped.
     */
    private fun getGzipInterceptor(): Interceptor = object : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val originalRequest =
                chain.request()
            if (originalRequest.body == null ||
                "gzip" != originalRequest.header("Content-Encoding")
            ) {
                return chain.proceed(originalRequest)
            }
            val compressedRequest = originalRequest.newBuilder()
                .method(originalRequest.method, gzip(originalRequest.body!!))
                .build()
            return chain.proceed(compressedRequest)
        }
    }

    /**
     * Sends the request at most twice and retries only when proceeding throws; any response that
     * arrives ends the loop, including an error code. Trace: both attempts throw, retryCount
     * reaches 2, response is still null, the URL is logged, and a made-up 500 response is
     * returned, so callers see an HTTP error instead of an exception.
     */
    private fun getHttpErrorInterceptor(): Interceptor = object : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()

            var response: Response? = null
            var retryCount = 0
            while (retryCount < 2 && response == null) {
                try {
                    response = chain.proceed(request)
                    if (response.code == HTTP_UNAUTHORIZED_CODE) {
                        Http401ErrorReceiver.displayHttp401Error()
                    }
                }
                catch (e: Exception) {
                    // A response can only be set here if displayHttp401Error threw after it
                    // arrived; closing it releases its connection before the retry.
                    response?.close()
                    response = null
                    retryCount++
                }
            }

            if (response == null) {
                logger.e(request.url.toUrl().toString())
            }

            return response ?: Response.Builder()
                .request(request)
                .code(500)
                .message("Unrecoverable Error")
                .body("error".toResponseBody(null))
                .protocol(Protocol.HTTP_2)
                .build()
        }
    }

    /**
     * Appends User-Agent, Accept-Language and X-Device-Id to every request; addHeader adds rather
     * than replaces, so a header of the same name already on the request stays alongside it. If
     * the user has a null token, X-Session-Id is sent empty.
     */
    private fun getStrideInterceptor(
        userAgent: String,
        acceptLanguage: String,
        deviceId: String,
        user: User? = null,
    ): Interceptor = object : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val builder = request.newBuilder()
                .addHeader("User-Agent", userAgent)
                .addHeader("Accept-Language", acceptLanguage)
                .addHeader("X-Device-Id", deviceId)
            if (user != null) {
                val token = user.token
                builder.addHeader("X-Session-Id", token
                    ?: "")
            }
            return chain.proceed(builder.build())
        }
    }

    /**
     * Streams the original body through a gzip sink. Closing that sink writes the gzip trailer, so
     * the close must come after writeTo.
     */
    private fun gzip(body: RequestBody): RequestBody {
        return object : RequestBody() {
            override fun contentType(): MediaType? {
                return body.contentType()
            }

            override fun contentLength(): Long {
                return -1 // We don't know the compressed length in advance!
            }

            override fun writeTo(sink: BufferedSink) {
                val gzipSink = GzipSink(sink).buffer()
                body.writeTo(gzipSink)
                gzipSink.close()
            }
        }
    }

    /**
     * Messages are prefixed with the HTTP tag and sent to the debug log; at level NONE nothing is
     * logged unless a caller raises the level.
     */
    fun getLoggingInterceptor(): HttpLoggingInterceptor {
        val loggingInterceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                val tagAndMessage = String.format("%s: %s", LOGGING_INTERCEPTOR_TAG, message)
                logger.d(tagAndMessage)
            }
        })
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        return loggingInterceptor
    }

    /**
     * Registers the app's custom type adapters; java.util.Date is read and written as RFC 3339
     * strings.
     */
    fun getMoshi(): Moshi {
        return Moshi.Builder()
            .add(FinancialDecimal.Adapter())
            .add(MileageDecimal.Adapter())
            .add(UUIDAdapter())
            .add(Date::class.java, Rfc3339DateJsonAdapter())
            .add(LocalDateAdapter())
            .add(LinkType.Adapter())
            .add(BenefitDetailTextType.Adapter())
            .build()
    }

    /**
     * Calls that return Rx types are subscribed on the given scheduler, and bodies are converted
     * with the given Moshi.
     */
    fun getRetrofitBuilder(
        baseUrl: String,
        scheduler: Scheduler,
        client: OkHttpClient,
        moshi: Moshi,
    ): Retrofit.Builder {
        return Retrofit.Builder()
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(scheduler))
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .baseUrl(baseUrl)
    }

    /**
     * True only for a Retrofit HttpException with code 401; network errors and other codes return
     * false.
     */
    fun isUnauthorizedException(e: Throwable): Boolean {
        return e is HttpException && e.code() == HTTP_UNAUTHORIZED_CODE
    }
}
