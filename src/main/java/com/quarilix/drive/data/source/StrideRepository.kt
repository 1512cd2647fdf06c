package com.quarilix.drive.data.source

import com.quarilix.drive.core.result.StrideFailure
import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.core.result.error.HttpError
import com.quarilix.drive.core.result.error.IOError
import com.quarilix.drive.core.result.error.MissingElementError
import com.quarilix.drive.data.api.StrideCollection
import com.quarilix.drive.data.model.DatabaseEntity
import com.quarilix.drive.data.model.LocalEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * This class can be used to build repositories that manage both remote data (through HTTP) and locally
 * cached data. Each method in the class will return a [StrideResult] object,
 * to capture any known issue that the caller needs to handle.
 */
abstract class StrideRepository {

    /**
     * This method can be used to perform database inserts which don't return anything: this wrapper
     * relies on the [dbRequest] method.
     */
    suspend fun dbInsert(call: suspend () -> Unit): StrideResult<Unit> {
        return dbRequest {
            call()
        }
    }

    /**
     * Wraps a database request for a list of elements. This will capture any error thrown by the request,
     * in the form of a [StrideResult] object.
     */
    suspend fun <T> dbListRequest(call: suspend () -> List<T>): StrideResult<List<T>> =
        withContext(Dispatchers.IO) {
            // This handles errors the same way as dbRequest, but is typed for list results.
            return@withContext try {
                StrideSuccess(call())
            } catch (e: Throwable) {
                StrideFailure(IOError(e.message))
            }
        }

    /**
     * Wraps a database request that returns all kinds of objects. This will capture any error thrown by the request,
     * so we can uniform failure handling across the code. This will return a [StrideResult] object
     */
    suspend fun <T> dbRequest(call: suspend () -> T): StrideResult<T> = withContext(Dispatchers.IO) {
        // This runs on the IO dispatcher, so callers can use it from any thread. Every exception
        // becomes an IOError.
        return@withContext try {
            StrideSuccess(call())
        } catch (e: Throwable) {
            StrideFailure(IOError(e.message))
        }
    }

    /**
     * When performing database caching, this method can cache a collection of items ([T]) after
     * they are requested from the remote source. In other words:
     * - Store [T] as [DatabaseEntity] elements
     *
     * This will return a [StrideResult] holding a boolean value, to notify the caller if this was
     * the last batch of data.
     */
    suspend fun <T : LocalEntity, Z : DatabaseEntity> getAndCacheItems(
        call: suspend () -> Response<StrideCollection<T>>,
        insert: suspend (List<Z>) -> Unit,
        pageSize: Int = 0
    ): StrideResult<Boolean> = withContext(Dispatchers.IO) {
        return@withContext when (val resultWrapper = httpRequest(call)) {
            is StrideSuccess -> {
                try {
                    val data = resultWrapper.result.results
                    // An empty batch skips the insert and still reports success.
                    if (data.isNotEmpty()) {
                        // Translate each element into a database entity, and insert it
                        @Suppress("UNCHECKED_CAST")
                        val dbEntities = data.map { it.toDatabaseEntity() as Z }
                        val insertResult = dbInsert { insert(dbEntities) }
                        if (insertResult is StrideFailure) {
                            return@withContext StrideFailure(insertResult.error)
                        }
                    }
                    // If there were items (not the last page), AND we asked for the maximum page size,
                    // THEN we have a non last page
                    val lastPage = data.isEmpty() || data.size < pageSize
                    StrideSuccess(lastPage)
                } catch (e: Throwable) {
                    StrideFailure(IOError(e.message))
                }
            }
            is StrideFailure -> {
                // The error is rewrapped so it keeps its type while the result type changes from
                // the collection to Boolean.
                StrideFailure(resultWrapper.error)
            }
        }
    }

    /**
     * Wraps an HTTP network request. The lambda parameter is assumed to be a retrofit call (thus, it
     * looks like we have nested suspending functions). This method does the following:
     * - Fire the request
     * - Handle eventual IO errors (wraps them in a [IOError] class)
     * - Check if the response was successful
     * - Check the body portion of the response, and wrap it as a [StrideResult] for the caller
     */
    suspend fun <T> httpRequest(call: suspend () -> Response<T>): StrideResult<T> =
        withContext(Dispatchers.IO) {
            return@withContext try {
                val response = call()
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        StrideSuccess(body)
                    } else {
                        // Successful response without a body
                        StrideFailure(MissingElementError(StrideRepository::class.java))
                    }
                } else {
                    // A non-2xx response keeps its status code. The error body is read as text, or
                    // is null when there is none.
                    StrideFailure(HttpError(response.code(), response.errorBody()?.string()))
                }
            } catch (e: Throwable) {
                // Any exception thrown by the call, such as a connection failure, becomes an
                // IOError whose message may be null.
                StrideFailure(IOError(e.message))
            }
        }
}
