/*
 * Shows one mileage entry with Jetpack Compose, either as a read-only view or as an edit form,
 * inside a fragment. MileageFragment returns a ComposeView whose content is MileageScreen.
 * MileageScreen collects MileageState from MileageViewModel and passes it to Mileage, which picks
 * the recorded, manual or bulk layout from the entry's class and the state's input mode. The edit
 * forms send every change straight back through view model calls such as modifyMileage, modifyJob,
 * modifyNotes and modifyDate, and the toolbar buttons call edit, save, cancel or delete. The
 * fragment watches the edit and delete results, notifies a listener of each success and leaves the
 * screen after a delete.
 */
package com.quarilix.drive.feature.mileage

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.Polyline
import com.google.maps.android.compose.rememberCameraPositionState
import com.quarilix.drive.R
import com.quarilix.drive.common.core.BaseFragment
import com.quarilix.drive.common.di.component.DaggerViewComponent
import com.quarilix.drive.common.extension.popBackStack
import com.quarilix.drive.common.extension.toFormattedString
import com.quarilix.drive.common.extension.withDotDecimalSeparator
import com.quarilix.drive.common.ui.compose.ProfessionsGrid
import com.quarilix.drive.common.ui.compose.SingleDateInputCompact
import com.quarilix.drive.common.ui.compose.StrideColor
import com.quarilix.drive.common.ui.compose.StrideOutlinedTextField
import com.quarilix.drive.common.ui.compose.StrideTheme
import com.quarilix.drive.common.ui.compose.StrideToolbar
import com.quarilix.drive.common.util.CalendarUtil
import com.quarilix.drive.common.util.MileageDecimal
import com.quarilix.drive.common.util.createDatePickerWithAvailableTaxYears
import com.quarilix.drive.common.util.getDateString
import com.quarilix.drive.common.util.setToBeginningOfDay
import com.quarilix.drive.data.model.StrideLocalDate
import com.quarilix.drive.data.model.mileage.BulkMileage
import com.quarilix.drive.data.model.mileage.LegacyMileage
import com.quarilix.drive.data.model.mileage.ManualMileage
import com.quarilix.drive.data.model.mileage.RecordedMileage
import com.quarilix.drive.data.source.irs.IrsRepository
import com.quarilix.drive.data.source.mileage.MileageRepository
import com.quarilix.drive.data.source.profession.ProfessionRepository
import com.quarilix.drive.feature.EnterpriseActivityViewModel
import com.quarilix.drive.feature.drive_summary.DriveSummaryMapActivity
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class MileageFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: MileageViewModel.Factory

    @Inject
    lateinit var mileageRepository: MileageRepository

    @Inject
    lateinit var irsRepository: IrsRepository

    @Inject
    lateinit var professionRepository: ProfessionRepository

    /**
     * The view comes from onCreateView below, which builds a ComposeView instead of inflating a
     * layout resource.
     */
    override val layoutId: Int = 0

    /**
     * Shared with the host activity, so this screen can hide the activity's toolbar.
     */
    val activityViewModel: EnterpriseActivityViewModel by activityViewModel()
    /**
     * Scoped to this fragment; onViewCreated subscribes to its deleteAsync and editAsync results.
     */
    val viewModel: MileageViewModel by fragmentViewModel()

    /**
     * Does not call super, so the returned ComposeView running MileageScreen is the fragment's
     * whole view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = ComposeView(requireContext()).apply { setContent { MileageScreen() } }

    /**
     * Builds a view component on top of the user component and injects the fields above; they stay
     * uninitialised until this runs.
     */
    override fun setupComponent() {
        DaggerViewComponent.builder().userComponent(userComponent).build().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // MileageScreen draws its own StrideToolbar, so the activity's toolbar is hidden to avoid
        // showing two.
        activityViewModel.hideToolbar()
        // Refresh the deduction list after an edit or delete; a delete also closes this screen.
        viewModel.selectSubscribe(MileageState::deleteAsync, MileageState::editAsync) { deleteAsync, editAsync ->
            if (editAsync is Success) setFragmentResult("DEDUCTION_REFRESH", bundleOf())
            if (deleteAsync is Success) {
                // The result is set before popBackStack so that the "DEDUCTION_REFRESH" listener
                // is notified as this screen closes; the bundle is empty because the key alone is
                // the signal.
                setFragmentResult("DEDUCTION_REFRESH", bundleOf())
                popBackStack()
            }
        }
    }
}

/**
 * Builds the view-mode texts for a bulk entry from the saved mileage, never from a pending edit,
 * and sets dateRange so the date row is labelled as a period.
 */
@Composable
fun BulkMileageDetails(
    state: MileageState
) {
    // The cast holds because Mileage calls this only when the entry is a BulkMileage.
    val bulkMileage = state.mileageOriginal as BulkMileage
    val estimatedTaxDeductionText = bulkMileage.estimatedOrFinalDeduction.toString()
    val mileageText = bulkMileage.distanceMiles.getStringValue(3, 0, false)
    // The job name is found by matching professionId; if no profession matches, it is null and
    // SharedViewFields leaves out the job rows.
    val bulkMileageJob = state.professionList.find {
        it.id == bulkMileage.professionId
    }?.displayName
    // Requires a selected tax period, because each of the two selectedTaxPeriod() results is
    // force-unwrapped. Both ends are formatted "MMM d, yyyy" and joined with " - ".
    val taxPeriodText = "${state.selectedTaxPeriod()!!.startDate.getDateString("MMM d, yyyy")} - ${state.selectedTaxPeriod()!!.endDate.getDateString("MMM d, yyyy")}"

    SharedViewFields(
        estimatedTaxDeductionText,
        mileageText,
        taxPeriodText,
        bulkMileageJob,
        notes = bulkMileage.notes,
        dateRange = true,
    )
}

/**
 * Edit form for a bulk entry covering distance, job (only when there is a choice), tax period and
 * notes; each change goes to the view model as it happens.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BulkMileageEdit(
    state: MileageState
) {
    Column(modifier = Modifier.padding(24.dp)) {
        val viewModel: MileageViewModel = mavericksViewModel()

        // Prefers the pending edit and falls back to the saved entry, so the notes field reflects
        // typing before the entry is saved.
        val bulkMileage = (state.modifiedMileage ?: state.mileageOriginal) as BulkMileage
        val currentString = stringResource(id = R.string.mileage_date_current)
        val selectedOption = state.selectedTaxPeriod()
        // The menu lists only the periods other than the selected one; when nothing is selected,
        // no period is filtered out.
        val availablePeriods = state.taxPeriods.filter { it.id != selectedOption?.id }
        // Remembered so the menu stays open across recompositions caused by state updates; tapping
        // the field toggles it and dismissing the menu closes it.
        var expanded by remember { mutableStateOf(false) }
        // False only while the edit request is loading; it picks the colour passed as
        // disabledTextColor.
        val editing = state.editAsync !is Loading

        Text(
            text = stringResource(id = R.string.mileage_details_header_mileage),
            color = StrideColor.textPrimaryDarker,
            fontSize = 16.sp
        )

        // Validation failures from the view model surface here as a Fail in editAsync and mark the
        // field as an error.
        // The saved distance seeds the field; the pending edit is not fed back, or each keystroke
        // would replace the text with the parsed number.
        MileageTextField(
            initialState = (state.mileageOriginal as BulkMileage).distanceMiles.double.toString(),
            changeHandler = { value ->
                viewModel.modifyMileage(if (value.isEmpty()) 0.0 else value.withDotDecimalSeparator().toDouble())
            },
            hasError = state.editAsync is Fail
        )

        Spacer(modifier = Modifier.height(12.dp))

        // Job
        if (state.professionList.size > 1) {
            // The job header and grid appear only when there are at least two professions; with
            // one or none there is nothing to choose.
            Text(
                text = stringResource(id = R.string.mileage_details_header_job),
                color = StrideColor.textPrimaryDarker,
                fontSize = 16.sp
            )
            // Each pick in the grid is passed to modifyJob.
            ProfessionsGrid(state.professionList, viewModel::modifyJob, Modifier.padding(vertical = 8.dp))
            Spacer(modifier = Modifier.height(12.dp))
        }

        Text(
            text = stringResource(id = R.string.mileage_details_header_period),
            color = StrideColor.textPrimaryDarker,
            fontSize = 16.sp
        )

        // Existing period fields dropdown
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = { expanded = !expanded },
            modifier = Modifier.padding(vertical = 8.dp)
        ) {
            // The read-only field shows the selected period, built with the localized "current"
            // label; its empty onValueChange means only the menu is meant to change it.
            val selectedPeriodStr = selectedOption.toDisplayedDateRange(currentString)
            OutlinedTextField(
                value = selectedPeriodStr,
                onValueChange = {},
                readOnly = true,
                trailingIcon = { Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null) },
                singleLine = true,
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    disabledTextColor = if (editing) Color.Black else Color.LightGray,
                    focusedBorderColor = StrideColor.accentPrimary
                )
            )
            ExposedDropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false }
            ) {
                availablePeriods.forEach { taxPeriod ->
                    DropdownMenuItem(onClick = {}) {
                        Text(text = taxPeriod.toDisplayedDateRange(currentString))
                    }
                }
            }
        }

        Spacer(modifier = Modifier.height(12.dp))

        // Notes are capped at 200 characters before reaching modifyNotes: pasting 250 characters
        // keeps only the first 200.
        StrideOutlinedTextField(
            value = bulkMileage.notes ?: "",
            onValueChange = { input ->
                if (input.length > 200) { viewModel.modifyNotes(input.take(200))}
                else viewModel.modifyNotes(input)
            },
            modifier = Modifier.fillMaxWidth(),
            minLines = 4,
            maxLines = 4,
            label = stringResource(id = R.string.mileage_description_label),
            placeholder = stringResource(id = R.string.mileage_description_hint)
        )
    }
}

/**
 * Builds the view-mode texts for a manual entry; the date row shows a single day formatted "MMMM
 * d, yyyy" with the full month name.
 */
@Composable
fun ManualMileageDetails(
    state: MileageState
) {
    val manualMileage = state.mileageOriginal as ManualMileage
    val estimatedTaxDeductionText = manualMileage.estimatedOrFinalDeduction.toString()
    val mileageText = manualMileage.distanceMiles.getStringValue(3, 0, false)
    val manualMileageJob = state.professionList.find {
        it.id == manualMileage.professionId
    }?.displayName
    // The month is passed as monthValue minus one, so for an entry in March (monthValue 3)
    // StrideLocalDate receives 2.
    val dateText = StrideLocalDate(
        manualMileage.date.year, manualMileage.date.monthValue - 1, manualMileage.date.dayOfMonth
    ).getDateString("MMMM d, yyyy")

    SharedViewFields(
        estimatedTaxDeductionText,
        mileageText,
        dateText,
        manualMileageJob,
        notes = manualMileage.notes
    )
}

/**
 * Edit form for a manual entry; unlike the bulk form, it checks the distance against an upper
 * bound and offers a date picker instead of a period menu.
 */
@Composable
fun ManualMileageEdit(
    state: MileageState
) {
    Column(modifier = Modifier.padding(24.dp)) {
        val viewModel: MileageViewModel = mavericksViewModel()

        val manualMileage = (state.modifiedMileage ?: state.mileageOriginal) as ManualMileage
        // False only while the edit request is loading; it disables the date input so the date
        // cannot be changed during a save.
        val editing = state.editAsync !is Loading

        // Move the calendar to the mileage's day only to read the selected date, then restore it
        val calendar = CalendarUtil.getInstance()
        val now = calendar.time
        // YEAR is set before DAY_OF_YEAR so the day number counts within the entry's own year; day
        // 60, for example, lands on the correct date whether or not that year is a leap year.
        calendar.apply {
            set(Calendar.YEAR, manualMileage.date.year)
            set(Calendar.DAY_OF_YEAR, manualMileage.date.dayOfYear)
            setToBeginningOfDay()
        }
        val selectedDate = calendar.time
        calendar.time = now

        val context = LocalContext.current
        // The picker opens on selectedDate and sends the chosen date to modifyDate. It is not
        // wrapped in remember, so it is built again on every recomposition.
        val datePicker = calendar.createDatePickerWithAvailableTaxYears(context, viewModel::modifyDate, selectedDate)

        Text(
            text = stringResource(id = R.string.mileage_details_header_mileage),
            color = StrideColor.textPrimaryDarker,
            fontSize = 16.sp
        )

        MileageTextField(
            initialState = manualMileage.distanceMiles.getStringValue(3, 0, false, false),
            changeHandler = { value ->
                if (value.isEmpty()) {
                    // An emptied field sends 0.0 instead of trying to parse an empty string.
                    viewModel.modifyMileage(0.0)
                } else {
                    // Values above 1500 never reach modifyMileage: typing 1600 calls setError with
                    // MAXIMUM, so that keystroke does not update the distance. A value of exactly
                    // 1500 is accepted.
                    if (value.withDotDecimalSeparator().toDouble() > 1500) {
                        viewModel.setError(InputValidationError(ErrorType.MAXIMUM))
                    } else {
                        viewModel.modifyMileage(value.withDotDecimalSeparator().toDouble())
                    }
                }
            },
            hasError = state.editAsync is Fail
        )
        // Picks the message from the failure: EMPTY gives the zero-distance text, any other
        // validation type such as MAXIMUM gives the size text, and any other error gives the
        // general message.
        if (state.editAsync is Fail) {
            val errorMessage = state.editAsync.error.let {
                when {
                    it is InputValidationError -> when (it.errorType) {
                        ErrorType.EMPTY -> stringResource(id = R.string.mileage_add_error_zero)
                        else -> stringResource(id = R.string.mileage_add_error_size)
                    }
                    else -> stringResource(id = R.string.general_error_message)
                }
            }
            Text(
                text = errorMessage,
                color = StrideColor.error,
                fontSize = 16.sp
            )
        }

        // Job
        Spacer(modifier = Modifier.height(18.dp))
        // As in the bulk form, the job grid appears only when there are at least two professions.
        if (state.professionList.size > 1) {
            Text(
                text = stringResource(id = R.string.mileage_details_header_job),
                color = StrideColor.textPrimaryDarker,
                fontSize = 16.sp
            )
            ProfessionsGrid(state.professionList, viewModel::modifyJob, Modifier.padding(vertical = 8.dp))
            Spacer(modifier = Modifier.height(12.dp))
        }

        Text(text = stringResource(id = R.string.mileage_details_header_date), color = StrideColor.textPrimaryDarker, fontSize = 16.sp)

        // The edit form shows the date with a short month ("MMM d, yyyy"), while the view mode
        // uses the full month name.
        val dateStringY = StrideLocalDate(
            manualMileage.date.year, manualMileage.date.monthValue - 1, manualMileage.date.dayOfMonth
        ).getDateString("MMM d, yyyy")

        // Tapping the date shows the picker built above; enabled follows editing, so the input is
        // off while a save is loading.
        SingleDateInputCompact(
            displayedDate = dateStringY, enabled = editing, onClickHandler = { datePicker.show() }, modifier = Modifier.padding(vertical = 8.dp)
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Same 200-character cap on notes as in the other edit forms.
        StrideOutlinedTextField(
            value = manualMileage.notes ?: "",
            onValueChange = { input ->
                if (input.length > 200) { viewModel.modifyNotes(input.take(200))}
                else viewModel.modifyNotes(input)
            },
            modifier = Modifier.fillMaxWidth(),
            minLines = 4,
            maxLines = 4,
            label = stringResource(id = R.string.mileage_description_label),
            placeholder = stringResource(id = R.string.mileage_description_hint)
        )
    }
}

/**
 * Chooses one of six layouts from the entry's class and the input mode; any other combination
 * renders an empty Column.
 */
@Composable
fun Mileage(state: MileageState) {
    val inputState = state.inputState
    val mileage = state.mileageOriginal
    val isRecordedMileage = mileage is RecordedMileage
    val isManualMileage = mileage is ManualMileage
    val isBulkMileage = mileage is BulkMileage

    Column {
        when {
            isRecordedMileage && inputState == InputState.VIEW -> RecordedMileageDetails(state)
            isRecordedMileage && inputState == InputState.EDIT -> RecordedMileageEdit(state)
            isManualMileage && inputState == InputState.VIEW -> ManualMileageDetails(state)
            isManualMileage && inputState == InputState.EDIT -> ManualMileageEdit(state)
            isBulkMileage && inputState == InputState.VIEW -> BulkMileageDetails(state)
            isBulkMileage && inputState == InputState.EDIT -> BulkMileageEdit(state)
        }
    }
}

/**
 * Top-level screen: the toolbar's title and actions depend on the input mode, the body is drawn by
 * Mileage, and a snackbar confirms a successful edit.
 */
@Composable
fun MileageScreen() {
    StrideTheme {
        val viewModel: MileageViewModel = mavericksViewModel()
        val state by viewModel.collectAsState()
        val scaffoldState = rememberScaffoldState()
        val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        val context = LocalContext.current
        val inputState = state.inputState

        Scaffold(
            scaffoldState = scaffoldState,
            topBar = {
                StrideToolbar(
                    if (inputState == InputState.VIEW) {
                        // In view mode the title follows the entry type; any entry that is neither
                        // recorded nor bulk gets the manual title.
                        when (state.mileageOriginal) {
                            is RecordedMileage -> R.string.mileage_title_recorded
                            is BulkMileage -> R.string.mileage_title_bulk
                            else -> R.string.mileage_title_manual
                        }
                    } else {
                        R.string.mileage_edit
                    },
                    navigation = Icons.Filled.ArrowBack to {
                        // In view mode the arrow goes back through the back-press dispatcher, and
                        // does nothing if there is no dispatcher owner; in edit mode it calls
                        // cancel instead of leaving.
                        if (inputState == InputState.VIEW) dispatcher?.onBackPressed()
                        else viewModel.cancel()
                    }
                ) {
                    if (inputState == InputState.VIEW) {
                        // Delete asks for confirmation first; only OK calls delete, and the
                        // fragment closes the screen once deleteAsync succeeds.
                        IconButton(onClick = {
                            AlertDialog.Builder(context)
                                .setTitle(R.string.mileage_delete_header)
                                .setMessage(R.string.mileage_delete_message)
                                .setPositiveButton(android.R.string.ok) { _, _ -> viewModel.delete() }
                                .setNegativeButton(android.R.string.cancel) { _, _ -> }
                                .show()
                        }) {
                            Icon(Icons.Filled.Delete, stringResource(R.string.delete), tint = StrideColor.textPrimaryDark)
                        }
                        IconButton(onClick = { viewModel.edit() }) {
                            Icon(Icons.Filled.Edit, stringResource(R.string.edit), tint = StrideColor.textPrimaryDark)
                        }
                    } else {
                        // The save outcome arrives in editAsync, which drives the error state of
                        // the fields, the success snackbar and the fragment's refresh result.
                        TextButton(onClick = { viewModel.save() }) {
                            Text(stringResource(R.string.save).uppercase(), color = StrideColor.textPrimaryDark)
                        }
                    }
                }
            },
            snackbarHost = { SnackbarHost(hostState = scaffoldState.snackbarHostState) }
        ) {
            Mileage(state)

            // Runs while editAsync is Success. The effect launches when this branch enters
            // composition, and editAlertShown is called only after showSnackbar returns, which
            // happens once the snackbar is dismissed or times out.
            if (state.editAsync is Success) {
                val successSnackbarMessage = stringResource(R.string.mileage_edit_success_message)
                LaunchedEffect(scaffoldState.snackbarHostState) {
                    scaffoldState.snackbarHostState.showSnackbar(successSnackbarMessage)
                    viewModel.editAlertShown()
                }
            }
        }
    }
}

/**
 * View-mode layout for a recorded drive: the shared fields with drive time, followed by a route
 * map or a placeholder image, inside a scrolling column.
 */
@Composable
fun RecordedMileageDetails(
    state: MileageState,
) {
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        val context = LocalContext.current
        val recordedMileage = state.mileageOriginal as RecordedMileage

        val driveTime = recordedMileage.duration.toFormattedString()
        // Formats the last recorded instant twice, as a date ("MMMM d, yyyy") and as a 12-hour
        // time with AM/PM ("hh:mm a").
        val mileageLabelText = context.getString(
            R.string.mileage_details_recorded_start_date_time,
            Date.from(recordedMileage.lastRecordedInstant).getDateString("MMMM d, yyyy"),
            Date.from(recordedMileage.lastRecordedInstant).getDateString("hh:mm a")
        )
        val estimatedTaxDeductionText = recordedMileage.estimatedOrFinalDeduction.toString()
        val mileageText = recordedMileage.distanceMiles.getStringValue(3, 0, false)
        // Unlike the manual and bulk views, the job here is the first profession flagged
        // isSelected, not a match on the entry's professionId.
        val jobText = state.professionList.firstOrNull { it.isSelected }?.displayName

        SharedViewFields(
            estimatedTaxDeductionText,
            mileageText,
            mileageLabelText,
            jobText,
            driveTime,
            notes = recordedMileage.notes
        )

        // The map is drawn only when there is at least one point and the distance is not zero;
        // otherwise the placeholder is shown. With a single point, the bounds collapse to that
        // point and both markers sit on it.
        if (state.latLongs.isNotEmpty() && recordedMileage.distanceMiles != MileageDecimal.ZERO) {
            // The bounds cover every recorded point, so the camera starts at the centre of the
            // route's bounding box.
            val bounds = LatLngBounds.Builder().apply {
                state.latLongs.forEach { include(it) }
            }.build()

            // The initial position is computed only when the camera state is first remembered,
            // with a fixed zoom of 10 whatever the length of the route.
            val cameraPositionState = rememberCameraPositionState {
                position = CameraPosition.fromLatLngZoom(
                    bounds.center,
                    10f
                )
            }

            GoogleMap(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(id = R.dimen.map_height))
                    .padding(horizontal = 24.dp, vertical = 12.dp),
                cameraPositionState = cameraPositionState,
                onMapClick = {
                    val mapIntent = Intent(context, DriveSummaryMapActivity::class.java).apply {
                        // The map activity receives only the remote id, wrapped in a LegacyMileage
                        // under the "mileage" key, not the points drawn here.
                        putExtra("mileage", LegacyMileage(id = recordedMileage.remoteId))
                    }

                    context.startActivity(mapIntent)
                }
            ) {
                // Start marker at the first point, with hue 120 (green).
                Marker(
                    state = MarkerState(position = state.latLongs.first()),
                    icon = BitmapDescriptorFactory.defaultMarker(120f)
                )
                // End marker at the last point, with hue 0 (red).
                Marker(
                    state = MarkerState(position = state.latLongs.last()),
                    icon = BitmapDescriptorFactory.defaultMarker(0f)
                )
                // The line joins the points in their stored order.
                Polyline(points = state.latLongs, color = StrideColor.accentSecondary)
            }
        } else {
            // Empty state map
            Box(modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.map_height))
                .padding(horizontal = 24.dp, vertical = 12.dp), contentAlignment = Alignment.Center) {
                // Two images are stacked in the Box: a cropped background and, on top, a magnifier
                // scaled to fit that has no content description.
                Image(
                    painter = painterResource(id = R.drawable.img_map_empty_state),
                    contentDescription = stringResource(id = R.string.map_empty_state_desc),
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )

                Image(
                    painter = painterResource(id = R.drawable.img_map_empty_state_magnifier),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit
                )
            }
        }
    }
}

/**
 * Edit form for a recorded drive; the distance is shown as plain text, so only the job and notes
 * can be changed.
 */
@Composable
fun RecordedMileageEdit(
    state: MileageState
) {
    Column(modifier = Modifier.padding(24.dp)) {
        val viewModel: MileageViewModel = mavericksViewModel()

        // Prefers the pending edit over the saved entry, as the other edit forms do.
        val recordedMileage = (state.modifiedMileage ?: state.mileageOriginal) as RecordedMileage

        Text(
            text = stringResource(id = R.string.mileage_details_header_mileage),
            color = StrideColor.textPrimaryDarker,
            fontSize = 16.sp
        )
        Text(
            text = recordedMileage.distanceMiles.getStringValue(3, 0, false),
            modifier = Modifier.padding(vertical = 8.dp),
            color = StrideColor.textPrimaryDarker,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(8.dp))

        // Job
        if (state.professionList.size > 1) {
            Text(
                text = stringResource(id = R.string.mileage_details_header_job),
                color = StrideColor.textPrimaryDarker,
                fontSize = 16.sp
            )
            ProfessionsGrid(state.professionList, viewModel::modifyJob, Modifier.padding(vertical = 8.dp))
            Spacer(modifier = Modifier.height(8.dp))
        }

        // Same 200-character cap on notes as in the other edit forms.
        StrideOutlinedTextField(
            value = recordedMileage.notes ?: "",
            onValueChange = { input ->
                if (input.length > 200) { viewModel.modifyNotes(input.take(200))}
                else viewModel.modifyNotes(input)
            },
            modifier = Modifier.fillMaxWidth(),
            minLines = 4,
            maxLines = 4,
            label = stringResource(id = R.string.mileage_description_label),
            placeholder = stringResource(id = R.string.mileage_description_hint)
        )
    }
}

/**
 * Read-only column used by all three view modes. Its blocks are deduction, distance, optional
 * drive time, optional job, date or period, and notes; each is a header, a bold value and a 12dp
 * gap.
 */
@Composable
fun SharedViewFields(
    deduction: String,
    distance: String,
    date: String,
    job: String?,
    driveTime: String? = null,
    notes: String?,
    dateRange: Boolean = false,
) {
    Column(modifier = Modifier.padding(18.dp)) {
        Text(
            text = stringResource(id = R.string.mileage_details_header_deduction),
            color = StrideColor.textPrimaryDarker,
            fontSize = 16.sp
        )
        Text(
            text = deduction,
            modifier = Modifier.padding(vertical = 8.dp),
            color = StrideColor.accentPrimary,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold
        )

        Spacer(modifier = Modifier.height(12.dp))

        Text(text = stringResource(id = R.string.mileage_details_header_mileage), color = StrideColor.textPrimaryDarker, fontSize = 16.sp)
        Text(
            text = distance,
            modifier = Modifier.padding(vertical = 8.dp),
            color = StrideColor.textPrimaryDarker,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )

        Spacer(modifier = Modifier.height(12.dp))

        // Only the recorded view passes a drive time, so this block appears only for recorded
        // drives.
        if (driveTime != null) {
            Text(
                text = stringResource(id = R.string.mileage_details_recorded_time_label),
                color = StrideColor.textPrimaryDarker,
                fontSize = 16.sp
            )
            Text(
                text = driveTime,
                modifier = Modifier.padding(vertical = 8.dp),
                color = StrideColor.textPrimaryDarker,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )

            Spacer(modifier = Modifier.height(12.dp))
        }

        // A null job, either from no matching profession or no selected one, hides this whole
        // block.
        if (job != null) {
            Text(
                text = stringResource(id = R.string.mileage_details_header_job),
                color = StrideColor.textPrimaryDarker,
                fontSize = 16.sp
            )
            Text(
                text = job,
                modifier = Modifier.padding(vertical = 8.dp),
                color = StrideColor.textPrimaryDarker,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )

            Spacer(modifier = Modifier.height(12.dp))
        }

        // Bulk entries set dateRange, so their row is labelled as a period instead of a date.
        val labelRes = if (dateRange) {
            R.string.mileage_details_header_period
        } else {
            R.string.mileage_details_header_date
        }

        Text(text = stringResource(id = labelRes), color = StrideColor.textPrimaryDarker, fontSize = 16.sp)
        Text(
            text = date,
            modifier = Modifier.padding(vertical = 8.dp),
            color = StrideColor.textPrimaryDarker,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )

        Spacer(modifier = Modifier.height(12.dp))

        Text(text = stringResource(id = R.string.mileage_details_header_notes), color = StrideColor.textPrimaryDarker, fontSize = 16.sp)
        // Null notes show the empty-notes text; an empty string shows no text. Both cases use the
        // lighter colour.
        Text(
            text = notes ?: stringResource(R.string.mileage_details_notes_empty),
            modifier = Modifier.padding(vertical = 8.dp),
            color = if (notes.isNullOrEmpty()) StrideColor.textPrimaryDark else StrideColor.textPrimaryDarker,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
