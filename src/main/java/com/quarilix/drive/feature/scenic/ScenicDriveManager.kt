/*
 * Records a drive's distance from location fixes and then saves it. start() subscribes to fused
 * location updates and sets an Active state. Each location callback turns its fixes into waypoints
 * under a mutex; these add distance and are cached. stop() unsubscribes, caches the finished
 * mileage and sets Draft. driveRecordingFlow re-emits the state on a 500 ms ticker. When it sees
 * Draft, it moves to Processing, saves the mileage, then uploads waypoints, ending in Completed or
 * Fail, so saving happens only while the flow is collected.
 */
package com.quarilix.drive.feature.scenic

import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.Priority
import com.quarilix.drive.common.util.Constants
import com.quarilix.drive.core.result.StrideFailure
import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.data.model.mileage.Mileage
import com.quarilix.drive.data.model.mileage.RecordedMileage
import com.quarilix.drive.data.model.mileage.Waypoint
import com.quarilix.drive.data.source.mileage.MileageRepository
import com.quarilix.drive.data.source.mileage.WaypointRepository
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ScenicDriveManager(
	private val locationProviderClient: FusedLocationProviderClient,
	private val mileageRepository: MileageRepository,
	private val waypointRepository: WaypointRepository,
	private val scope: CoroutineScope = CoroutineScope(Job() + Dispatchers.Default)
) {
	/**
	 * Holds every state transition; all writers use update, whose lambda may rerun when writers
	 * race.
	 */
	internal val internalStateFlow = MutableStateFlow<DriveState>(DriveState.Uninitialized)

	// Ticks every 500 ms so an active drive's end time keeps advancing
	private val timeFlow = flow {
		while (true) {
			delay(500)
			emit(Unit)
		}
	}

	/**
	 * The ticker's value is ignored. The stamped lastRecordedInstant exists only in the emitted
	 * copy and is not written back to internalStateFlow.
	 */
	val driveRecordingFlow: Flow<DriveState> = timeFlow
		.combine(internalStateFlow) { _, state ->
			if (state is DriveState.Active) state.copy(mileage = state.mileage.copy(lastRecordedInstant = Instant.now()))
			else state
		}
		.onEach { state ->
			if (state is DriveState.Draft) {
				// Leaves Draft before the suspending save so later ticks emit Processing rather
				// than starting process again.
				internalStateFlow.update { DriveState.Processing(state.mileage) }
				process(state)
			}
		}

	/**
	 * High-accuracy fixes at the configured interval, delivered only after 10 m of movement and
	 * possibly batched up to the maximum delay.
	 */
	private val request = LocationRequest.Builder(
		Priority.PRIORITY_HIGH_ACCURACY,
		Constants.LOCATION_REQUEST_INTERVAL_MS
	)
		.setMinUpdateDistanceMeters(10f)
		.setMaxUpdateDelayMillis(Constants.LOCATION_REQUEST_MAXIMUM_INTERVAL_MS)
		.build()

	private val waypointMutex = Mutex()

	private val callback = object : LocationCallback() {
		override fun onLocationResult(locationResult: LocationResult) {
			super.onLocationResult(locationResult)

			// UNDISPATCHED runs on the callback's main thread until the first suspension, so
			// batches reach the mutex in callback order.
			scope.launch(start = CoroutineStart.UNDISPATCHED) {
				waypointMutex.withLock {
					// Fixes in a batch are applied in order, each measured against the waypoint
					// accepted before it.
					locationResult.locations.forEach { location ->
						saveWaypoint(Waypoint(location))
					}
				}
			}
		}
	}

	private suspend fun cacheWaypoint(waypoint: Waypoint): StrideResult<Unit> =
		waypointRepository.cacheWaypoint(waypoint)

	/**
	 * The saved mileage's remoteId is needed to upload waypoints. A failure at either step yields
	 * Fail with the mileage known so far.
	 */
	private suspend fun process(state: DriveState.Draft) {
		val saveResult = mileageRepository.saveMileage(state.mileage)
		if (saveResult !is StrideSuccess) {
			internalStateFlow.update {
				DriveState.Fail(state.mileage, (saveResult as StrideFailure<Mileage>).error)
			}
			return
		}

		val mileage = state.mileage.copy(remoteId = saveResult.result.remoteId)
		val uploadResult = waypointRepository.uploadWaypoints(mileage.remoteId!!)
		if (uploadResult is StrideSuccess) {
			internalStateFlow.update {
				DriveState.Completed(mileage)
			}
		} else {
			internalStateFlow.update {
				DriveState.Fail(mileage, (uploadResult as StrideFailure<Unit>).error)
			}
		}
	}

	internal suspend fun saveWaypoint(waypoint: Waypoint) {
		var cache = false
		// Reset on each attempt, because a rerun lambda must not keep an earlier attempt's
		// decision.
		internalStateFlow.update { state ->
			cache = false
			when (state) {
				is DriveState.Active -> {
					if (state.waypoint != null) {
						// A skipped fix keeps the old anchor, so slow creep still counts: fixes
						// 0.003 miles apart are ignored once, then the next is 0.006 from the
						// anchor and is added.
						val mileage = state.waypoint.milesTo(waypoint)
						// Movements of 0.005 miles or less are ignored
						if (mileage > 0.005) {
							cache = true
							return@update DriveState.Active(
								state.mileage.copy(
									lastRecordedInstant = Instant.now(),
									distanceMiles = state.mileage.distanceMiles.plus(mileage)
								),
								waypoint
							)
						} else {
							return@update DriveState.Active(
								state.mileage,
								state.waypoint
							)
						}
					} else {
						// The first fix only sets the anchor and adds no distance.
						cache = true
						return@update DriveState.Active(
							state.mileage.copy(lastRecordedInstant = Instant.now()),
							waypoint
						)
					}
				}

				is DriveState.Completed -> {
					// Waypoints are still cached after Completed without changing state.
					// Uninitialized, Draft, Processing and Fail drop them.
					cache = true
					return@update state
				}

				else -> return@update state
			}
		}
		if (cache) cacheWaypoint(waypoint)
	}

	/**
	 * Does nothing while Active. From any other state it starts a fresh drive with no anchor
	 * waypoint.
	 */
	fun start() {
		internalStateFlow.update { state ->
			if (state is DriveState.Active) {
				return@update state
			}

			locationProviderClient.requestLocationUpdates(
				request,
				callback,
				Looper.getMainLooper()
			)

			return@update DriveState.Active(
				RecordedMileage(
					startedInstant = Instant.now(),
					lastRecordedInstant = Instant.now()
				),
				null
			)
		}
	}

	/**
	 * Only an Active drive is stopped. The mileage is cached locally before Draft hands it to
	 * driveRecordingFlow for saving.
	 */
	suspend fun stop() {
		internalStateFlow.update { state ->
			if (state is DriveState.Active) {
				locationProviderClient.removeLocationUpdates(callback)

				val mileage = state.mileage.copy(lastRecordedInstant = Instant.now(), isComplete = true)

				mileageRepository.cacheMileage(mileage)

				return@update DriveState.Draft(mileage)
			}

			return@update state
		}
	}
}
