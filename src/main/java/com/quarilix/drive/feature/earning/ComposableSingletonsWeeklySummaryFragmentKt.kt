/*
 * Keeps the weekly summary screen's composable lambdas as shared singletons, one bare and one
 * themed.
 */
package com.quarilix.drive.feature.earning

import androidx.compose.runtime.Composable
import com.quarilix.drive.common.ui.compose.StrideTheme

internal object ComposableSingletonsWeeklySummaryFragmentKt {
    internal val lambda_1: @Composable () -> Unit = {
        WeeklySummaryScreen()
    }

    /**
     * Gives StrideTheme lambda_1 as its content, so changing the screen call there changes both
     * lambdas.
     */
    internal val lambda_2: @Composable () -> Unit = {
        StrideTheme(content = lambda_1)
    }
}
