/*
 * Keeps the earning detail screen's composable lambdas as single shared objects instead of new
 * ones per use.
 */
package com.quarilix.drive.feature.earning

import androidx.compose.runtime.Composable
import com.quarilix.drive.common.ui.compose.StrideTheme

internal object ComposableSingletonsEarningDetailFragmentKt {

    internal val lambda_1: @Composable () -> Unit = {
        EarningDetailScreen()
    }

    /**
     * Reads lambda_1 when invoked and passes it as content, so StrideTheme wraps the same unthemed
     * screen lambda.
     */
    internal val lambda_2: @Composable () -> Unit = {
        StrideTheme(content = lambda_1)
    }
}
