/*
 * Renders the weekly summary body from a Mavericks view model's state. It passes the tax
 * estimation and weekly mileage rate down, and wires the deduction navigation callback back to the
 * view model.
 */
package com.quarilix.drive.feature.earning

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksViewModel
import com.quarilix.drive.common.ui.compose.WeeklySummary

object EarningComposablesLambda10 {
    @Composable
    operator fun invoke(it: PaddingValues) {
        val viewModel = mavericksViewModel<WeeklySummaryViewModel, WeeklySummaryState>()
        // The delegated state makes this body recompose whenever the view model publishes new
        // state.
        val state by viewModel.collectAsState()

        WeeklySummary(
            taxEstimation = state.taxEstimation,
            weeklyMileageRate = state.weeklyMileageRate,
            12.dp,
            navigateToDeductionScreen = remember(viewModel) {
                EarningComposablesLambda10Action(viewModel)
            }
        )
    }
}
