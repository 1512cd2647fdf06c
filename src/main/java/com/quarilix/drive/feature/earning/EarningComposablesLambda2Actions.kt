/*
 * Trailing toolbar action: an icon button that shows the edit icon and emits the confirmation view
 * model's edit event when tapped.
 */
package com.quarilix.drive.feature.earning

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

object EarningComposablesLambda2Actions {
    @Composable
    operator fun invoke(viewModel: EarningConfirmationViewModel, rowScope: RowScope) {
        IconButton(
            onClick = EarningComposablesLambda2EditAction(viewModel),
            content = { EarningComposablesLambda11() }
        )
    }
}
