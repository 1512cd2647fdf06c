/*
 * Toolbar for the weekly summary screen, with a fixed localized title and a back arrow that
 * forwards taps to the activity's back dispatcher.
 */
package com.quarilix.drive.feature.earning

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quarilix.drive.R
import com.quarilix.drive.common.ui.compose.StrideToolbar

@Composable
fun WeeklySummaryToolbar() {
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    StrideToolbar(
        stringResource(R.string.weekly_summary),
        navigation = Pair(Icons.Filled.ArrowBack) {
            // With no dispatcher owner in composition, the safe call makes this tap do nothing.
            onBackPressedDispatcher?.onBackPressed()
        }
    )
}
