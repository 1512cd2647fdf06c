/*
 * Composable content that renders the password toggle as an IconButton. A click runs
 * PasswordToggleAction on the view model, and the button's content is PasswordToggleIcon reading
 * the same state. It skips when the composer reports no change.
 */
package com.quarilix.drive.feature.onboarding

import androidx.compose.material.IconButtonKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class SignUpOrLoginPasswordToggle(
    private val viewModel: OnboardingViewModel,
    private val viewModelState: State<OnboardingState>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0xB xor 0x2 == 0 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                768267807,
                changed,
                -1,
                "com.quarilix.drive.feature.onboarding.SignUpOrLoginForm.<anonymous>.<anonymous> (OnboardingFragment.kt:526)"
            )
        }
        IconButtonKt.a(
            PasswordToggleAction(viewModel),
            null,
            false,
            null,
            composableLambda(
                composer,
                1519692291,
                true,
                PasswordToggleIcon(viewModelState)
            ),
            composer,
            24576,
            14
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
