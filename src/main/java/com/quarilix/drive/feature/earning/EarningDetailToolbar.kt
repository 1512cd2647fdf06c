/*
 * Toolbar for the earning detail screen: it reads the earning from EarningDetailViewModel, titles
 * the bar by range and date, sends back taps to the activity dispatcher, and fills the actions via
 * DetailToolbarActionLambda.
 */
package com.quarilix.drive.feature.earning

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksViewModel
import com.quarilix.drive.R
import com.quarilix.drive.common.ui.compose.StrideToolbar
import com.quarilix.drive.common.util.getDateString

@Composable
fun EarningDetailToolbar() {
    val viewModel: EarningDetailViewModel = mavericksViewModel()
    val viewState = viewModel.collectAsState()
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // Only a range of exactly "week" gets the localized week-of title; any other range shows the
    // full month-name date alone.
    val title = if (viewState.value.earning.range == "week") {
        stringResource(R.string.week_of_start, viewState.value.earning.date.getDateString("MMM d, yyyy"))
    } else {
        viewState.value.earning.date.getDateString("MMMM d, yyyy")
    }
    StrideToolbar(
        title,
        navigation = Pair(Icons.Filled.ArrowBack) {
            // With no dispatcher owner in composition, the safe call makes the back tap do
            // nothing.
            onBackPressedDispatcher?.onBackPressed()
        }
    ) {
        DetailToolbarActionLambda(viewModel)
    }
}
