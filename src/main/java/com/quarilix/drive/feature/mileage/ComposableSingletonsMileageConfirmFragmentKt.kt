/*
 * Supplies the top bar for the mileage confirmation screen: an empty title and a clear icon whose
 * button sends a back press. The bar is transparent with zero elevation, so the screen background
 * shows through.
 */
package com.quarilix.drive.feature.mileage

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quarilix.drive.common.ui.compose.StrideColor

object `ComposableSingletons$MileageConfirmFragmentKt` {
    /**
     * Empty title slot, so the bar shows no text.
     */
    internal val lambda_1: @Composable () -> Unit = {}
    /**
     * The platform cancel string serves as the icon's accessibility description.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Clear,
            stringResource(android.R.string.cancel),
            tint = StrideColor.textPrimaryDarker
        )
    }
    /**
     * Back navigation needs a dispatcher owner in the composition; without one, dispatcher is null
     * and the clear button does nothing.
     */
    internal val lambda_3: @Composable () -> Unit = {
        val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

        TopAppBar(
            title = lambda_1,
            navigationIcon = {
                IconButton(
                    onClick = { dispatcher?.onBackPressed() },
                    content = lambda_2
                )
            },
            backgroundColor = Color.Transparent,
            elevation = 0.dp,
            contentColor = StrideColor.textPrimaryDarker
        )
    }
}
