/*
 * Uploads drives stored on the device to the backend, one at a time, then removes each local copy.
 * A run checks connectivity and loads the unsynced mileage. Each drive then goes through three
 * steps in order: metadata creation or update, waypoint upload, and an optional raw-waypoint
 * upload. After that the local record is deleted and a save-session event is tracked. The service
 * is stopped when the run ends, and clearDisposables cancels an ongoing run.
 */
package com.quarilix.drive.feature.drive_syncing

import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.optimizely.StrideOptimizelyManager
import com.quarilix.drive.common.util.InternetConnectionChecker
import com.quarilix.drive.common.util.log.Logger
import com.quarilix.drive.data.model.mileage.LegacyMileage
import com.quarilix.drive.data.model.profession.Profession
import com.quarilix.drive.data.source.mileage.LegacyMileageRepository
import com.quarilix.drive.data.source.profession.legacy.ProfessionRepository

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.ResponseBody

import retrofit2.HttpException

/**
 * Holds no per-drive state; every upload step receives the drive and passes it on, possibly a copy
 * with a server id.
 */
class LegacyDriveSyncingController(
        private val service: LegacyDriveSyncingContract.Service,
        val legacyMileageRepository: LegacyMileageRepository,
        private val professionRepository: ProfessionRepository,
        private val userEventsManager: UserEventsManager,
        private val internetConnectionChecker: InternetConnectionChecker,
        private val strideOptimizelyManager: StrideOptimizelyManager
) : LegacyDriveSyncingContract.Controller {
    /**
     * Holds the upload subscription so that clearDisposables can cancel it.
     */
    private val disposables = CompositeDisposable()
    private val logger = Logger(LegacyDriveSyncingService::class.java)

    /**
     * Called once drives are uploaded/updated.
     * @param legacyMileage The now synced drive.
     */
    private fun trackSaveSessionEvent(legacyMileage: LegacyMileage) {
        // Looks up the drive's profession among the cached professions by id; if none matches,
        // firstOrError fails and the event is still sent without a profession name.
        if (legacyMileage.professionId != null) {
            professionRepository.getProfessionsFromCacheSingle()
                    .flatMapObservable { Observable.fromIterable(it) }
                    .filter { it.id == legacyMileage.professionId }
                    .firstOrError()
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            { trackSaveSessionEvent(legacyMileage, it) },
                            { trackSaveSessionEvent(legacyMileage, null) }
                    )
        } else {
            trackSaveSessionEvent(legacyMileage, null)
        }
    }

    /**
     * The duration is whole minutes, truncated: a start at 0 ms and a finish at 150000 ms gives 2.
     * No event is sent if either timestamp is null.
     */
    private fun trackSaveSessionEvent(legacyMileage: LegacyMileage, legacyProfession: Profession?) {
        val enabledFeatureKeys = emptyList<String>()
                .filter { featureKey -> strideOptimizelyManager.isFeatureEnabled(featureKey) }
        val startedOn = legacyMileage.startedOn
        val finishedOn = legacyMileage.finishedOn
        if (startedOn != null && finishedOn != null) {
            val duration = TimeUnit.MILLISECONDS.toMinutes(finishedOn.time - startedOn.time)
            userEventsManager.onSaveSession(
                    legacyMileage, enabledFeatureKeys, duration, legacyProfession?.name
            )
        }
    }

    /**
     * Runs as a side effect inside doOnError, so the error still propagates afterwards. For
     * example, a 404 deletes the local drive, while a 429, a 500 or a plain IOException keeps it.
     */
    private fun handleMapCreationError(legacyMileage: LegacyMileage, throwable: Throwable) {
        logger.e("error uploading mileage with backend id=${legacyMileage._id}", throwable)

        userEventsManager.onDriveSyncError(legacyMileage, throwable)

        // Only a 4xx response other than 401, 408 or 429 drops the local copy, since resending the
        // same drive would be rejected again; other errors keep it for a later sync.
        if (throwable is HttpException && throwable.code() in 400..499 &&
                throwable.code() !in listOf(401, 408, 429)) {
            legacyMileageRepository.deleteLocalMileage(legacyMileage)
        }
    }

    private fun uploadMileageMetadata(
            legacyMileage: LegacyMileage
    ): Observable<LegacyMileage> {
        // A drive that already has a server id skips creation. Otherwise it is created and then
        // updated with a copy that carries the returned id and deductibleAmount, so the later
        // steps see the id. Only creation errors reach handleMapCreationError, because doOnError
        // sits before the update.
        val uploadMileage = if (legacyMileage.id != null) {
            Observable.just(legacyMileage)
        } else {
            legacyMileageRepository.createMileageObservable(legacyMileage)
                    .doOnError { throwable -> handleMapCreationError(legacyMileage, throwable) }
                    .flatMap { newMileage ->
                        legacyMileageRepository.updateMileageObservable(
                                legacyMileage.copy(
                                        id = newMileage.id,
                                        deductibleAmount = newMileage.deductibleAmount

                                )
                        )
                    }
        }
        // Reports a retry each time this drive's chain is subscribed, including the first attempt
        // and drives that already have an id.
        return uploadMileage.doOnSubscribe { userEventsManager.onDriveSyncRetry(legacyMileage) }
    }

    private fun uploadRawWaypoints(
            legacyMileage: LegacyMileage
    ): Observable<LegacyMileage> {
        // The raw upload is keyed by the local _id as a string. Any failure is replaced with an
        // empty body, so the drive still continues to the deletion step.
        return if (legacyMileageRepository.shouldUploadRawMileageMap()) {
            legacyMileageRepository.getWaypointsWithExtras(legacyMileage._id.toString())
                    .flatMap { waypoints ->
                        legacyMileageRepository.createOrUpdateRawMileageMap(legacyMileage, waypoints)
                    }
                    .onErrorResumeNext { throwable: Throwable ->
                        logger.e(throwable)
                        // Even if upload fails, don't stop the entire upload procedure
                        Observable.just(ResponseBody.create(null, ""))
                    }
                    .flatMap { Observable.just(legacyMileage) }
        } else {
            Observable.just(legacyMileage)
        }
    }

    /**
     * Store the waypoints in the cloud
     * for the processed mileage
     * @param legacyMileage
     */
    private fun uploadWaypoints(
            legacyMileage: LegacyMileage
    ): Observable<LegacyMileage> {
        // The id normally comes from uploadMileageMetadata, which runs first. A drive with null or
        // empty waypoints passes through unchanged.
        val id = legacyMileage.id
        val waypoints = legacyMileage.waypoints
        return if (id != null && waypoints != null && waypoints.isNotEmpty()) {
            legacyMileageRepository.createWaypointsObservable(
                    id, waypoints
            ).doOnError { throwable -> handleMapCreationError(legacyMileage, throwable) }
                    .flatMap { Observable.just(legacyMileage) }
        } else {
            Observable.just(legacyMileage)
        }
    }

    override fun start() {}

    /**
     * Upload locally persisted drives.
     */
    override fun uploadUnsyncedDrives() {
        // Throwing inside flatMap turns the offline case into an error that ends the whole run
        // before any drive is loaded.
        disposables.add(internetConnectionChecker.hasInternetConnectivity()
                .flatMap { hasInternet ->
                    if (!hasInternet) {
                        throw DriveSyncException("not connected, can't sync")
                    } else {
                        legacyMileageRepository.getUnsyncedMileageSingle()
                    }
                }
                .doOnError { error ->
                    if (error is DriveSyncException) {
                        // Being offline is expected, so it is logged at info level; other failures
                        // are logged as errors.
                        logger.i(error)
                    } else {
                        logger.e(error)
                    }
                    userEventsManager.onDriveSyncError(error)
                }
                .flatMapObservable { Observable.fromArray(it) }
                .concatMapIterable { it }
                .concatMap { legacyMileage -> uploadMileageMetadata(legacyMileage) }
                .concatMap { legacyMileage -> uploadWaypoints(legacyMileage) }
                .concatMap { legacyMileage -> uploadRawWaypoints(legacyMileage) }
                .doOnNext { legacyMileage ->
                    legacyMileageRepository.deleteLocalMileage(legacyMileage)
                    // Reached only after all three steps succeed, so the local copy is deleted
                    // only once the drive is fully uploaded.
                    trackSaveSessionEvent(legacyMileage)
                }
                .doFinally { service.stop() }
                .subscribe(
                        { logger.d(it.toString()) },
                        { logger.e(it) }
                ))
    }

    override fun clearDisposables() {
        disposables.clear()
    }

    /**
     * Extends IOException and marks the offline case so that it can be told apart from other
     * errors when logging.
     */
    class DriveSyncException(message: String) : IOException(message)
}
