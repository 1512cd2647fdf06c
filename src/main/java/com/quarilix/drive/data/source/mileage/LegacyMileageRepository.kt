/*
 * Routes each mileage operation to either the local store or the remote source, choosing by the
 * kind of operation or by fields of the given mileage. Trips still in progress are created
 * locally, and updates are routed by whether the mileage has a local _id. Waypoints stored under
 * the map-preview id are read locally, while other waypoint reads and list queries go remote.
 * Unsynced trips and the map preview come only from the local side. A remote-config flag tells
 * callers whether raw maps should be uploaded.
 */
package com.quarilix.drive.data.source.mileage

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quarilix.drive.common.util.Constants
import com.quarilix.drive.data.model.mileage.LegacyMileage
import com.quarilix.drive.data.model.mileage.MileageMapPreview
import com.quarilix.drive.data.model.mileage.Waypoint
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import okhttp3.ResponseBody

/**
 * Mileage repository that routes requests to the local or remote data source.
 */
class LegacyMileageRepository internal constructor(
    private val localDataSource: LegacyMileageLocalDataSource,
    private val remoteDataSource: LegacyMileageRemoteDataSource,
    private val firebaseRemoteConfig: FirebaseRemoteConfig
) : MileageDataSource {

    fun isMileageInProgressObservable(): Observable<Boolean> {
        return localDataSource.isMileageInProgressObservable()
    }

    suspend fun isMileageInProgress(): Boolean {
        return withContext(Dispatchers.IO) {
            // first(false) takes only the first emission, so the suspend call returns a snapshot
            // instead of following later changes. A source that completes empty yields false, and
            // await suspends until the Single resolves on the IO dispatcher.
            val isMileageInProgress = isMileageInProgressObservable()
                .switchIfEmpty(Observable.just(false))
                .first(false)

            return@withContext isMileageInProgress.await()
        }
    }

    override fun getMileageObservable(id: String): Observable<LegacyMileage> {
        return remoteDataSource.getMileageObservable(id)
    }

    override fun updateMileageObservable(mileage: LegacyMileage): Observable<LegacyMileage> {
        // Check if mileage was started while offline and only exists locally; update locally...
        return if (mileage._id == null) {
            // With a null _id the update goes remote. Any non-null _id, including 0, sends the
            // update to the local store.
            remoteDataSource.updateMileageObservable(mileage)
        } else {
            localDataSource.updateMileageObservable(mileage)
        }
    }

    override fun createMileageObservable(mileage: LegacyMileage): Observable<LegacyMileage> {
        // isInProgress is nullable, so only an explicit true is stored locally; a null or false
        // value is created remotely.
        return when (mileage.isInProgress) {
            true -> {
                localDataSource.createMileageObservable(mileage)
            }
            else -> {
                remoteDataSource.createMileageObservable(mileage)
            }
        }
    }

    fun createWaypointsObservable(mileageId: String, waypoints: List<Waypoint>): Observable<ResponseBody> {
        return remoteDataSource.createWaypointsObservable(mileageId, waypoints)
    }

    fun createOrUpdateRawMileageMap(mileage: LegacyMileage, waypointsWithExtras: List<Waypoint>): Observable<ResponseBody> {
        return remoteDataSource.createOrUpdateRawMileageMap(mileage, waypointsWithExtras)
    }

    override fun createWaypoint(mileageId: String, waypoint: Waypoint) {
        localDataSource.createWaypoint(mileageId, waypoint)
    }

    override fun deleteMileageObservable(mileage: LegacyMileage): Observable<Boolean> {
        return remoteDataSource.deleteMileageObservable(mileage)
    }

    fun deleteLocalMileage(mileage: LegacyMileage) {
        // subscribe() starts the local delete and discards its result, so callers get no
        // completion or error signal.
        localDataSource.deleteMileageObservable(mileage).subscribe()
    }

    override fun getWaypointsObservable(mileageId: String): Observable<List<Waypoint>> {
        // Only the literal preview id is read from local storage; every other mileage id fetches
        // waypoints remotely.
        return when ("mileage_map_preview_id" == mileageId) {
            true -> {
                localDataSource.getWaypointsObservable(mileageId)
            }
            else -> {
                remoteDataSource.getWaypointsObservable(mileageId)
            }
        }
    }

    fun getWaypointsWithExtras(mileageId: String): Observable<List<Waypoint>> {
        // Unlike getWaypointsObservable, this always reads the local store, whatever the id.
        return localDataSource.getWaypointsObservable(mileageId, true)
    }

    fun getMileageListSingle(
        mileage: LegacyMileage,
        offset: Int? = null,
        limit: Int? = null,
        order: String? = null
    ): Single<List<LegacyMileage>> {
        // Only the date range and entryType of the passed mileage act as filters. Null offset,
        // limit and order are passed through as-is.
        return remoteDataSource.getMileageListSingle(mileage.startedOn, mileage.finishedOn, offset, limit, order, mileage.entryType)
    }

    fun getUnsyncedMileageSingle(): Single<List<LegacyMileage>> {
        return localDataSource.getUnsyncedMileageSingle()
    }

    fun resetMileageMapPreviewSingle(): Single<MileageMapPreview> {
        // Saves a preview with an empty waypoint list through the normal set path, replacing
        // whatever preview was stored.
        val mileageMapPreview = MileageMapPreview()
        mileageMapPreview.waypoints = arrayListOf()
        return setMileageMapPreviewSingle(mileageMapPreview)
    }

    fun setMileageMapPreviewSingle(mileageMapPreview: MileageMapPreview): Single<MileageMapPreview> {
        // firstOrError emits the first stored result and fails if the local observable completes
        // without emitting.
        return localDataSource.setMileageMapPreviewObservable(mileageMapPreview).firstOrError()
    }

    fun shouldUploadRawMileageMap(): Boolean {
        // Read on each call, so the answer reflects whichever remote-config values are currently
        // active.
        return firebaseRemoteConfig.getBoolean(Constants.KEY_RAW_MILEAGE_UPLOAD_USER_GROUP)
    }
}
