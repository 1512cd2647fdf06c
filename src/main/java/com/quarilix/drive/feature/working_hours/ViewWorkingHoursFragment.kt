/*
 * Shows the user's working-hour reminders as a Compose list and lets them add, edit, toggle or
 * delete entries, then asks for notification permission on newer Android versions. onCreateView
 * hosts the screen in a ComposeView that collects ViewWorkingHoursState from the fragment view
 * model, so every state change recomposes the list. Row clicks and header buttons call back into
 * the view model (toggle mode, update, delete) or navigate to the set-reminder screen by id. The
 * isViewingWorkingHours flag in state is shared by the header and every row and decides which
 * controls they show. onViewCreated sets the toolbar title, watches delete failures and starts
 * loading the hours.
 */
package com.quarilix.drive.feature.working_hours

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.fragmentViewModel
import com.quarilix.drive.R
import com.quarilix.drive.common.composables.BlueTransparentClickableText
import com.quarilix.drive.common.core.BaseFragment
import com.quarilix.drive.common.di.component.DaggerViewComponent
import com.quarilix.drive.common.extension.toFullFormattedString
import com.quarilix.drive.common.extension.toShortFormattedString
import com.quarilix.drive.common.ui.compose.StrideFont
import com.quarilix.drive.common.ui.compose.StrideTheme
import com.quarilix.drive.common.util.AndroidVersionHandler
import com.quarilix.drive.common.util.IntentUtil
import com.quarilix.drive.data.model.working_hours.WorkingHour
import com.quarilix.drive.feature.EnterpriseActivityViewModel
import java.time.DayOfWeek
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The injected fields below are lateinit and are filled only in setupComponent, so reading them
 * before injection throws UninitializedPropertyAccessException.
 */
class ViewWorkingHoursFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewWorkingHoursViewModel.Factory

    @Inject
    lateinit var notificationManager: NotificationManager

    @Inject
    lateinit var versionHandler: AndroidVersionHandler

    private val viewModel: ViewWorkingHoursViewModel by fragmentViewModel()
    private val activityViewModel: EnterpriseActivityViewModel by activityViewModel()

    /**
     * Zero because onCreateView builds the view in code as a ComposeView instead of inflating a
     * layout resource.
     */
    override val layoutId: Int = 0

    /**
     * Builds the Dagger component from the user component and injects this fragment, which fills
     * viewModelFactory, notificationManager and versionHandler.
     */
    override fun setupComponent() {
        DaggerViewComponent.builder()
            .userComponent(userComponent)
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            StrideTheme {
                // collectAsState exposes the MvRx state as Compose State, so the screen redraws
                // whenever the view model publishes a new state.
                ViewWorkingHoursScreen(viewModel.collectAsState())
            }
        }
        return composeView
    }

    @Composable
    fun ViewWorkingHoursScreen(state: State<ViewWorkingHoursState>) {
        // True is the normal mode: the header offers the delete label and rows show active
        // switches. False is delete mode: the header shows done and rows show delete icons instead
        // of switches.
        val isDeleteState = state.value.isViewingWorkingHours

        Column(modifier = Modifier
            .padding(horizontal = Dp(16f))
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The mode toggle only appears when there is at least one hour; otherwise a
                // weighted spacer takes its place so the add button still sits at the end of the
                // row.
                if (state.value.workingHours.isNotEmpty()) {
                    BlueTransparentClickableText(
                        text = stringResource(id = if (isDeleteState) R.string.delete else R.string.done),
                        modifier = Modifier
                            .clickable { viewModel.setIsViewingWorkingHours(!isDeleteState) }
                            .padding(Dp(18f)),
                        textAlign = TextAlign.Start
                    )
                } else {
                    Spacer(modifier = Modifier.weight(1f))
                }
                // Passing null makes navigateToSetReminder send id 0, which opens the set screen
                // for a new reminder.
                BlueTransparentClickableText(
                    text = stringResource(id = R.string.add_reminder),
                    modifier = Modifier
                        .clickable { navigateToSetReminder(workingHour = null) }
                        .padding(Dp(18f)),
                    textAlign = TextAlign.End
                )
            }
            Divider()
            // Each working hour becomes its own lazy item with no key, so items are tracked by
            // position in the list.
            LazyColumn(modifier = Modifier
                .wrapContentSize(),
                content = {
                    state.value.workingHours.forEach { hour ->
                        item {
                            WorkingHourListItem(isViewingWorkingHours = isDeleteState, workingHour = hour)
                        }
                    }
                }
            )
        }
    }

    @Composable
    fun WorkingHourItemContent(
        timeText: String,
        daysOfWeek: Collection<DayOfWeek>
    ) {
        Column(modifier = Modifier) {
            Text(
                text = timeText,
                style = StrideFont.h3
            )
            Text(
                text = when {
                    // One selected day is spelled out in full, several use the short form, and an
                    // empty collection leaves the line blank.
                    daysOfWeek.size == 1 -> daysOfWeek.toFullFormattedString()
                    daysOfWeek.size > 1 -> daysOfWeek.toShortFormattedString()
                    else -> ""
                },
                style = StrideFont.h5
            )
        }
    }

    @Composable
    fun WorkingHourListItem(
        isViewingWorkingHours: Boolean,
        workingHour: WorkingHour
    ) {

        // Tapping anywhere on the row opens the set screen for this hour's id.
        Column(modifier = Modifier
            .clickable { navigateToSetReminder(workingHour = workingHour) }
        ) {

            // Formats the time of day in the device locale's short time style; the same string
            // feeds the visible text and both content descriptions.
            val timeString = workingHour.timeOfDay.format(
                DateTimeFormatter.ofLocalizedTime(
                    FormatStyle.SHORT
                )
            )
            Spacer(modifier = Modifier.height(Dp(11f)))
            Row(modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The delete icon appears only in delete mode, when isViewingWorkingHours is
                // false.
                if (!isViewingWorkingHours) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_delete),
                        contentDescription = String.format(stringResource(id = R.string.delete_working_hour_reminder_content_desc), timeString, workingHour.selectedDaysOfWeek.toFullFormattedString()),
                        modifier = Modifier.clickable {
                            // Deletion is not immediate; it happens only if the user confirms in
                            // the dialog.
                            showDeleteConfirmationDialog(workingHour = workingHour)
                        }
                            .padding(Dp(10f)),
                    )
                }
                Spacer(modifier = Modifier.width(Dp(4f)))
                WorkingHourItemContent(timeText = timeString, daysOfWeek = workingHour.selectedDaysOfWeek)
                Row(modifier = Modifier
                    .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.End
                ) {
                    if (isViewingWorkingHours) {
                        // onCheckedChange is null so the Switch does not change itself; the
                        // clickable modifier instead sends a copy with isActive flipped, and the
                        // switch only moves once the view model publishes the updated list.
                        Switch(
                            checked = workingHour.isActive,
                            onCheckedChange = null,
                            modifier = Modifier
                                .clickable {
                                    viewModel.updateWorkingHour(
                                        workingHour.copy(
                                            isActive = !workingHour.isActive
                                        )
                                    )
                                }
                                .padding(Dp(10f))
                        )
                    }
                    Spacer(modifier = Modifier.width(Dp(22f)))
                    // Disclosure arrow; its content description names the time and days so screen
                    // readers announce which reminder the row opens.
                    Image(
                        painter = painterResource(id = R.drawable.ic_disclosure_indicator),
                        contentDescription = String.format(stringResource(id = R.string.set_working_hour_reminder_content_desc), timeString, workingHour.selectedDaysOfWeek.toFullFormattedString())
                    )
                    Spacer(modifier = Modifier.width(Dp(4f)))
                }

            }
            Spacer(modifier = Modifier.height(Dp(11f)))
            Divider()
        }
    }


    private fun navigateToSetReminder(workingHour: WorkingHour?) {
        // Sends the hour's id, or 0 when workingHour is null, so an existing reminder with id 7
        // opens with 7 and the add button opens with 0.
        findNavController().navigate(
            directions = ViewWorkingHoursFragmentDirections.actionViewWorkingHoursToSetWorkingHour(workingHour?.id ?: 0)
        )
    }

    /**
     * Returns null without showing anything when the fragment has no context; the caller ignores
     * the returned dialog.
     */
    private fun showDeleteConfirmationDialog(workingHour: WorkingHour): AlertDialog? {
        return context?.let { ctxt ->AlertDialog.Builder(ctxt)
            .setTitle(R.string.delete_reminder_confirmation_dialog_title)
            .setMessage(R.string.delete_reminder_confirmation_dialog_msg)
            .setPositiveButton(R.string.delete) { _, _ -> viewModel.deleteReminder(workingHour) }
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar belongs to the activity, so the title is set through the shared activity
        // view model.
        activityViewModel.setToolbarTitle(getString(R.string.view_reminder_toolbar_title))
        // UniqueOnly with a fixed id makes each distinct deleteRequest value fire once, so a
        // failure already handled is not shown again when the view is recreated; only Fail results
        // show the error.
        viewModel.selectSubscribe(ViewWorkingHoursState::deleteRequest, UniqueOnly("ViewWorkingHours-Delete-State")) {
            if (it is Fail) {
                showUnknownError()
            }
        }

        // Runs in the fragment's lifecycleScope, so the load is cancelled if the fragment is
        // destroyed first.
        lifecycleScope.launch {
            viewModel.getWorkingHours()
        }

        // Only on Android T or later, where posting notifications needs a runtime permission, and
        // only while notifications are currently disabled for the app.
        if (versionHandler.isAndroidTOrLater() && !notificationManager.areNotificationsEnabled()) {
            // When a rationale should be shown, the user has already declined once, so a
            // non-cancelable dialog explains the need and offers a shortcut to this app's system
            // settings page instead of asking again.
            if (shouldShowRequestPermissionRationale(POST_NOTIFICATIONS)) {
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.notification_permission_request_title)
                    .setMessage(R.string.notification_permission_request_body)
                    .setCancelable(false)
                    .setPositiveButton(R.string.settings) { _, _ ->
                        startActivity(
                            IntentUtil.Builder(requireActivity())
                                .action(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                .data(
                                    Uri.fromParts(
                                        "package",
                                        requireActivity().packageName,
                                        null
                                    )
                                )
                                .flags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                                .build()
                                .intent(),
                            null
                        )
                    }
                    .setNegativeButton(R.string.notification_permission_skip) { _, _ -> }
                    .create()
                    .show()
            } else {
                // The request goes through the activity with request code 1, so the result is
                // delivered to the activity's permission callback, not to this fragment.
                requireActivity().requestPermissions(arrayOf(POST_NOTIFICATIONS), 1)
            }
        }
    }
}
