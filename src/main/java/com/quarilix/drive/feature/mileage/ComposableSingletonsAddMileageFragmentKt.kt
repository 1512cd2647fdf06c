/*
 * Holds the composable lambdas for the add-mileage screen as stored values: a themed root screen,
 * a toolbar whose back arrow goes to the back-press dispatcher, the body content, a drop-down
 * arrow icon and a divider line. Each is a single val on this object, so every caller receives the
 * same lambda instance.
 */
package com.quarilix.drive.feature.mileage

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Icon
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.quarilix.drive.R
import com.quarilix.drive.common.ui.compose.StrideColor
import com.quarilix.drive.common.ui.compose.StrideTheme
import com.quarilix.drive.common.ui.compose.StrideToolbar

object `ComposableSingletons$AddMileageFragmentKt` {
    internal val lambda_1: @Composable () -> Unit = {
        AddMileageScreen()
    }
    /**
     * Wraps lambda_1 in StrideTheme, so the add-mileage screen renders under the app theme;
     * changing lambda_1 changes what this root shows.
     */
    internal val lambda_2: @Composable () -> Unit = {
        StrideTheme { lambda_1() }
    }
    /**
     * When no back-press dispatcher owner is provided in the composition, dispatcher is null and
     * tapping the arrow does nothing.
     */
    internal val lambda_3: @Composable () -> Unit = {
        val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        StrideToolbar(
            R.string.add_miles,
            elevation = 1.dp,
            actionIconResId = Icons.Filled.ArrowBack to { dispatcher?.onBackPressed() }
        )
    }
    /**
     * The scaffold padding passed in is ignored, so AddMileage is not inset by the toolbar.
     */
    internal val lambda_4: @Composable (PaddingValues) -> Unit = {
        AddMileage()
    }
    /**
     * A null contentDescription marks the icon as decorative for accessibility services.
     */
    internal val lambda_5: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.ArrowDropDown,
            contentDescription = null,
            tint = StrideColor.accentSecondary
        )
    }
    internal val lambda_6: @Composable () -> Unit = {
        TabRowDefaults.Divider(
            color = StrideColor.textPrimaryLight
        )
    }
}
