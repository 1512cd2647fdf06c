/*
 * Shows a read-only receipt for one mileage entry, drawn with Jetpack Compose inside a fragment.
 * onCreate passes the navigation argument to the Mavericks view model. onCreateView renders
 * MileageReceiptScreen from the collected state, and onResume asks the view model to check for an
 * updated copy of the entry by id. Recorded entries show elapsed time and, when waypoints exist, a
 * map with start and end markers; the map's MapView follows the lifecycle through an observer.
 * Other entries show start and end addresses instead. The edit menu item and taps on the map open
 * other activities, passing copies of the entry.
 */
package com.quarilix.drive.feature.deduction_receipt

import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.quarilix.drive.R
import com.quarilix.drive.common.core.BaseFragment
import com.quarilix.drive.common.di.component.DaggerViewComponent
import com.quarilix.drive.common.extension.center
import com.quarilix.drive.common.ui.view.expense.ReceiptBackground
import com.quarilix.drive.common.ui.view.expense.ReceiptDateAmountComposable
import com.quarilix.drive.common.ui.view.expense.ReceiptMainDataComposable
import com.quarilix.drive.common.ui.view.expense.ReceiptSubDataComposable
import com.quarilix.drive.common.util.DateTimeUtil
import com.quarilix.drive.data.model.mileage.LegacyMileage
import com.quarilix.drive.feature.EnterpriseActivityViewModel
import com.quarilix.drive.feature.drive_summary.DriveSummaryActivity
import com.quarilix.drive.feature.drive_summary.DriveSummaryMapActivity
import com.quarilix.drive.feature.mileage.MileageActivity
import kotlinx.coroutines.launch
import java.text.NumberFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MileageReceiptFragment : BaseFragment() {
    /**
     * No layout resource is used, because onCreateView builds and returns a ComposeView itself.
     */
    override val layoutId = 0

    private val args : MileageReceiptFragmentArgs by navArgs()
    /**
     * Filled by the Dagger injection in setupComponent.
     */
    @Inject lateinit var viewModelFactory: MileageReceiptViewModel.Factory
    private val enterpriseViewModel: EnterpriseActivityViewModel by activityViewModel()

    /**
     * Fragment-scoped state holder; the composables, menu handlers and onResume all read the
     * current mileage from it.
     */
    internal val viewModel: MileageReceiptViewModel by fragmentViewModel()

    @Composable
    fun MapEmptyState() {
        // Drawn in place of the map when the entry has no waypoints; FillWidth scales the image to
        // the full width and keeps its aspect ratio.
        Image(
            painterResource(R.drawable.img_map_empty_state),
            contentDescription = stringResource(R.string.map_empty_state_desc),
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
    }

    @Composable
    fun MapWithStartEnd(latLngList: List<LatLng>) {
        val mapView = rememberMapViewWithLifecycle()
        // Reassigned on every map callback, so it only ever points at the map of the current
        // update.
        var map: GoogleMap? = null
        AndroidView(
            { mapView },
            modifier = Modifier
                .padding(vertical = 16.dp)
                .fillMaxWidth()
                .height(204.dp),
            update = { view ->
                view.getMapAsync { googleMap ->
                    map = googleMap
                    // Each update clears earlier markers and polylines first, so recompositions do
                    // not stack duplicate drawings.
                    googleMap.clear()
                    // The polyline starts with options from the user component; its points are set
                    // after the markers, once the map is configured.
                    val polyline = map!!.addPolyline(userComponent.polylineOptions())
                    map?.apply {
                        isBuildingsEnabled = false
                        setIndoorEnabled(false)
                        isTrafficEnabled = false
                        setOnMapClickListener { openMap() }
                        // The first waypoint gets a hue 120 (green) marker and the last a hue 0
                        // (red) marker; with a single waypoint both markers sit on the same spot.
                        addMarker(
                            MarkerOptions()
                                .position(latLngList.first())
                                .icon(BitmapDescriptorFactory.defaultMarker(120.0f))
                        )
                        addMarker(
                            MarkerOptions()
                                .position(latLngList.last())
                                .icon(BitmapDescriptorFactory.defaultMarker(0.0f))
                        )
                    }
                    polyline.points = latLngList
                    // Passes every route point together with the view's pixel height, width and a
                    // padding dimension to the center extension.
                    map?.center(
                        latLngList,
                        view.height,
                        view.width,
                        view.resources.getDimensionPixelSize(R.dimen.map_trip_summary_padding),
                    )
                }
            }
        )
    }

    @Composable
    fun MileageMap() {
        // withState reads a one-time snapshot rather than observing changes; a null mileage or
        // null waypoints yields null.
        val latLngList =
            withState(viewModel) { it.mileage?.waypoints?.map { waypoint -> waypoint.toLatLng() } }
        // Null and empty lists both fall back to the empty state, which keeps first() and last()
        // in MapWithStartEnd from throwing on an empty list.
        if (!latLngList.isNullOrEmpty()) {
            MapWithStartEnd(latLngList = latLngList)
        } else {
            MapEmptyState()
        }
    }

    @Composable
    fun MileageReceiptScreen(state: State<MileageReceiptState>) {
        // Nothing is drawn until the state holds a mileage.
        state.value.mileage?.let {
            Column(
                modifier = Modifier
                    .padding(24.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Shows the finish date without the year, and the deductible amount in the default
                // locale's currency format.
                ReceiptDateAmountComposable(
                    DateTimeUtil.getRelativeDateTimeString(
                        requireContext(),
                        it.finishedOn,
                        withYearText = false
                    ),
                    NumberFormat.getCurrencyInstance().format(it.deductibleAmount)
                )
                // Two decimals in the default locale, for example 12.3456 becomes "12.35 mi" in an
                // English locale.
                val mileageAmountInMiles = "${String.format(Locale.getDefault(), "%.2f", it.distanceMiles)} mi"
                // For recorded entries, elapsed time is finish minus start in milliseconds,
                // converted to seconds. For example, 5,025,000 ms becomes 5025 s and is shown as
                // "1:23:45". Both dates must be non-null here, or !! throws.
                if (it.entryType == "recorded") {
                    ReceiptMainDataComposable(
                        stringResource(R.string.time),
                        DateUtils.formatElapsedTime(
                            TimeUnit.MILLISECONDS.toSeconds(
                                it.finishedOn!!.time - it.startedOn!!.time
                            )
                        )
                    )
                } else {
                    val checkedStartAddress = it.startAddress
                    val checkedFinishAddress = it.finishAddress
                    // The address rows appear only when both addresses are present; if either is
                    // missing, neither row is shown.
                    if (checkedStartAddress != null && checkedFinishAddress != null) {
                        ReceiptMainDataComposable(
                            stringResource(R.string.start),
                            checkedStartAddress.toString()
                        )
                        ReceiptMainDataComposable(
                            stringResource(R.string.end),
                            checkedFinishAddress.toString()
                        )
                    }
                }
                ReceiptMainDataComposable(
                    stringResource(R.string.distance),
                    mileageAmountInMiles
                )
                // Shows an empty value when the state has no profession name.
                ReceiptMainDataComposable(
                    stringResource(R.string.job),
                    state.value.professionName ?: ""
                )
                ReceiptSubDataComposable(
                    stringResource(R.string.note),
                    it.description
                )
                // Only recorded entries get a map; whether it shows the route or the empty-state
                // image depends on the waypoints.
                if (it.entryType == "recorded") {
                    MileageMap()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu would not be called and the edit item would not
        // appear.
        setHasOptionsMenu(true)
        // Seeds the view model from the navigation argument before any view is created.
        viewModel.setMileage(args.mileage)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.deduction_receipt_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setContent {
            // The primary colour is applied as the background before the 16dp padding, so the
            // padding area is coloured too.
            Box(MaterialTheme
                .colors
                .primary
                .let { Modifier.background(it) }
                .padding(16.dp),
                contentAlignment = Alignment.Center
            ) {
                ReceiptBackground()
                // collectAsState recomposes the screen on every state change, so refreshed data
                // appears without extra wiring.
                MileageReceiptScreen(viewModel.collectAsState())
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Only the edit item is handled here; any other item goes to the superclass.
            R.id.action_edit -> {
                navigateToEditMileage()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onViewScreen()
        withState(viewModel) {
            // Runs on each resume, using the id from the current state; the id is null when no
            // mileage is loaded.
            lifecycleScope.launch { viewModel.checkForUpdatedMileage(it.mileage?.id) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title goes through the activity-scoped view model, which is shared with the hosting
        // activity.
        enterpriseViewModel.setToolbarTitle(getString(R.string.mileage))
    }

    @Composable
    fun rememberMapViewWithLifecycle(): MapView {
        val context = LocalContext.current
        // remember keeps one MapView across recompositions, so map state is not rebuilt on each
        // recomposition.
        val mapView = remember {
            MapView(context).apply {
                id = R.id.map
            }
        }

        val lifecycle = LocalLifecycleOwner.current.lifecycle
        // The observer lives only while this composable is in composition, or until the lifecycle
        // or MapView key changes. On addObserver, the lifecycle replays the events up to its
        // current state, so the MapView catches up.
        DisposableEffect(lifecycle, mapView) {
            val mapLifecycleObserver = mapView.getMapLifecycleObserver()
            lifecycle.addObserver(mapLifecycleObserver)
            onDispose {
                lifecycle.removeObserver(mapLifecycleObserver)
            }
        }
        return mapView
    }

    override fun setupComponent() {
        // Injection needs the user component, which also supplies the polyline options used by the
        // map.
        DaggerViewComponent
            .builder()
            .userComponent(userComponent)
            .build()
            .inject(this)
    }

    private fun MapView.getMapLifecycleObserver(): LifecycleEventObserver =
        LifecycleEventObserver { _, event ->
            when (event) {
                // ON_CREATE passes a fresh empty Bundle, so no saved map state is restored. ON_ANY
                // falls to the else branch and throws.
                Lifecycle.Event.ON_CREATE -> onCreate(Bundle())
                Lifecycle.Event.ON_START -> onStart()
                Lifecycle.Event.ON_RESUME -> onResume()
                Lifecycle.Event.ON_PAUSE -> onPause()
                Lifecycle.Event.ON_STOP -> onStop()
                Lifecycle.Event.ON_DESTROY -> onDestroy()
                else -> throw IllegalStateException()
            }
        }

    private fun navigateToEditMileage() {
        withState(viewModel) {
            // Nothing happens without a mileage. Recorded entries open the drive summary with
            // their waypoints emptied, and other entries open the mileage editor with the full
            // entry.
            it.mileage?.let { mileage ->
                if (mileage.entryType == "recorded") {
                    startActivity(DriveSummaryActivity.newIntent(
                        activity,
                        mileage.copy(waypoints = listOf()),
                    ))
                } else {
                    startActivity(MileageActivity.newIntent(activity, mileage))
                }
            }
        }
    }

    private fun openMap() {
        withState(viewModel) {
            val mileage = it.mileage
            // The waypoints are emptied before launch; if the state has no mileage, null is passed
            // instead.
            startActivity(DriveSummaryMapActivity.newIntent(
                activity,
                mileage?.copy(waypoints = listOf()),
                true
            ))
        }
    }
}
