/*
 * Scaffold content slot that shows EditEarning, ignoring the given padding.
 */
package com.quarilix.drive.feature.earning

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

val EditEarningEmptyLambda: @Composable (PaddingValues) -> Unit = {
    EditEarning()
}
