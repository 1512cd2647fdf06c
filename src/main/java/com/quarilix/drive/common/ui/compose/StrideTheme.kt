/*
 * Wraps content in MaterialTheme with its default colors, typography and shapes, inside a
 * CompositionLocalProvider that supplies no values.
 */
package com.quarilix.drive.common.ui.compose

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

@Composable
fun StrideTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) = CompositionLocalProvider {
    MaterialTheme(
        content = content
    )
}
