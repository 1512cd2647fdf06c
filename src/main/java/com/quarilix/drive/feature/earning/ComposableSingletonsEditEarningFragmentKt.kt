/*
 * Keeps the edit-earning screen's composable lambdas as shared singletons: a bare screen and a
 * themed one.
 */
package com.quarilix.drive.feature.earning

import androidx.compose.runtime.Composable
import com.quarilix.drive.common.ui.compose.StrideTheme

internal object ComposableSingletonsEditEarningFragmentKt {

    internal val lambda_1: @Composable () -> Unit = {
        EditEarningScreen()
    }

    /**
     * Wraps lambda_1 in StrideTheme, so both lambdas draw one EditEarningScreen and differ only by
     * the theme.
     */
    internal val lambda_2: @Composable () -> Unit = {
        StrideTheme(content = lambda_1)
    }
}
