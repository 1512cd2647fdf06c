/*
 * Content slot that renders the earning confirmation screen inside the surrounding layout.
 */
package com.quarilix.drive.feature.earning

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

object EarningComposablesLambda3 {
    @Composable
    operator fun invoke(it: PaddingValues) { EarningConfirmation() }
}
