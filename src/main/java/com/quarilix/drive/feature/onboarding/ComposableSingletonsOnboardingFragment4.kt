/*
 * Shows the password string resource as plain Text, resolved from resources during composition.
 */
package com.quarilix.drive.feature.onboarding

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.quarilix.drive.R

internal val ComposableSingletonsOnboardingFragment4: @Composable () -> Unit = {
    Text(stringResource(R.string.password))
}
