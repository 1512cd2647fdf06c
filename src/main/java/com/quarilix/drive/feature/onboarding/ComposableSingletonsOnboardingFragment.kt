/*
 * Gathers five composable lambdas as internal fields of one object. Each field points at a
 * top-level lambda defined in its own file, so the same instance is reused on every access.
 */
package com.quarilix.drive.feature.onboarding

import androidx.compose.runtime.Composable

object ComposableSingletonsOnboardingFragmentKt {

    internal val lambda_1: @Composable () -> Unit = ComposableSingletonsOnboardingFragment1

    internal val lambda_2: @Composable () -> Unit = ComposableSingletonsOnboardingFragment2

    internal val lambda_3: @Composable () -> Unit = ComposableSingletonsOnboardingFragment3

    internal val lambda_4: @Composable () -> Unit = ComposableSingletonsOnboardingFragment4

    internal val lambda_5: @Composable () -> Unit = ComposableSingletonsOnboardingFragment5
}
