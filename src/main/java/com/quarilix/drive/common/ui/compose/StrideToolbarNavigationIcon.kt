/*
 * Draws the ImageVector held as the pair's first element as an Icon tinted with
 * StrideColor.accentSecondary and an empty content description.
 */
package com.quarilix.drive.common.ui.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

internal class StrideToolbarNavigationIcon(
    private val navigation: Pair<ImageVector, () -> Unit>,
) {
    @Composable
    operator fun invoke() =
        Icon(
            navigation.first,
            contentDescription = "", tint = StrideColor.accentSecondary,
        )
}
