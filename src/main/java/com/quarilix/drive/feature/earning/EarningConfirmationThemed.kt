/*
 * Renders EarningConfirmationContent inside StrideTheme, so the confirmation screen draws under
 * that theme.
 */
package com.quarilix.drive.feature.earning

import androidx.compose.runtime.Composable
import com.quarilix.drive.common.ui.compose.StrideTheme

@Composable
fun EarningConfirmationThemed() {
    StrideTheme {
        EarningConfirmationContent()
    }
}
