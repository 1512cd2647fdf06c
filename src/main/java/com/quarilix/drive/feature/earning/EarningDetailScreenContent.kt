/*
 * Composable wrapper that renders EarningDetailScreen directly, with no parameters, layout or
 * state.
 */
package com.quarilix.drive.feature.earning

import androidx.compose.runtime.Composable

@Composable
fun EarningDetailScreenContent() {
    EarningDetailScreen()
}
