/*
 * Serves the profession list by combining a remote source with a local cache. Remote fetches write
 * their result into the cache and, on any error except an unauthorized one, fall back to cached
 * data. Cache-first reads go to the network only when the local read fails. The suspend helpers
 * await these Rx Singles and wrap each outcome in StrideSuccess or StrideFailure.
 */
package com.quarilix.drive.data.source.profession.legacy

import com.quarilix.drive.common.di.scope.UserScope
import com.quarilix.drive.common.extension.tryHttp
import com.quarilix.drive.common.util.ApiUtil
import com.quarilix.drive.common.util.log.Logger
import com.quarilix.drive.core.result.StrideFailure
import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.core.result.error.LogLevel
import com.quarilix.drive.core.result.error.MissingElementError
import com.quarilix.drive.core.result.error.MiscError
import com.quarilix.drive.data.model.profession.Profession
import com.quarilix.drive.data.source.profession.ProfessionDataSource
import io.reactivex.Single
import kotlinx.coroutines.rx2.await

@UserScope
class ProfessionRepository(
        private val localDataSource: ProfessionLocalDataSource,
        private val remoteDataSource: ProfessionRemoteDataSource
) : ProfessionDataSource {
    private val logger = Logger(ProfessionRepository::class.java)

    @Suppress("unused")
    suspend fun getNumSelectedProfessions(): StrideResult<Int> {
        // Uses the remote-first path, and every failure becomes the same WARN-level error, so the
        // original cause is dropped.
        return when (val result = tryHttp(logger) { getProfessionsSingle().await() }) {
            is StrideSuccess -> StrideSuccess(result.result.filter { it.isSelected }.size)
            is StrideFailure -> StrideFailure(MiscError("Number of selected professions not found", LogLevel.WARN))
        }
    }

    /**
     * Get the Profession., or an error if not found.
     * @param professionId
     * @return StrideResult<Profession>
     */
    suspend fun getProfession(professionId: Int): StrideResult<Profession> =
            getProfessionsFromCacheSingle()
                    .map {
                        // Missing ids come back as a value: for example, id 7 absent from the list
                        // yields MissingElementError rather than an Rx error.
                        val profession = it.find { profession -> profession.id == professionId }

                        when (profession) {
                            null -> StrideFailure(MissingElementError(Profession::class.java))
                            else -> StrideSuccess(profession)
                        }
                    }
                    .onErrorReturn {
                        // Reached only when the cache and remote reads both fail; the error is
                        // returned as a failure instead of being thrown by await.
                        StrideFailure(MiscError(it.message ?: "no error message found", LogLevel.ERROR))
                    }
                    .await()

    /**
     * getProfessionsSingle() is built when this chain is assembled, but it is subscribed only if
     * the local read errors.
     */
    fun getProfessionsFromCacheSingle() = localDataSource.getProfessionsSingle()
            .onErrorResumeNext(getProfessionsSingle())

    /**
     * Each successful remote list is cached as a side effect before it reaches the subscriber.
     */
    override fun getProfessionsSingle() = remoteDataSource.getProfessionsSingle()
            .doOnSuccess { localDataSource.cacheProfessions(it) }
            .onErrorResumeNext {
                if (ApiUtil.isUnauthorizedException(it)) {
                    Single.error(it)
                } else {
                    // If the cache read also fails, the remote error is emitted, not the cache
                    // error.
                    localDataSource.getProfessionsSingle()
                            .onErrorResumeNext(Single.error(it))
                }
            }

    /**
     * Callers get only the remote result; the local update runs as a detached subscribe and is
     * skipped when the third component is null.
     */
    override fun updateProfessionsSingle(professionIds: List<Int>) =
            remoteDataSource.updateProfessionsSingle(professionIds)
                    .doOnSuccess { (_, _, data) ->
                        data?.run { localDataSource.updateProfessionsSingle(data).subscribe() }
                    }
}
