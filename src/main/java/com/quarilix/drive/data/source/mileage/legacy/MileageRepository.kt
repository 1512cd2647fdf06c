/*
 * Keeps mileage in a local store and a remote store. Simple reads and writes go straight to one
 * source, while saves, updates and bulk uploads pass through SafeAsyncHandler, which runs them one
 * at a time under a mutex shared by every handler instance. A save writes the mileage locally as
 * unsynced and then, unless it is an incomplete recorded drive, uploads every unsynced record.
 * Before upload, recorded drives get reverse-geocoded start and finish addresses and time-sorted
 * waypoints. Each remote attempt is reported to UserEventsManager, and the local copy is marked
 * synced only when both the upsert and the waypoint upload succeed.
 */
package com.quarilix.drive.data.source.mileage.legacy

import android.location.Geocoder
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.extension.getFromWaypoint
import com.quarilix.drive.core.result.StrideFailure
import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.core.result.error.LogLevel
import com.quarilix.drive.core.result.error.MileageAlreadyDeletedError
import com.quarilix.drive.core.result.error.MileageSyncError
import com.quarilix.drive.core.result.error.MiscError
import com.quarilix.drive.core.result.error.MissingElementError
import com.quarilix.drive.core.result.error.NoWaypointsError
import com.quarilix.drive.core.result.error.StrideError
import com.quarilix.drive.core.result.error.WaypointsAlreadyExistError
import com.quarilix.drive.core.result.partitionBySuccess
import com.quarilix.drive.core.result.toCompositeFailure
import com.quarilix.drive.data.model.mileage.BulkMileage
import com.quarilix.drive.data.model.mileage.Mileage
import com.quarilix.drive.data.model.mileage.RecordedMileage
import com.quarilix.drive.data.model.mileage.Waypoint
import com.quarilix.drive.feature.drive_recording.DriveExperiment
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class MileageRepository(
    private val localDataSource: MileageLocalDataSource,
    private val remoteDataSource: MileageRemoteDataSource,
    geocoder: Geocoder,
    userEventsManager: UserEventsManager,
    appScope: CoroutineScope,
) {
    /**
     * This handler owns no lock of its own; its mutex lives in a companion object, so operations
     * from separate repository instances also wait for each other.
     */
    private val safeAsyncHandler = SafeAsyncHandler(
        localDataSource = localDataSource,
        remoteDataSource = remoteDataSource,
        geocoder = geocoder,
        userEventsManager = userEventsManager,
        appScope = appScope
    )

    suspend fun addWaypoint(
        waypoint: Waypoint,
        mileageLocalId: Long
    ) {
        // The waypoint is written locally only: the mileage is not marked unsynced and no upload
        // is started, so it reaches the remote store on the next save or syncAllMileage.
        localDataSource.addWaypoint(waypoint, mileageLocalId)
    }

    suspend fun cacheDriveInProgress(recordedMileage: RecordedMileage): RecordedMileage {
        // Mark the drive as unsynced before caching it locally.
        recordedMileage.isSynced = false
        // The id returned by upsert is stored on the caller's object, which is mutated and
        // returned rather than copied.
        recordedMileage.localId = localDataSource.upsert(recordedMileage)
        return recordedMileage
    }

    suspend fun clearLocalData() {
        localDataSource.deleteAll()
    }

    /**
     * Only the remote record is deleted; the local copy is untouched and the sync mutex is not
     * taken.
     */
    suspend fun deleteMileage(remoteId: String): StrideResult<Unit> = remoteDataSource.deleteMileage(remoteId)

    suspend fun getIncompleteDrive(): RecordedMileage? = localDataSource.getIncompleteDrive()

    fun getMileageByLocalId(localMileageId: Long): Flow<Mileage?> = localDataSource.getByLocalId(localMileageId)

    fun getUntaggedMileages(): Flow<List<Mileage>> = localDataSource.getUntaggedMileages()

    suspend fun saveMileage(
        mileage: Mileage,
        firstSaveAttempt: Boolean = false
    ): StrideResult<Mileage> =
        safeAsyncHandler.performSafeAsyncOperation(
            SafeAsyncHandler.SafeAsyncOperation.SaveMileage(mileage, firstSaveAttempt)
        )

    /**
     * This bypasses both the mutex and the local store, so the returned remote data, such as a new
     * remoteId, is never written back locally here.
     */
    suspend fun simpleSaveMileage(mileage: Mileage): StrideResult<Mileage> =
        remoteDataSource.upsert(mileage)

    suspend fun syncAllMileage(): Collection<Mileage> {
        // The operation's result is discarded; callers learn the outcome only from which records
        // are still unsynced afterwards, for example those whose upsert or waypoint upload failed.
        safeAsyncHandler.performSafeAsyncOperation(SafeAsyncHandler.SafeAsyncOperation.UploadUnsyncedMileage)
        return localDataSource.getUnsynced()
    }

    suspend fun updateMileage(
        localMileageId: Long,
        isFirstSaveAttempt: Boolean = false,
        transformation: (Mileage) -> Mileage
    ): StrideResult<Mileage> {
        // The transformation is not run here but inside the locked operation, so it sees the
        // record as left by any sync that finished just before.
        val operation = SafeAsyncHandler.SafeAsyncOperation.UpdateMileage(
            localMileageId,
            isFirstSaveAttempt,
            transformation
        )
        return safeAsyncHandler.performSafeAsyncOperation(operation)
    }

    /**
     * Handles safe async operations related to mileage updates and uploads.
     */
    internal class SafeAsyncHandler(
        private val localDataSource: MileageLocalDataSource,
        private val remoteDataSource: MileageRemoteDataSource,
        val geocoder: Geocoder,
        private val userEventsManager: UserEventsManager,
        private val appScope: CoroutineScope,
    ) {
        companion object {
            /** Synchronize writes (uploads, saves, etc) to the remote data source. */
            private val syncMutex = Mutex()
        }

        /**
         * Handles a failed sync operation for the provided mileage.
         */
        suspend fun handleFailedSync(syncFailure: StrideFailure<Mileage>, mileage: Mileage) {
            // Errors that are not MileageSyncError cast to null and fall through to else. Only
            // already-deleted and no-waypoints errors remove the local copy; all other failures
            // leave it stored as unsynced, so it is retried on the next upload.
            when (syncFailure.error as? MileageSyncError) {
                is MileageAlreadyDeletedError -> {
                    localDataSource.delete(mileage)
                }

                is NoWaypointsError -> {
                    localDataSource.delete(mileage)
                }

                is WaypointsAlreadyExistError -> Unit

                else -> Unit
            }
        }

        private fun onSyncAttemptComplete(
            error: StrideError?,
            mileage: Mileage,
            isFirstSaveAttempt: Boolean,
            isFirstSuccessfulSave: Boolean,
        ) {
            // A null error counts as success, so an attempt with failed waypoints is reported with
            // that waypoint error's message.
            val success = error == null
            userEventsManager.onSyncMileage(
                mileage = mileage,
                success = success,
                errorMessage = error?.message
            )
            // The save-session event needs all three: a clean sync, a mileage that had no remoteId
            // before this upsert, and a recorded drive.
            if (success && isFirstSuccessfulSave && mileage is RecordedMileage) {
                // NOTE: This saveSession() event only triggers if mileage was synced successfully.
                userEventsManager.onSaveSession(
                    mileage = mileage,
                    experiments = listOf(DriveExperiment.DRIVE_ENGINE_V2),
                    isFirstSaveAttempt = isFirstSaveAttempt
                )
            }
        }

        /**
         * Before we upload a new recorded mileage drive to the remote source,
         * we need to add some details.
         */
        suspend fun prepareRecordedMileage(mileage: RecordedMileage): RecordedMileage {
            // Reverse geocoding runs on a background dispatcher.
            return withContext(Dispatchers.IO) {
                // A complete stored address is reused; otherwise the earliest waypoint is
                // geocoded. first() and last() throw on an empty list, and uploadUnsyncedMileage
                // drops drives without waypoints before calling this.
                val startAddress = async {
                    mileage.startAddress?.let { startAddress ->
                        if (startAddress.isComplete()) {
                            return@async startAddress
                        }
                    }
                    val earliestWaypoint = mileage.waypoints.sortedBy { it.createdAtSeconds }.first()
                    geocoder.getFromWaypoint(earliestWaypoint)
                }
                // With waypoints at createdAtSeconds 30, 10 and 20, the start geocodes the one at
                // 10, the finish the one at 30, and the stored list becomes 10, 20, 30.
                val finishAddress = async {
                    mileage.finishAddress?.let { finishAddress ->
                        if (finishAddress.isComplete()) {
                            return@async finishAddress
                        }
                    }
                    val mostRecentWaypoint = mileage.waypoints.sortedBy { it.createdAtSeconds }.last()
                    geocoder.getFromWaypoint(mostRecentWaypoint)
                }

                val sort = async {
                    mileage.waypoints.sortedBy { it.createdAtSeconds }
                }

                // The three async blocks run concurrently and are all awaited before copy builds a
                // new instance; the passed mileage is left unchanged.
                mileage.copy(
                    startAddress = startAddress.await(),
                    finishAddress = finishAddress.await(),
                    waypoints = sort.await()
                )
            }
        }

        /**
         * Save/update the provided [mileage] locally as unsynced, then sync it if it is complete.
         * If necessary, uploads any waypoints.
         */
        private suspend fun saveMileage(
            mileage: Mileage,
            firstSaveAttempt: Boolean
        ): StrideResult<Mileage> {
            // Always save the drive locally as `unsynced` first; `handleFailedSync` deletes it
            // if the remote data source reports it as already deleted.
            mileage.isSynced = false
            // The local write happens before any remote call, so a failed or abandoned upload
            // still leaves the record stored and marked unsynced.
            mileage.localId = localDataSource.upsert(mileage)

            // An incomplete recorded drive is not uploaded at all; its INFO-level failure tells
            // the caller that sync was skipped, not that it failed remotely.
            val incompleteRecordedMileageResult: StrideFailure<Mileage>? =
                if (mileage is RecordedMileage && !mileage.isComplete) {
                    StrideFailure(
                        MiscError(
                            message = "Mileage not complete, so sync not attempted",
                            logLevel = LogLevel.INFO
                        )
                    )
                } else null

            // The upload covers every unsynced record, not only this one, but the first-save flag
            // is passed only for this mileage's localId.
            val syncResults = incompleteRecordedMileageResult?.let {
                mapOf(mileage.localId to it)
            } ?: uploadUnsyncedMileage(if (firstSaveAttempt) mileage.localId else null)
            // Only this mileage's entry is returned; it is absent if, for example, getUnsynced did
            // not yield a record with this localId.
            return syncResults[mileage.localId] ?: StrideFailure(
                MiscError(
                    "No result returned from uploadUnsyncedMileage for localId " +
                            "${mileage.localId}",
                    LogLevel.ERROR
                )
            )
        }

        /**
         * Sync the provided mileage to the remote data source.
         */
        private suspend fun syncMileage(
            mileage: Mileage,
            firstSaveAttempt: Boolean
        ): StrideResult<Mileage> =
            appScope.async {
                // Running in appScope makes the upload a job of the application scope rather than
                // a child of the caller, so cancelling the caller stops the await but not
                // necessarily the remote write.
                val syncRemote = remoteDataSource.upsert(mileage)
                // remoteMileage is null if the upsert failed.
                val remoteMileage = syncRemote.successfulResultOrNull()
                // Waypoints are uploaded only after a successful upsert returned a
                // RecordedMileage, and they use the returned remoteId, which a first upload does
                // not yet have locally.
                val remoteWaypoints = if (remoteMileage is RecordedMileage) {
                    remoteDataSource
                        .uploadWaypointsIfMissing(remoteMileage.remoteId, remoteMileage.waypoints)
                } else StrideSuccess(Unit)

                val syncedMileage = when (syncRemote) {
                    is StrideSuccess -> {
                        // Update existing local record with returning data, such as `remoteId`.
                        val returnedMileage = syncRemote.result
                        val isWaypointSyncSuccessful = remoteWaypoints is StrideSuccess
                        // Avoid setting `synced` to true if waypoint upload fails.
                        returnedMileage.isSynced = isWaypointSyncSuccessful
                        localDataSource.upsert(returnedMileage)
                        returnedMileage
                    }

                    is StrideFailure -> {
                        // On failure the local record stays as saveMileage wrote it, marked
                        // unsynced, unless handleFailedSync deletes it.
                        handleFailedSync(syncRemote, mileage)
                        mileage
                    }
                }

                // An upsert error takes priority over a waypoint error for the reported message;
                // after a failed upsert remoteWaypoints is a success anyway.
                val error = (syncRemote as? StrideFailure)?.error ?: (remoteWaypoints as? StrideFailure)?.error
                // This is judged on the mileage as sent, so it is true only when no remoteId
                // existed before this upsert.
                val isFirstSuccessfulSave = mileage.remoteId == null
                onSyncAttemptComplete(error, syncedMileage, firstSaveAttempt, isFirstSuccessfulSave)

                // Example: upsert succeeds but the waypoint upload fails. The local record then
                // has its remoteId but stays unsynced, and the caller receives a composite
                // failure.
                val (_, errors) = listOf(syncRemote, remoteWaypoints).partitionBySuccess()
                if (errors.isNotEmpty()) errors.toCompositeFailure() else StrideSuccess(
                    syncedMileage
                )
            }.await()

        /**
         * Get a local mileage record and apply the [transformation] function to it up-front,
         * so those changes are performed synchronously with respect to other sync operations.
         */
        private suspend fun updateMileage(
            localMileageId: Long,
            firstSaveAttempt: Boolean = false,
            transformation: (Mileage) -> Mileage
        ): StrideResult<Mileage> {
            // Only the first emission of the flow is read; an empty flow or a null record yields
            // MissingElementError without saving anything.
            val mileage = localDataSource.getByLocalId(localMileageId).firstOrNull()
                ?: return StrideFailure(MissingElementError(Mileage::class.java))
            return saveMileage(transformation(mileage), firstSaveAttempt)
        }

        /**
         * Each subclass names one unit of work that performSafeAsyncOperation runs while holding
         * syncMutex.
         */
        sealed class SafeAsyncOperation {
            data class SaveMileage(
                val mileage: Mileage,
                val firstSaveAttempt: Boolean = false
            ) : SafeAsyncOperation()

            data class UpdateMileage(
                val localMileageId: Long,
                val isFirstSaveAttempt: Boolean,
                val transformation: (Mileage) -> Mileage
            ) : SafeAsyncOperation()

            object UploadUnsyncedMileage : SafeAsyncOperation()
        }

        private suspend fun uploadUnsyncedMileage(
            firstSaveAttemptMileageId: Long? = null
        ): Map<Long, StrideResult<Mileage>> =
            withContext(Dispatchers.IO) {
                // Every unsynced record is loaded and then processed concurrently, one async block
                // per record.
                val unsynced = localDataSource.getUnsynced()
                unsynced.map { mileage ->
                    async {
                        // A recorded drive with no waypoints is deleted locally with no remote
                        // call and no sync event, and it still gets a failure entry in the result
                        // map.
                        if (mileage is RecordedMileage && mileage.waypoints.isEmpty()) {
                            val noWaypointsFailure = StrideFailure<Mileage>(NoWaypointsError())
                            handleFailedSync(noWaypointsFailure, mileage)
                            return@async Pair(mileage.localId, noWaypointsFailure)
                        }

                        val mileageToSync = (if (mileage is RecordedMileage) {
                            prepareRecordedMileage(mileage)
                        } else {
                            mileage
                        })
                        // Results are keyed by the localId read from the store; toMap keeps only
                        // the last result if two records share an id.
                        Pair(
                            mileage.localId,
                            syncMileage(
                                mileage = mileageToSync,
                                firstSaveAttempt = mileage.localId == firstSaveAttemptMileageId
                            )
                        )
                    }
                }.awaitAll().toMap()
            }

        /**
         * Runs [operation] while holding [syncMutex]. For bulk uploads the first failure is returned,
         * otherwise the first success.
         */
        suspend fun performSafeAsyncOperation(operation: SafeAsyncOperation): StrideResult<Mileage> {
            // lock() is called outside try, so a cancellation while waiting never reaches unlock
            // on a mutex this call does not hold. Mutex is not reentrant, so code inside an
            // operation must call the private methods directly, as saveMileage does, and never
            // call performSafeAsyncOperation again.
            syncMutex.lock()
            try {
                return when (operation) {
                    is SafeAsyncOperation.SaveMileage ->
                        saveMileage(operation.mileage, operation.firstSaveAttempt)

                    is SafeAsyncOperation.UpdateMileage ->
                        updateMileage(
                            operation.localMileageId,
                            operation.isFirstSaveAttempt,
                            operation.transformation
                        )

                    is SafeAsyncOperation.UploadUnsyncedMileage -> {
                        // Map values keep the order of getUnsynced(). Any error is returned before
                        // any success, and an empty batch yields a BulkMileage with professionId -1
                        // and the widest date range.
                        val syncResults = uploadUnsyncedMileage().values
                        val (successes, errors) = syncResults.partitionBySuccess()
                        if (errors.isNotEmpty()) {
                            // With three unsynced records where only the second fails, that
                            // failure is returned even though the other two were synced.
                            errors.first()
                        } else {
                            successes.firstOrNull() ?: StrideSuccess(
                                BulkMileage(
                                    professionId = -1,
                                    startDate = LocalDate.MIN,
                                    endDate = LocalDate.MAX
                                )
                            )
                        }
                    }
                }
            } finally {
                // Unlocking in finally releases the mutex even when an operation throws, so later
                // saves are not blocked forever.
                syncMutex.unlock()
            }
        }
    }
}
