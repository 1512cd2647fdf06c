/*
 * Builds the earning confirmation toolbar. System back and the close action both emit the view
 * model's finish event, while the trailing edit button emits its edit event.
 */
package com.quarilix.drive.feature.earning

import androidx.activity.compose.BackHandler
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.airbnb.mvrx.compose.mavericksViewModel
import com.quarilix.drive.common.ui.compose.StrideToolbar
import com.quarilix.drive.R

object EarningComposablesLambda2 {
    @Composable
    operator fun invoke() {
        // This one view model is handed to every callback object below, so back, close and edit
        // all act on the same instance.
        val viewModel = mavericksViewModel<EarningConfirmationViewModel, EarningDetailState>()
        // Intercepts system back so that it finishes through the view model.
        BackHandler(onBack = EarningComposablesLambda2Back(viewModel))

        StrideToolbar(
            title = stringResource(R.string.earning_confirmation_title),
            leftAction = Icons.Filled.Close to EarningComposablesLambda2Close(viewModel),
            actions = {
                EarningComposablesLambda2Actions(viewModel, this)
            }
        )
    }
}
