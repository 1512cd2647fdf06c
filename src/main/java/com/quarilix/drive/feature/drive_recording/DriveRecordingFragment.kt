/*
 * Shows a drive while it is being recorded. onViewCreated starts recording, binds to the recording
 * service and passes its binder to the view model. After that, every change of the recorded
 * mileage refreshes the distance, time and deduction texts and redraws the route polyline. The map
 * arrives asynchronously after getMapAsync in onResume, and onDestroyView drops every map object
 * so the next view starts again. The camera follows the last waypoint only while the view model's
 * tracking flag is set; a drag clears the flag and the my-location button sets it again. Stopping
 * saves the drive, shows the whole route, reports any failure and tells the shared view model the
 * fragment is done.
 */
package com.quarilix.drive.feature.drive_recording

import android.Manifest
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.ServiceConnection
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope

import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener
import com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE
import com.google.android.gms.maps.GoogleMap.OnMyLocationButtonClickListener
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory.HUE_GREEN
import com.google.android.gms.maps.model.BitmapDescriptorFactory.HUE_RED
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.quarilix.drive.R
import com.quarilix.drive.common.analytics.AnalyticsManager
import com.quarilix.drive.common.core.BaseFragment
import com.quarilix.drive.common.di.component.DaggerViewComponent
import com.quarilix.drive.common.error.showMileageSaveErrorDialog
import com.quarilix.drive.common.extension.center
import com.quarilix.drive.common.extension.startDriveRecording
import com.quarilix.drive.common.location.PermissionRequestDialog
import com.quarilix.drive.common.permissions.Permission
import com.quarilix.drive.common.permissions.PermissionHandler
import com.quarilix.drive.common.ui.viewBinding
import com.quarilix.drive.common.util.AndroidVersionHandler
import com.quarilix.drive.common.util.IntentUtil
import com.quarilix.drive.core.result.StrideFailure
import com.quarilix.drive.core.result.error.NoWaypointsError
import com.quarilix.drive.data.model.mileage.RecordedMileage
import com.quarilix.drive.data.source.profession.legacy.ProfessionRepository
import com.quarilix.drive.databinding.DriveRecordingFragmentBinding

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import kotlin.math.abs
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Displays the user's current drive in progress.
 */
class DriveRecordingFragment : BaseFragment(), OnMapReadyCallback,
    OnMyLocationButtonClickListener, OnCameraMoveStartedListener {

    /**
     * Like the other injected fields, this is set by setupComponent during onAttach, so nothing
     * may read it before the fragment is attached.
     */
    @Inject
    lateinit var viewModelFactory: DriveRecordingViewModel.Factory

    @Inject
    lateinit var professionRepository: ProfessionRepository

    /**
     * Decides whether the notification permission flow runs at all, and is passed to the
     * background location dialog and its click handler.
     */
    @Inject
    lateinit var versionHandler: AndroidVersionHandler

    /**
     * Checked in onMapReady before the my-location layer is turned on.
     */
    @Inject
    lateinit var permissionHandler: PermissionHandler

    private val binding: DriveRecordingFragmentBinding by viewBinding(
        DriveRecordingFragmentBinding::bind
    )

    /**
     * Scoped to this fragment, while the shared model below is scoped to the activity, so the
     * expanded state and the done signal are visible to the host.
     */
    private val viewModel: DriveRecordingViewModel by fragmentViewModel()
    private val driveRecordingSharedViewModel: DriveRecordingSharedViewModel by activityViewModel()

    /**
     * Null means no start marker has been drawn on the current map yet; subscribeToViewModel
     * retries on each mileage update until a first waypoint exists.
     */
    private var startMarker: Marker? = null
    /**
     * Stays null until onMapReady, so route updates that arrive before the map is ready change
     * nothing.
     */
    private var polyline: Polyline? = null
    private var googleMap: GoogleMap? = null
    private lateinit var mapFragment: SupportMapFragment
    /**
     * Holds the result of bindService so that onDestroyView unbinds only a connection that was
     * registered, because unbindService throws IllegalArgumentException for an unknown connection.
     */
    private var isServiceBound = false
    /**
     * True from onResume until the completion callback in centerMap runs; the refresh timer reads
     * it from its own thread.
     */
    private var isRefreshing = false
    private var refreshTimer: Timer? = null

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, iBinder: IBinder) {
            // Assumes the service's onBind returns a DriveRecordingBinder; any other binder type
            // would throw ClassCastException here.
            viewModel.onServiceConnected(iBinder as DriveRecordingBinder)
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
            viewModel.onServiceDisconnected()
        }
    }

    override val layoutId = R.layout.drive_recording_fragment

    override fun setupComponent() =
        DaggerViewComponent.builder().userComponent(userComponent).build().inject(this)

    /**
     * Returns without drawing anything when there are no waypoints; unlike the start marker, the
     * finish marker is not kept in a field.
     */
    private fun addFinishMarker() {
        val finishPoint =
            withState(viewModel) { it.currentRecordedMileage.waypoints.lastOrNull()?.toLatLng() }
                ?: return
        googleMap?.addMarker(
            MarkerOptions()
                .position(finishPoint)
                .icon(BitmapDescriptorFactory.defaultMarker(HUE_RED))
        )
    }

    private fun addStartMarker() {
        val startPoint =
            withState(viewModel) { it.currentRecordedMileage.waypoints.firstOrNull()?.toLatLng() }
                ?: return
        startMarker = googleMap?.addMarker(
            MarkerOptions()
                .position(startPoint)
                .icon(BitmapDescriptorFactory.defaultMarker(HUE_GREEN))
        )
    }

    /**
     * Moves the camera to the last waypoint and does nothing when there are no waypoints or no map
     * yet. In that case the spinner that onResume set stays on and isRefreshing stays true.
     */
    private fun centerMap() {
        val center =
            withState(viewModel) { it.currentRecordedMileage.waypoints.lastOrNull()?.toLatLng() }
        val myMap = googleMap

        if (center != null && myMap != null) {
            val currentCenter = myMap.cameraPosition.target
            // Animates only short moves on a map that is already visible. For example, a camera at
            // 40.0,-75.0 and a waypoint at 40.3,-75.2 differ by 0.3 and 0.2, so the move is
            // animated. A waypoint at 41.0 differs by 1.0 in latitude, so the camera jumps
            // instead.
            val shouldAnimate: Boolean =
                abs(currentCenter.latitude - center.latitude) < ANIMATE_DISTANCE_THRESHOLD &&
                    abs(currentCenter.longitude - center.longitude) < ANIMATE_DISTANCE_THRESHOLD &&
                    binding.map.visibility == View.VISIBLE

            myMap.center(center, shouldAnimate) {
                // The callback can fire after the view is gone, so the binding is touched only
                // while a view exists; this is what ends the loading state that onResume started.
                if (view != null) {
                    binding.map.visibility = View.VISIBLE
                    binding.mapRefresh.isRefreshing = false
                    isRefreshing = false
                }
            }
        }
    }

    private fun getBackgroundLocationClickListener() =
        PermissionRequestDialog.backgroundLocationHandler(requireActivity(), versionHandler)

    // Built once so that isShowing/dismiss act on the dialog that was actually shown
    private val backgroundLocationDialog: Dialog by lazy {
        PermissionRequestDialog.backgroundLocationDialog(
            requireContext(), versionHandler, getBackgroundLocationClickListener()
        )
    }

    /**
     * Builds a new dialog on each call. The dialog cannot be cancelled; Settings opens this app's
     * details page in a fresh task, and Skip only closes the dialog.
     */
    private fun getNotificationPermissionDialog(): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.notification_permission_request_title)
            .setMessage(R.string.notification_permission_request_body)
            .setCancelable(false)
            .setPositiveButton(R.string.settings) { _, _ ->
                startActivity(
                    IntentUtil.Builder(requireActivity())
                        .action(ACTION_APPLICATION_DETAILS_SETTINGS)
                        .data(Uri.fromParts("package", requireActivity().packageName, null))
                        .flags(
                            FLAG_ACTIVITY_CLEAR_TASK or
                                FLAG_ACTIVITY_NEW_TASK
                        )
                        .build()
                        .intent()
                )
            }
            .setNegativeButton(R.string.notification_permission_skip) { _, _ -> }
            .create()
    }

    // Built once so that isShowing/dismiss act on the dialog that was actually shown
    private val permissionErrorDialog: Dialog by lazy {
        // Cannot be cancelled, so the user must either open settings to grant location or stop and
        // save the drive.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.location_permission_denied_dont_ask_again_dialog_title)
            .setMessage(R.string.location_permission_denied_dont_ask_again_dialog_description)
            .setCancelable(false)
            .setPositiveButton(R.string.settings) { _, _ ->
                startActivity(
                    IntentUtil.Builder(requireActivity())
                        .action(ACTION_APPLICATION_DETAILS_SETTINGS)
                        .data(Uri.fromParts("package", requireActivity().packageName, null))
                        .flags(
                            FLAG_ACTIVITY_CLEAR_TASK or
                                FLAG_ACTIVITY_NEW_TASK
                        )
                        .build()
                        .intent()
                )
            }
            .setNegativeButton(R.string.stop_tracking) { _, _ -> stopAndSave() }
            .create()
    }

    /**
     * Returns null when the fragment is detached. OK, Cancel and back each report the same mileage
     * to the view model, each with a different feedback action.
     */
    private fun showDriveFeedbackDialog(recordedMileage: RecordedMileage): AlertDialog? {
        return context?.let { context ->
            AlertDialog.Builder(context)
                .setTitle(R.string.drive_quality_feedback_dialog_title)
                .setPositiveButton(R.string.good) { _, _ ->
                    viewModel.onDriveQualityDialogResponse(
                        recordedMileage = recordedMileage,
                        feedbackAction = AnalyticsManager.DriveQualityFeedbackAction.GOOD
                    )
                }
                .setNegativeButton(R.string.bad) { _, _ ->
                    viewModel.onDriveQualityDialogResponse(
                        recordedMileage = recordedMileage,
                        feedbackAction = AnalyticsManager.DriveQualityFeedbackAction.BAD
                    )
                }
                .setOnCancelListener { _ ->
                    viewModel.onDriveQualityDialogResponse(
                        recordedMileage = recordedMileage,
                        feedbackAction = AnalyticsManager.DriveQualityFeedbackAction.CANCEL
                    )
                }
                .show()
        }
    }

    /**
     * Fits the camera around all waypoints with the trip summary padding. It relies on
     * mapFragment, which onResume sets.
     */
    private fun showFullRoute() {
        withState(viewModel) {
            val routePoints =
                it.currentRecordedMileage.waypoints.map { waypoint -> waypoint.toLatLng() }
            googleMap?.center(routePoints, mapFragment, resources.getDimensionPixelSize(R.dimen.map_trip_summary_padding))
        }
    }

    /**
     * Shown when a save fails because the drive recorded no waypoints.
     */
    private fun showNoWaypointsErrorDialog(context: Context): AlertDialog {
        return AlertDialog.Builder(context)
            .setTitle(R.string.drive_save_error_dialog_title)
            .setMessage(context.getString(R.string.no_waypoints_error_message))
            .setNeutralButton(R.string.got_it, null)
            .show()
    }

    /**
     * Disables the button first so that repeated taps cannot start a second save while this one is
     * pending.
     */
    private fun stopAndSave() = lifecycleScope.launch {
        binding.stopAndSave.apply {
            isEnabled = false
            setLoading(true)
        }

        // Runs the stop and save as a child coroutine, so the markers and full route below are
        // drawn from the current state before waiting for the result.
        val recordedMileage = async { viewModel.onStopPressed() }

        addFinishMarker()
        showFullRoute()

        val result = recordedMileage.await()
        // A NoWaypointsError gets its own dialog; any other failure shows the generic save error,
        // filled with the distance text currently on screen.
        if (result is StrideFailure) {
            if (result.error is NoWaypointsError) {
                context?.run {
                    showNoWaypointsErrorDialog(this)
                }
            } else {
                context?.run {
                    showMileageSaveErrorDialog(
                        binding.driveRecordingDistance.text.toString()
                    )
                }
            }
        }
        // Reached after both success and failure, so the host is always told the recording screen
        // is finished.
        driveRecordingSharedViewModel.driveFragmentDone()
    }

    /**
     * Each emission first dismisses both dialogs, so at most one is ever visible and none lingers
     * after the permission state changes. Missing foreground location wins over everything else.
     * The background dialog needs the missing permission, the state flag and a system rationale
     * all at once, and showing it is reported back to the view model.
     */
    private fun subscribeToLocationPermissions() {
        viewModel.selectSubscribe(
            DriveRecordingState::hasLocationPermission,
            DriveRecordingState::hasBackgroundLocationPermission,
            DriveRecordingState::showBackgroundLocationDialog
        ) { hasLocationPermission, hasBackgroundLocationPermission, showBackgroundLocationDialog ->
            if (permissionErrorDialog.isShowing) {
                permissionErrorDialog.dismiss()
            }

            if (backgroundLocationDialog.isShowing) {
                backgroundLocationDialog.dismiss()
            }

            if (!hasLocationPermission) {
                permissionErrorDialog.show()
            } else if (!hasBackgroundLocationPermission && showBackgroundLocationDialog &&
                shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            ) {
                backgroundLocationDialog.show()
                viewModel.backgroundLocationDialogShown()
            }
        }
    }

    /**
     * Runs only on Android 13 or later, where POST_NOTIFICATIONS is a runtime permission. When a
     * rationale is due, the user sees the custom dialog; otherwise the activity asks directly with
     * request code 1, so the result goes to the activity's callback rather than this fragment's.
     * In both cases the view model is told the dialog was shown.
     */
    private fun subscribeToNotificationPermissions() {
        if (versionHandler.isAndroidTOrLater()) {
            viewModel.selectSubscribe(
                DriveRecordingState::hasNotificationPermission,
                DriveRecordingState::showNotificationDialog
            ) { hasNotificationPermission, showNotificationDialog ->
                if (!hasNotificationPermission && showNotificationDialog) {
                    if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                        getNotificationPermissionDialog().show()
                    } else {
                        requireActivity().requestPermissions(
                            arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                            1
                        )
                    }
                    viewModel.notificationDialogShown()
                }
            }
        }
    }

    private fun subscribeToViewModel() {
        driveRecordingSharedViewModel.selectSubscribe(DriveRecordingSharedState::isDriveExpanded) {
            if (it) {
                binding.driveRecordingToolbarAction.setImageResource(R.drawable.ic_down)
                binding.driveRecordingToolbarTitle.text = getString(R.string.tracking_miles)
                binding.driveRecordingToolbar.setBackgroundResource(R.drawable.toolbar_selector)
                binding.movingCar.visibility = View.GONE
            } else {
                binding.driveRecordingToolbarAction.setImageResource(R.drawable.ic_up)
                binding.driveRecordingToolbar.setBackgroundResource(R.drawable.drive_recording_bar)
                binding.movingCar.visibility = View.VISIBLE
            }
        }

        // Fires on each change of the recorded mileage and drives every live text plus the map
        // route.
        viewModel.selectSubscribe(DriveRecordingState::currentRecordedMileage) { currentMileage ->
            binding.driveRecordingTotalTaxDeduction.text =
                currentMileage.estimatedOrFinalDeduction.toString()
            binding.driveRecordingTime.text = currentMileage.durationString()
            binding.driveRecordingDistance.text = currentMileage.distanceMiles.toString()

            // Reads the shared state at the moment of the update, so the collapsed toolbar title
            // keeps ticking with the duration while the expanded title stays fixed.
            withState(driveRecordingSharedViewModel) { isExpanded ->
                if (!isExpanded.isDriveExpanded) {
                    binding.driveRecordingToolbarTitle.text = currentMileage.durationString()
                }
            }

            if (startMarker == null) addStartMarker()

            val routePoints =
                currentMileage.waypoints.map { it.toLatLng() }
            updateMap(routePoints)
        }

        subscribeToLocationPermissions()
        subscribeToNotificationPermissions()
    }

    /**
     * Replaces all points of the polyline with the full route each time; the camera follows only
     * while tracking is on.
     */
    private fun updateMap(latLngList: List<LatLng>) {
        polyline?.points = latLngList

        withState(viewModel) { if (it.isTracking) centerMap() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here, before onViewCreated and onResume use the injected fields.
        setupComponent()
    }

    override fun onCameraMoveStarted(reason: Int) {
        // Only user gestures stop tracking; camera moves made by centerMap leave the tracking flag
        // unchanged.
        if (reason == REASON_GESTURE) {
            viewModel.setMapTracking(false)
        }
    }

    /**
     * Unbinds the connection made in onViewCreated. The map objects belong to the view's child
     * fragment, so they are cleared and rebuilt for the next view.
     */
    override fun onDestroyView() {
        if (isServiceBound) {
            requireContext().unbindService(serviceConnection)
            isServiceBound = false
        }
        googleMap = null
        startMarker = null
        polyline = null

        super.onDestroyView()
    }

    /**
     * The my-location layer is enabled only with location permission, since setMyLocationEnabled
     * throws a SecurityException without it.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        if (permissionHandler.checkPermission(Permission.LOCATION)) {
            googleMap.setMyLocationEnabled(true)
        }
        googleMap.setBuildingsEnabled(false)
        googleMap.setIndoorEnabled(false)
        googleMap.setTrafficEnabled(false)
        googleMap.setOnCameraMoveStartedListener(this)
        googleMap.setOnMyLocationButtonClickListener(this)
        this.googleMap = googleMap

        // in case of resume, keep putting the map in the current tracker position
        centerMap()

        // The polyline starts with no points and fills on the next mileage update.
        polyline = googleMap.addPolyline(userComponent.polylineOptions())
    }

    /**
     * Returning true consumes the click, so the map's default move to the device location does not
     * run; centerMap centers on the last waypoint instead.
     */
    override fun onMyLocationButtonClick(): Boolean {
        viewModel.setMapTracking(true)
        centerMap()
        return true
    }

    /**
     * Stops the pending check so that nothing is logged while the fragment is paused.
     */
    override fun onPause() {
        refreshTimer?.cancel()
        refreshTimer = null
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Hides the map behind the refresh spinner until centerMap's completion callback reveals
        // it.
        binding.map.visibility = View.INVISIBLE
        binding.mapRefresh.isRefreshing = true
        isRefreshing = true
        val optionsFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        optionsFragment.getMapAsync(this)
        mapFragment = optionsFragment

        // Checked again on each resume, because the user may have changed the permission in system
        // settings meanwhile.
        viewModel.updateHasLocationPermission()

        refreshTimer?.cancel()
        refreshTimer = Timer()
        // Runs once, 30 seconds later, on the timer's own thread, and only logs to Crashlytics
        // when the map still has not finished its first centering.
        refreshTimer?.schedule(object : TimerTask() {
            override fun run() {
                if (isRefreshing) {
                    FirebaseCrashlytics.getInstance()
                        .log("DriveRecordingFragment: map still refreshing after 30s")
                }
            }
        }, MAP_REFRESH_THRESHOLD)
    }

    /**
     * Subscriptions are set up before the service binding, so state changes that follow the
     * binding are already observed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeToViewModel()
        driveRecordingSharedViewModel.expandDrive()
        val context = requireActivity()
        context.startDriveRecording()
        // Flags 0 leave out BIND_AUTO_CREATE, so this binding does not create the service; the
        // connection comes up only while the service is running.
        isServiceBound = context.bindService(
            DriveRecordingService.startRecordingIntent(context),
            serviceConnection,
            0
        )
        binding.driveRecordingToolbar.setOnClickListener {
            driveRecordingSharedViewModel.onToolbarPressed()
        }
        binding.stopAndSave.setOnClickListener { stopAndSave() }
    }

    companion object {

        /**
         * Thirty seconds, in milliseconds, before a still-refreshing map is logged.
         */
        private const val MAP_REFRESH_THRESHOLD = 30000L
        /**
         * Compared separately against the latitude and longitude differences, in degrees.
         */
        private const val ANIMATE_DISTANCE_THRESHOLD = 0.5

        fun newInstance() = DriveRecordingFragment()
    }
}
