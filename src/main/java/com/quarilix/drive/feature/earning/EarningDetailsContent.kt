/*
 * Composable wrapper that renders EarningDetails with no added layout or state.
 */
package com.quarilix.drive.feature.earning

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

@Composable
fun EarningDetailsContent(paddingValues: PaddingValues) {
    EarningDetails()
}
