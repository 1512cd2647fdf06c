/*
 * Shows a screen for choosing a time of day and a set of weekdays for one working hour, then
 * saving or deleting it. The Compose UI reads the fragment-scoped view model's state through
 * collectAsState and sends every edit (time, day, save, delete) back to that view model.
 * onViewCreated loads the working hour named by the navigation argument and subscribes to the save
 * and delete request results. A successful save shows a summary dialog whose dismissal navigates
 * to the working hours list; a successful delete navigates there directly; either failure shows
 * the generic error.
 */
package com.quarilix.drive.feature.working_hours

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.quarilix.drive.R
import com.quarilix.drive.common.composables.GreenCtaButton
import com.quarilix.drive.common.composables.RedButtonWithDividers
import com.quarilix.drive.common.core.BaseFragment
import com.quarilix.drive.common.di.component.DaggerViewComponent
import com.quarilix.drive.common.extension.toFullFormattedString
import com.quarilix.drive.common.extension.isDestinationInBackStack
import com.quarilix.drive.common.extension.navigate
import com.quarilix.drive.common.ui.compose.StrideColor
import com.quarilix.drive.common.ui.compose.StrideFont
import com.quarilix.drive.common.ui.compose.StrideTheme
import com.quarilix.drive.common.util.pxToDp
import com.quarilix.drive.data.model.working_hours.WorkingHour
import com.quarilix.drive.feature.EnterpriseActivityViewModel
import java.time.DayOfWeek
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject

/**
 * Hosts both the Mavericks subscriptions and the composables, so the composables can call the view
 * model, dialogs and navigation helpers directly.
 */
class SetWorkingHoursFragment : BaseFragment() {

    /**
     * Filled by setupComponent through the Dagger view component; being lateinit, reading it
     * before that injection runs throws.
     */
    @field:[Inject]
    lateinit var viewModelFactory: SetWorkingHoursViewModel.Factory

    /**
     * Scoped to this fragment and holds the working hour being edited plus the save and delete
     * request states.
     */
    private val viewModel: SetWorkingHoursViewModel by fragmentViewModel()
    /**
     * Shared with the host activity; here it is used only to set the toolbar title.
     */
    private val activityViewModel: EnterpriseActivityViewModel by activityViewModel()
    /**
     * Supplies workingHourId, which selects the working hour the view model loads.
     */
    private val navArgs: SetWorkingHoursFragmentArgs by navArgs()

    // The view is built with Compose in onCreateView, so no layout resource is used
    override val layoutId: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                StrideTheme {
                    // collectAsState turns the view model's state into Compose State, so every
                    // state change recomposes the screen with the new working hour.
                    SetWorkingHoursScreen(state = viewModel.collectAsState())
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbarTitle = getString(R.string.set_reminder_toolbar_title)
        activityViewModel.setToolbarTitle(toolbarTitle)
        viewModel.setWorkingHour(navArgs.workingHourId)

        // UniqueOnly keeps Mavericks from redelivering an already-seen save result when the view
        // is recreated, so the dialog is not shown twice; the string is this subscription's id.
        viewModel.selectSubscribe(SetWorkingHoursState::saveRequest, UniqueOnly("SaveState")) { request ->
            when (request) {
                is Success -> {
                    // The view model is notified before the dialog is built, and the dialog then
                    // reads the working hour from the current state.
                    viewModel.onWorkingHoursScheduled()
                    // Whether the list destination is already on the back stack decides which
                    // navigation action the dialog's dismissal uses.
                    showReminderScheduledDialog(findNavController().isDestinationInBackStack(R.id.view_working_hours))
                }
                is Fail -> { showUnknownError() }
                else -> {}
            }
        }

        // Same pattern as the save subscription, under its own id, for the delete request.
        viewModel.selectSubscribe(SetWorkingHoursState::deleteRequest, UniqueOnly("DeleteState")) { request ->
            when (request) {
                is Success -> {
                    viewModel.onWorkingHoursRemoved()
                    navigateToViewWorkingHours()
                }
                is Fail -> { showUnknownError() }
                else -> {}
            }
        }
    }

    override fun setupComponent() {
        DaggerViewComponent.builder()
                .userComponent(userComponent)
                .build()
                .inject(this)
    }

    /**
     * Used after a delete, and after a save when the list destination is already on the back
     * stack.
     */
    private fun navigateToViewWorkingHours() {
        navigate(SetWorkingHoursFragmentDirections.actionSetWorkingHoursToViewWorkingHoursPopViewInclusive())
    }

    /**
     * Used after a save when the list destination is not on the back stack, such as when the first
     * working hour is created.
     */
    private fun navigateToViewWorkingHoursForFirstTime() {
        navigate(SetWorkingHoursFragmentDirections.actionSetWorkingHoursToViewWorkingHoursPopSetInclusive())
    }

    private fun showDeleteConfirmationDialog(workingHour: WorkingHour) {
        // If the fragment has no context, no dialog appears and nothing is deleted.
        context?.let {
            AlertDialog.Builder(it)
                    .setTitle(R.string.delete_reminder_confirmation_dialog_title)
                    .setMessage(R.string.delete_reminder_confirmation_dialog_msg)
                    .setPositiveButton(R.string.delete) { _, _ ->
                        viewModel.delete(workingHour)
                    }
                    .setNegativeButton(R.string.cancel) { _, _ -> }
                    .show()
        }
    }

    /**
     * Navigation is tied to dismissal, so closing the dialog by its button, by back, or by
     * touching outside all lead to the same navigation.
     */
    private fun showReminderScheduledDialog(viewDrivingRemindersInNavBackStack: Boolean) {
        // Reads the state synchronously once, so the message shows the values held when the dialog
        // is built; for example, days plus 14:05 formatted as "02:05 PM".
        val workingHour = withState(viewModel) { it.workingHour }
        context?.let {
            AlertDialog.Builder(it)
                    .setTitle(R.string.reminder_scheduled_dialog_title)
                    .setMessage(String.format(getString(R.string.reminder_scheduled_dialog_msg),
                            workingHour.selectedDaysOfWeek.toFullFormattedString(),
                            workingHour.timeOfDay.format(DateTimeFormatter.ofPattern(HOUR_MIN_AM_PM_FORMAT))))
                    .setPositiveButton(R.string.awesome) { _, _ -> }
                    .setOnDismissListener {
                        if (viewDrivingRemindersInNavBackStack) {
                            navigateToViewWorkingHours()
                        } else {
                            navigateToViewWorkingHoursForFirstTime()
                        }
                    }
                    .show()
        }
    }

    /**
     * Opens in 12-hour mode at the given hour and minute; the chosen values become a LocalTime
     * with zero seconds, which is sent to updateTime.
     */
    private fun showTimePicker(time: LocalTime) = TimePickerDialog(
            context,
            { _, hourOfDay, minute ->
                viewModel.updateTime(LocalTime.of(hourOfDay, minute))
            },
            time.hour,
            time.minute,
            false).show()

    /**
     * Save receives the working hour passed into this composable, which is the state value from
     * the latest recomposition.
     */
    @Composable
    fun ButtonsSection(workingHour: WorkingHour) {
        Column(verticalArrangement = Arrangement.Center) {
            GreenCtaButton(
                    text = stringResource(R.string.set_reminder),
                    onClick = { viewModel.save(workingHour) },
                    modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .height(50.dp)
                            .fillMaxWidth(),
                    enabled = workingHour.selectedDaysOfWeek.isNotEmpty())

            // The delete section appears only for a working hour that already exists.
            if (!workingHour.isNewWorkingHour) {
                Spacer(modifier = Modifier.height(24.dp))

                Divider()
                RedButtonWithDividers(
                        text = stringResource(R.string.delete),
                        onClick = { showDeleteConfirmationDialog(workingHour) },
                        modifier = Modifier
                                .wrapContentWidth()
                                .fillMaxWidth(),
                        shape = MaterialTheme.shapes.small)
                Divider()
            }

            Spacer(modifier = Modifier.height(24.dp))
        }
    }

    /**
     * Only displays the time; clicking and the border come from the modifier the caller passes in.
     */
    @Composable
    fun TimePickerTextField(
        modifier: Modifier = Modifier,
        time: LocalTime
    ) {
        Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
            Text(
                    text = time.format(DateTimeFormatter.ofPattern(HOUR_MIN_AM_PM_FORMAT)),
                    modifier = Modifier
                            .padding(start = 7.dp)
                            .fillMaxWidth(),
                    style = StrideFont.h4)
        }
    }

    @Composable
    fun InputLabel(
        text: String,
        modifier: Modifier = Modifier
    ) {
        Text(
                text = text,
                modifier = modifier,
                style = StrideFont.h6)
    }

    /**
     * Stacks the label, a spacer (4dp tall unless spacerModifier is given) and the caller's input,
     * all aligned to the start.
     */
    @Composable
    fun LabeledInputField(
        label: String,
        modifier: Modifier = Modifier,
        labelModifier: Modifier = Modifier,
        spacerModifier: Modifier = Modifier.height(4.dp),
        inputField: @Composable () -> Unit
    ) {
        Column(
                modifier = modifier,
                horizontalAlignment = Alignment.Start) {

            InputLabel(label, labelModifier)

            Spacer(spacerModifier)

            inputField()
        }
    }

    @Composable
    fun DaysOfWeekGroup(
        modifier: Modifier = Modifier,
        daysSelected: Set<DayOfWeek>
    ) {
        // weight(1f, false) lets each of the seven buttons take an equal share of the row width
        // without being forced to fill it.
        Row(modifier = modifier, horizontalArrangement = Arrangement.SpaceEvenly) {
            WEEK_LIST.forEach { day ->
                DayButton(
                        modifier = Modifier.weight(1f, false),
                        day = day,
                        isSelected = daysSelected.contains(day))
            }
        }
    }

    @Composable
    fun DayButton(
        modifier: Modifier = Modifier,
        day: DayOfWeek,
        isSelected: Boolean
    ) {
        // Selected days use a filled accent background with white text; unselected days reverse
        // the two colours, and the accent border is kept in both cases.
        val containerColor = if (isSelected) StrideColor.accentPrimary else Color.White
        val contentColor = if (isSelected) Color.White else StrideColor.accentPrimary
        val colors = ButtonDefaults.buttonColors(
                backgroundColor = containerColor)
        // The 2f width is passed through pxToDp before it is used as a dp value.
        val borderStroke = BorderStroke(2f.pxToDp().dp, StrideColor.accentPrimary)
        Button(
                onClick = { viewModel.updateDay(day) },
                modifier = modifier.defaultMinSize(minWidth = 42.dp),
                border = borderStroke,
                colors = colors,
                contentPadding = PaddingValues(0.dp)) {
            // Shows the first letter of the enum name, so SUNDAY becomes "S"; Tuesday/Thursday and
            // Saturday/Sunday therefore share a letter.
            Text(text = day.name.first().toString(),
                    color = contentColor)
        }
    }

    @Composable
    fun SetWorkingHoursScreen(state: State<SetWorkingHoursState>) {
        Column {
            // Both halves use weight 1 with fill, so the inputs take the top half of the height
            // and the buttons take the bottom half.
            val defaultWeight = Modifier.weight(1f, true)
            Column(modifier = defaultWeight) {
                Spacer(modifier = Modifier.height(40.dp))

                LabeledInputField(
                        label = stringResource(id = R.string.time),
                        modifier = Modifier.padding(horizontal = 16.dp),
                        inputField = {
                            TimePickerTextField(
                                    modifier = Modifier
                                            .clickable {
                                                // state.value is read when the click happens, so the
                                                // picker opens at the time currently in state.
                                                showTimePicker(state.value.workingHour.timeOfDay)
                                            }
                                            .border(1.dp, StrideColor.textPrimaryLighter)
                                            .height(50.dp)
                                            .background(Color.White, MaterialTheme.shapes.small),
                                    time = state.value.workingHour.timeOfDay)
                        })

                Spacer(modifier = Modifier.height(32.dp))

                LabeledInputField(
                        label = stringResource(id = R.string.days_of_the_week_label),
                        modifier = Modifier.padding(horizontal = 16.dp),
                        spacerModifier = Modifier.height(8.dp),
                        inputField = {
                            DaysOfWeekGroup(
                                    modifier = Modifier
                                            .height(42.dp)
                                            .fillMaxWidth(),
                                    daysSelected = state.value.workingHour.selectedDaysOfWeek)
                        })
            }

            // Arrangement.Bottom pushes the buttons to the bottom of the lower half.
            Column(modifier = defaultWeight, verticalArrangement = Arrangement.Bottom) {
                ButtonsSection(workingHour = state.value.workingHour)
            }
        }
    }

    companion object {
        /**
         * A 12-hour pattern with a two-digit hour and an AM/PM marker, used by both the time field
         * and the scheduled dialog.
         */
        const val HOUR_MIN_AM_PM_FORMAT = "hh:mm a"
        /**
         * Sets the display order of the day buttons with Sunday first, unlike the DayOfWeek enum,
         * which starts on Monday.
         */
        val WEEK_LIST = listOf(
                DayOfWeek.SUNDAY,
                DayOfWeek.MONDAY,
                DayOfWeek.TUESDAY,
                DayOfWeek.WEDNESDAY,
                DayOfWeek.THURSDAY,
                DayOfWeek.FRIDAY,
                DayOfWeek.SATURDAY)
    }
}
