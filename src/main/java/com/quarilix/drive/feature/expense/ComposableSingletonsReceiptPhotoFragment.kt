/*
 * Holds two composable lambdas: one shows ReceiptPhoto, the other wraps it in StrideTheme.
 */
package com.quarilix.drive.feature.expense

import androidx.compose.runtime.Composable
import com.quarilix.drive.common.ui.compose.StrideTheme

internal val lambda1: @Composable () -> Unit = {
    ReceiptPhoto()
}

internal val lambda2: @Composable () -> Unit = {
    StrideTheme(content = lambda1)
}
