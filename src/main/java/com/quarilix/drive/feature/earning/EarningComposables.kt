/*
 * Jetpack Compose screens for viewing one earning, showing a standalone weekly summary, editing an
 * earning and confirming a saved one. Each screen wraps a content composable in a Scaffold with a
 * top bar; the content gets its Mavericks view model through mavericksViewModel and collects its
 * state, so it recomposes on every state change. Clicks and input go back to the model as update,
 * save or emit calls, and the model's next state redraws the UI. The detail and confirmation
 * content show only an error block while state.error is non-null. The edit form uses requestState
 * to disable inputs, show a loading label and surface a failure message.
 */
package com.quarilix.drive.feature.earning

import android.icu.util.Calendar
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
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color.Companion.White
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksViewModel
import com.quarilix.drive.R
import com.quarilix.drive.common.ui.compose.AmountInput
import com.quarilix.drive.common.ui.compose.LabeledDataRow
import com.quarilix.drive.common.ui.compose.SingleDateInput
import com.quarilix.drive.common.ui.compose.StridePrimaryButton
import com.quarilix.drive.common.ui.compose.StrideSecondaryButton
import com.quarilix.drive.common.ui.compose.TextInformationBlock
import com.quarilix.drive.common.ui.compose.WeeklySummary
import com.quarilix.drive.common.ui.compose.WeeklySummaryCard
import com.quarilix.drive.common.util.CalendarUtil
import com.quarilix.drive.common.util.createDatePickerWithAvailableTaxYears
import com.quarilix.drive.common.util.getDateString
import java.text.NumberFormat
import kotlin.math.roundToInt

@Composable
fun EarningDetailScreen() {
    Scaffold(
            topBar = { EarningDetailToolbar() },
            content = { contentPadding -> EarningDetails() }
    )
}

@Composable
fun EarningDetails() {
    // The vertical scroll lets the detail rows and the summary card stay reachable when together
    // they are taller than the screen.
    Box(modifier = Modifier.verticalScroll(rememberScrollState())) {
        Column(modifier = Modifier.padding(all = 12.dp)) {
            // The view model is obtained inside the Column, so its state is collected only by this
            // content and not by the Scaffold.
            val model: EarningDetailViewModel = mavericksViewModel()
            val state by model.collectAsState()

            // When an error is present, let returns a non-null Unit, so the run branch is skipped
            // and nothing but the error text is drawn. An exception without a message falls back
            // to its toString.
            state.error?.let {
                TextInformationBlock(
                    stringResource(
                        R.string.earning_error,
                        it.message ?: it.toString()
                    )
                )
            } ?: run {
                // Only the exact string "week" takes this path; any other range value gets the
                // separate date row further down instead.
                if (state.earning.range == "week") {
                    Spacer(modifier = Modifier.height(4.dp))
                    // The calendar is only used to read the earning date's weekday. A Sunday date
                    // picks the "week info end" text, any other day the plain "week info" text,
                    // and both get the date formatted as "MMMM d".
                    val now =
                        Calendar.getInstance().apply { time = state.earning.date }
                    TextInformationBlock(
                        stringResource(
                            if (now.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                                R.string.earning_detail_week_info_end
                            } else {
                                R.string.earning_detail_week_info
                            }, state.earning.date.getDateString("MMMM d")
                        )
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                }
                // The amount goes through the default locale's currency format, so in a US locale
                // 1234.5 shows as "$1,234.50".
                LabeledDataRow(
                    labelValue = Pair(
                        stringResource(R.string.earning_detail_income_label),
                        NumberFormat.getCurrencyInstance().format(state.earning.amount)
                    ),
                    fontWeights = Pair(FontWeight.Medium, FontWeight.Medium),
                    fontSizes = Pair(20.sp, 20.sp)
                )
                if (state.earning.range != "week") {
                    // Week earnings have date range in label so we don't show a separate date.
                    LabeledDataRow(
                        labelValue = Pair(
                            stringResource(R.string.earning_detail_date_label),
                            state.earning.date.getDateString("MMMM d, yyyy")
                        ),
                        fontWeights = Pair(FontWeight.Normal, FontWeight.Normal),
                        fontSizes = Pair(16.sp, 16.sp)
                    )
                }
                Spacer(modifier = Modifier.height(12.dp))
                // The card's main button asks the model to navigate to the estimate, and its
                // deductions link asks for the deduction event.
                WeeklySummaryCard(
                    taxEstimation = state.taxEstimation,
                    mileageRate = state.weeklyMileageRate,
                    buttonAction = { model.emitNavigationToEstimate() },
                    deductionsClickHandler = { model.emitDeductionEvent() }
                )
            }
        }
    }
}

/**
 * Shows the weekly summary by itself, under an app bar titled with the earning detail title.
 */
@Composable
fun WeeklySummaryScreen() {
    Scaffold(
        topBar = { EarningDetailAppBar() },
        content = { contentPadding -> WeeklySummaryCardRecyclable() }
    )
}

@Composable
fun WeeklySummaryCardRecyclable() {
    // This screen has its own view model and no error branch: it renders whatever tax estimation
    // and mileage rate the state holds.
    val viewModel: WeeklySummaryViewModel = mavericksViewModel()
    val state by viewModel.collectAsState()

    WeeklySummary(
        taxEstimation = state.taxEstimation,
        mileageRate = state.weeklyMileageRate,
        padding = 12.dp,
        deductionsClickHandler = { viewModel.emitNavigateToDeduction() }
    )
}

@Composable
private fun EarningDetailAppBar() {
    TopAppBar(
            title = { Text(stringResource(id = R.string.earningDetailTitle)) },
            backgroundColor = White
    )
}

@Composable
fun EditEarningScreen() {
    Scaffold(
            topBar = { EarningToolbarContent() },
            content = { contentPadding -> EditEarning() }
    )
}

@Composable
fun EditEarning() {
    // The ConstraintLayout stacks the icon, date field and amount field from the top. The save
    // area takes the remaining height below them.
    ConstraintLayout(
            modifier = Modifier
                    .padding(8.dp)
                    .fillMaxSize()
    ) {
        val (icon, dateField, amountField, saveArea) = createRefs()
        val model: EditEarningViewModel = mavericksViewModel()
        val state by model.collectAsState()

        // A null or empty id means the earning is not saved yet. This flag decides whether the
        // date can be edited, what the amount field starts with, and which labels the button
        // shows.
        val newEarning = state.id.isNullOrEmpty()
        // The dialog opens at the current state date and reports the chosen date to updateDate. It
        // is built again on each recomposition from the current context.
        val datePickerDialog = CalendarUtil.getInstance().createDatePickerWithAvailableTaxYears(
                context = LocalContext.current,
                onDateSelection = { date -> model.updateDate(date) },
                selectedDate = state.date
        )

        // build ui
        Image(imageVector = ImageVector.vectorResource(R.drawable.ic_receipt), contentDescription = null,
                modifier = Modifier.constrainAs(icon) {
                    // Linking both start and end to the parent centers the icon horizontally, 20dp
                    // below the top.
                    top.linkTo(parent.top, margin = 20.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                })

        // this date picker is only usable when we're creating a new entity
        SingleDateInput(
                displayedDate = state.date.getDateString("MMMM d, yyyy"),
                enabled = (state.requestState !is Loading) && newEarning,
                onClickHandler = { if (state.id.isNullOrEmpty()) datePickerDialog.show() },
                modifier = Modifier.constrainAs(dateField) {
                    // For a saved earning the field is disabled, and its click handler also checks
                    // the id, so the picker never opens for an existing entry.
                    top.linkTo(icon.bottom, margin = 20.dp)
                }.fillMaxWidth())

        // The input works in whole cents as a digit string. On each change the digits are divided
        // by 100, so "1250" becomes 12.5 and an emptied field becomes 0. The initial text reverses
        // this: 12.5 becomes "1250", and rounding instead of truncating keeps float error from
        // dropping a cent. A new earning with amount 0 starts blank, while a saved one with amount
        // 0 shows "0". The error text is the message of a failed request, or null otherwise.
        AmountInput(
                onValueChange = { cents ->
                        // zeros are used to cover complete deletion scenario
                        val amount = cents.ifEmpty { "0" }.toFloat() / 100
                        model.updateAmount(amount)
                                 },
                onCompleteAction = { model.save() },
                // dismiss keyboard when loading
                enabled = state.requestState !is Loading,
                initialState = if (newEarning && state.amount == 0f) ""
                    else (state.amount * 100).roundToInt().toString(),
                modifier = Modifier.constrainAs(amountField) {
                    top.linkTo(dateField.bottom, margin = 18.dp)
                }.fillMaxWidth(),
                error = (state.requestState as? Fail<*>)?.error?.message)
        
        // fillToConstraints stretches the box from the amount field down to the parent bottom, and
        // the button is centered inside that space.
        Box(
                modifier = Modifier
                        .constrainAs(saveArea) {
                            top.linkTo(amountField.bottom)
                            bottom.linkTo(parent.bottom)
                            height = Dimension.fillToConstraints
                        }
                        .fillMaxWidth()
        ) {
            // The same save call is reached from the keyboard's complete action. Passing
            // requestState lets the button switch to its loading text, with add or update wording
            // depending on whether the earning is new.
            StridePrimaryButton(
                    // using anonymous function to delegate callback
                    onClickHandler = { model.save() },
                    state = state.requestState,
                    readyStateResource = if (newEarning) R.string.add_earning_button_action
                        else R.string.update_earning_button_action,
                    loadingStateResource = if (newEarning) R.string.add_earning_button_loading else
                        R.string.update_earning_button_loading,
                    modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.Center)
            )
        }
    }
}

@Composable
private fun EditEarningAppBar() {
    TopAppBar(
            title = { Text(text = stringResource(id = R.string.add_earning_title)) },
            backgroundColor = White)
}

/**
 * Shown after an earning is saved, with a header, the amount, the date, the weekly card and two
 * action buttons.
 */
@Composable
fun EarningConfirmationScreen() {
    Scaffold(
        topBar = { EarningConfirmationAppBar() },
        content = { contentPadding -> EarningConfirmation() }
    )
}

@Composable
private fun EarningConfirmationAppBar() {
    TopAppBar(
        title = { Text(text = stringResource(id = R.string.confirm_earning_title)) },
        backgroundColor = White
    )
}

@Composable
fun EarningConfirmation() {
    ConstraintLayout(
        modifier = Modifier
            .padding(12.dp)
            .fillMaxSize()
    ) {
        // Six references: header, amount and date are centered and stacked from the top, the
        // weekly card sits below the date, and the two buttons are pinned to the bottom.
        val (header, amount, date, weekly, more, done) = createRefs()
        val model: EarningConfirmationViewModel = mavericksViewModel()
        val state by model.collectAsState()
        // The error handling mirrors the detail screen. The error block has no constraints, so it
        // is placed at the layout's origin.
        state.error?.let {
            TextInformationBlock(
                stringResource(
                    R.string.earning_error,
                    it.message ?: it.toString()
                )
            )
        } ?: run {
            Text(
                modifier = Modifier.constrainAs(header) {
                    top.linkTo(parent.top, margin = 20.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                text = stringResource(R.string.earning_confirmation_header),
                fontWeight = FontWeight.Bold, fontSize = 22.sp
            )
            // The amount uses the same default-locale currency format as the detail screen.
            Text(modifier = Modifier.constrainAs(amount) {
                top.linkTo(header.bottom, margin = 10.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }, text = NumberFormat.getCurrencyInstance().
            format(state.earning.amount),
                fontWeight = FontWeight.Medium, fontSize = 22.sp
            )
            Text(modifier = Modifier.constrainAs(date) {
                top.linkTo(amount.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }, text = state.earning.date.getDateString("MMMM d, yyyy")
            )
            WeeklySummaryCard(
                taxEstimation = state.taxEstimation,
                mileageRate = state.weeklyMileageRate,
                modifier = Modifier.constrainAs(weekly) {
                    top.linkTo(date.bottom, margin = 20.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                deductionsClickHandler = { model.emitDeductionEvent() }
            )
            // Because this button's bottom is linked to the top of the done button, the two stack
            // at the bottom of the layout. Tapping it emits the create event.
            StrideSecondaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(more) {
                        bottom.linkTo(done.top)
                    },
                onClickHandler = { model.emitCreateEvent() },
                text = stringResource(R.string.earning_confirmation_button_more)
            )
            // A null state means the button never enters a loading state, which is why the same
            // text resource is passed for both its ready and loading labels.
            StridePrimaryButton(
                onClickHandler = { model.emitFinishEvent() },
                state = null,
                readyStateResource = R.string.earning_confirmation_button_done,
                loadingStateResource = R.string.earning_confirmation_button_done,
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(done) {
                        bottom.linkTo(parent.bottom)
                    }
            )
        }
    }
}
