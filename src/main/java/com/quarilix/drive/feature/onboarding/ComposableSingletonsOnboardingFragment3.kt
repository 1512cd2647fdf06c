/*
 * Draws the outlined email icon tinted with StrideColor.textPrimaryDarker. Its contentDescription
 * is null, so accessibility services give the icon no label.
 */
package com.quarilix.drive.feature.onboarding

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Email
import androidx.compose.runtime.Composable

import com.quarilix.drive.common.ui.compose.StrideColor

internal val ComposableSingletonsOnboardingFragment3: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Outlined.Email,
        contentDescription = null,
        tint = StrideColor.textPrimaryDarker
    )
}
