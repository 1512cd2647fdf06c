/*
 * Wraps a call to StrideLogo, with no arguments, as a reusable composable lambda.
 */
package com.quarilix.drive.feature.onboarding

import androidx.compose.runtime.Composable

internal val ComposableSingletonsOnboardingFragment1: @Composable () -> Unit = {
    StrideLogo()
}
