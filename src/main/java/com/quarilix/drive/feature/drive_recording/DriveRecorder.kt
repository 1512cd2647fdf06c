/*
 * Records one drive by caching a RecordedMileage, then adding accurate location fixes to it as
 * waypoints while polling loops stamp its duration and track permission and battery-saver issues.
 * startTracking must run first. It awaits the deduction rate, stores the cached mileage's localId
 * in mileageLocalId, and launches the location request and three loops in recorderScope.
 * currentMileage follows that localId through the repository. stopAndSave removes location
 * updates, sets isDriveOver, cancels the scope, reports the final mileage and writes a completed
 * copy. Because recorderScope is a val that stopAndSave cancels, an instance can record only one
 * drive.
 */
package com.quarilix.drive.feature.drive_recording

import android.location.Location
import android.net.ConnectivityManager
import android.os.Looper
import android.os.PowerManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.Priority
import com.quarilix.drive.common.analytics.AnalyticsManager
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.extension.isConnected
import com.quarilix.drive.common.permissions.Permission
import com.quarilix.drive.common.permissions.PermissionHandler
import com.quarilix.drive.common.util.Constants
import com.quarilix.drive.common.util.JavaTimeProvider
import com.quarilix.drive.common.util.SystemUtil
import com.quarilix.drive.common.util.log.DriveLogAppender
import com.quarilix.drive.common.util.log.Logger
import com.quarilix.drive.core.result.StrideFailure
import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.core.result.error.LogLevel
import com.quarilix.drive.core.result.error.MiscError
import com.quarilix.drive.data.model.mileage.Mileage
import com.quarilix.drive.data.model.mileage.RecordedMileage
import com.quarilix.drive.data.model.mileage.Waypoint
import com.quarilix.drive.data.source.irs.IrsRepository
import com.quarilix.drive.data.source.mileage.legacy.MileageRepository
import java.util.Locale
import kotlin.math.abs
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update

@Suppress("TooManyFunctions")
class DriveRecorder(
    private val fusedLocationProviderClient: FusedLocationProviderClient,
    private val driveLogAppender: DriveLogAppender,
    private val irsRepository: IrsRepository,
    private val userEventsManager: UserEventsManager,
    private val mileageRepository: MileageRepository,
    private val connectivityManager: ConnectivityManager,
    private val permissionHandler: PermissionHandler,
    private val javaTimeProvider: JavaTimeProvider,
    private val systemUtil: SystemUtil
) : DriveRecordingBinder() {

    /**
     * Each issue carries the analytics notification name reported for it. issueState holds
     * whichever issues are currently active.
     */
    enum class DriveIssue(val analyticsValue: AnalyticsManager.NotificationAnalyticsName) {
        BATTERY_SAVER_BLOCKING_LOCATION(AnalyticsManager.NotificationAnalyticsName.BATTERY_SAVER),
        LOCATION_PERMISSION_DENIED(AnalyticsManager.NotificationAnalyticsName.LOCATION_PERMISSION_DENIED)
    }

    /**
     * Lazy, so the logger is built on first use rather than at construction.
     */
    private val logger by lazy { Logger(javaClass, driveLogAppender) }

    /**
     * Stays null until startTracking caches the drive. While it is null, addLocation and the
     * duration loop write nothing.
     */
    private val mileageLocalId = MutableStateFlow<Long?>(null)

    /**
     * flatMapLatest switches to the repository stream once a localId is set and emits nothing
     * before that. Stored mileages of any type other than RecordedMileage are filtered out.
     */
    val currentMileage = mileageLocalId.flatMapLatest { localId ->
        if (localId == null) {
            emptyFlow()
        } else {
            mileageRepository.getMileageByLocalId(localId).filterIsInstance<RecordedMileage>()
        }
    }

    /**
     * Only stopAndSave sets this, and it goes from false to true once.
     */
    private val _isDriveOver = MutableStateFlow(false)
    val isDriveOver: Flow<Boolean> = _isDriveOver

    /**
     * Only the permission and battery-saver loops change this. They use update, so their
     * concurrent add and remove operations do not overwrite each other.
     */
    val issueState = MutableStateFlow<Set<DriveIssue>>(emptySet())

    /**
     * Uses a plain Job, so a failure thrown in any launched child cancels the whole scope and
     * every other loop with it.
     */
    private val recorderScope = CoroutineScope(Job() + Dispatchers.Default)

    // Falls back to a fixed rate when no tax period is found for the current date
    private val taxDeductionRate = recorderScope.async(start = CoroutineStart.LAZY) {
        // The lazy start means the lookup first runs when startTracking awaits it. Any later await
        // reuses the stored result.
        irsRepository.getTaxPeriod(javaTimeProvider.currentDate())?.standardMileageRate
            ?: 0.654f
    }

    /**
     * Asks for high-accuracy fixes at the configured interval. Fixes arrive only after moving at
     * least 10 metres, and they may be batched up to the maximum delay.
     */
    private val locationRequest: LocationRequest = LocationRequest.Builder(
        Priority.PRIORITY_HIGH_ACCURACY,
        Constants.LOCATION_REQUEST_INTERVAL_MS
    )
        .setMinUpdateDistanceMeters(10f)
        .setMaxUpdateDelayMillis(Constants.LOCATION_REQUEST_MAXIMUM_INTERVAL_MS)
        .build()

    /**
     * Location updates are requested on the main looper, so this callback runs on the main thread.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationAvailability(locationAvailability: LocationAvailability) {
            super.onLocationAvailability(locationAvailability)
            if (!locationAvailability.isLocationAvailable) {
                logger.w("Location unavailable")
            }
        }

        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)

            // Moves the repository write off the main thread onto recorderScope. Only the last
            // location of a batched result is considered.
            recorderScope.launch {
                locationResult.lastLocation?.let { location ->
                    if (isLocationAccurateEnough(location)) {
                        addLocation(location)
                    } else {
                        logLocationIgnored(location)
                    }
                }
            }
        }
    }

    /**
     * Converts the fix into a Waypoint and appends it to the drive held in mileageLocalId.
     */
    private suspend fun addLocation(location: Location) {
        val value = Waypoint(location)

        mileageLocalId.value?.let { id ->
            mileageRepository.addWaypoint(value, id)
        }
    }

    /**
     * Example: a fix with 35 m accuracy at (0.05, 12.0) passes, because only latitude is near
     * zero. The same accuracy at (0.05, 0.05) fails, as does any fix with 45 m accuracy or with no
     * accuracy.
     */
    private fun isLocationAccurateEnough(location: Location) =
        location.hasAccuracy() &&
            // isAccurate
            location.accuracy <= LOCATION_REQUEST_SMALLEST_ACCURACY &&
            // not near (0, 0)
            !(abs(location.latitude) < NULL_ISLAND_BUFFER && abs(location.longitude) < NULL_ISLAND_BUFFER)

    private fun logLocationIgnored(location: Location) {
        // Builds two strings that fill the INFO and REASON placeholders, in order, when they are
        // spread into format below.
        var s = arrayOf(
            String.format(
                Locale.getDefault(),
                "Provider: %s, Accuracy: %s, Lat/Long: (%s, %s)",
                location.provider, location.accuracy, location.latitude, location.longitude
            )
        )
        s += arrayOf(
            String.format(
                Locale.getDefault(),
                "Location radius accuracy too high (%s)", location.accuracy
            )
        )
        val message = String.format(Locale.getDefault(), "INFO: %s\nREASON: %s", *s)
        logger.i("LOCATION IGNORED; $message")
    }

    // Waits until the location permission is granted before requesting updates
    private fun requestLocationUpdates() = recorderScope.launch {
        // Polls once a second. The delay is cancellable, so cancelling recorderScope ends the
        // wait.
        while (!permissionHandler.checkPermission(Permission.LOCATION)) {
            delay(locationRequestDelay)
        }

        fusedLocationProviderClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
    }

    /**
     * The first check runs 15 seconds after start and then every 15 seconds. Only the two modes
     * that disable location with the screen off add the issue; any other mode removes it.
     */
    private fun startBatterySaverChecks() = recorderScope.launch {
        if (!isActive) return@launch
        delay(batterySaverCheckDelay)

        while (true) {
            val powerSaveMode = systemUtil.locationPowerSaveMode
            val isBatterySaverDisablingLocation =
                powerSaveMode == PowerManager.LOCATION_MODE_GPS_DISABLED_WHEN_SCREEN_OFF ||
                    powerSaveMode == PowerManager.LOCATION_MODE_ALL_DISABLED_WHEN_SCREEN_OFF

            if (isBatterySaverDisablingLocation) {
                issueState.update { it + DriveIssue.BATTERY_SAVER_BLOCKING_LOCATION }
            } else {
                issueState.update { it - DriveIssue.BATTERY_SAVER_BLOCKING_LOCATION }
            }

            if (!isActive) return@launch
            delay(batterySaverCheckDelay)
        }
    }

    /**
     * The first stamp comes one second after start. Because each write is a copy with a new
     * instant, the stored duration grows with wall-clock time.
     */
    private fun startDurationUpdates() = recorderScope.launch {
        if (!isActive) return@launch
        delay(durationUpdateInterval)

        // Stamps lastRecordedInstant every second, so the stored duration keeps growing even when no waypoints
        // arrive. A mileage of another type is left unchanged.
        while (true) {
            mileageLocalId.value?.let { localId ->
                mileageRepository.updateMileage(localId) { mileage ->
                    (mileage as? RecordedMileage)?.copy(
                        lastRecordedInstant = javaTimeProvider.nowInstant()
                    ) ?: run {
                        logger.e("Mileage found for duration update was not RecordedMileage")
                        mileage
                    }
                }
            }

            if (!isActive) return@launch
            delay(durationUpdateInterval)
        }
    }

    /**
     * The permission is rechecked every 10 seconds, with the first check after 10 seconds. The
     * issue appears or clears within one period of the change.
     */
    private fun startPermissionChecks() = recorderScope.launch {
        if (!isActive) return@launch
        delay(locationPermissionCheckDelay)

        while (true) {
            val permissionDenied = !permissionHandler.checkPermission(Permission.LOCATION)
            if (permissionDenied) {
                issueState.update { it + DriveIssue.LOCATION_PERMISSION_DENIED }
            } else {
                issueState.update { it - DriveIssue.LOCATION_PERMISSION_DENIED }
            }

            if (!isActive) return@launch
            delay(locationPermissionCheckDelay)
        }
    }

    /**
     * The drive is cached before the loops start, so they have a localId to write to. This call
     * suspends until the deduction rate is available.
     */
    suspend fun startTracking(initialMileage: RecordedMileage) {
        // lastRecordedInstant starts at the start time, so the drive begins with zero duration. The cached
        // copy supplies the localId used for every later write.
        val startMileage = mileageRepository.cacheDriveInProgress(
            initialMileage.copy(
                lastRecordedInstant = javaTimeProvider.nowInstant(),
                estimatedDeductionRate = taxDeductionRate.await()
            )
        )
        // Setting the id makes currentMileage start emitting the cached drive.
        mileageLocalId.value = startMileage.localId
        driveLogAppender.start()
        requestLocationUpdates()
        startDurationUpdates()
        startPermissionChecks()
        startBatterySaverChecks()

        userEventsManager.onStartSessionRecording(
            localMileageId = startMileage.localId,
            powerMode = systemUtil.powerMode,
            reachability = connectivityManager.isConnected(),
            professionId = startMileage.professionId,
            experiments = listOf(DriveExperiment.DRIVE_ENGINE_V2),
            isIgnoringBatteryOptimizations = systemUtil.isIgnoringBatteryOptimizations
        )
    }

    /**
     * endLaunch is the final transform: it stamps the end instant and marks the drive complete. It
     * is applied only at the end, through updateMileage.
     */
    override suspend fun stopAndSave(): StrideResult<Mileage> = { mileage: Mileage ->
        (mileage as? RecordedMileage)?.copy(
            lastRecordedInstant = javaTimeProvider.nowInstant(),
            isComplete = true,
        ) ?: run {
            logger.e("Mileage found for duration update was not RecordedMileage")
            mileage
        }
    }.let { endLaunch ->
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
        _isDriveOver.value = true
        driveLogAppender.stop()
        // Cancelling stops the duration, permission and battery loops, so no later duration stamp
        // lands after the final write.
        recorderScope.cancel("Drive ended")

        // Suspends until the repository emits a RecordedMileage. The reported mileage is the
        // stored state from before the final write.
        currentMileage.first().apply {
            userEventsManager.onFinishSessionRecording(
                finalMileage = this,
                reachability = connectivityManager.isConnected(),
                isIgnoringBatteryOptimizations = systemUtil.isIgnoringBatteryOptimizations,
                powerMode = systemUtil.powerMode,
                experiments = listOf(DriveExperiment.DRIVE_ENGINE_V2)
            )
        }

        // Returns a failure result instead of throwing when no drive was started.
        mileageLocalId.value?.let { localId ->
            mileageRepository.updateMileage(localId, true, endLaunch)
        } ?: StrideFailure(MiscError("stopAndSave found null localId", LogLevel.ERROR))
    }

    /**
     * Gives binders the same stream as currentMileage.
     */
    override fun updates() = currentMileage

    companion object {
        /**
         * Largest accepted accuracy radius, in metres, for a fix to become a waypoint.
         */
        private const val LOCATION_REQUEST_SMALLEST_ACCURACY = 40.0f

        // Locations this close to (0, 0) in both latitude and longitude are treated as invalid
        private const val NULL_ISLAND_BUFFER = 0.1

        /**
         * Polling periods for the loops above. Each period is also used as that loop's initial
         * delay.
         */
        private val locationPermissionCheckDelay = 10.seconds
        private val batterySaverCheckDelay = 15.seconds
        private val locationRequestDelay = 1.seconds
        private val durationUpdateInterval = 1.seconds
    }
}
