/*
 * Composable content for the password visibility icon. On each composition it reads hidePassword
 * from the onboarding state and shows Visibility while the password is hidden, otherwise
 * VisibilityOff. The icon is tinted with StrideColor's primary dark text color. Because the state
 * is read inside this body, a change to hidePassword recomposes this content.
 */
package com.quarilix.drive.feature.onboarding

import androidx.compose.material.IconKt
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Visibility
import androidx.compose.material.icons.outlined.VisibilityOff
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.quarilix.drive.common.ui.compose.StrideColor

internal class PasswordToggleIcon(private val viewModelState: State<OnboardingState>) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Returns early when the composer reports no change and may skip, so the icon keeps its
        // last rendering.
        if (changed and 0xB xor 0x2 == 0 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                1519692291,
                changed,
                -1,
                "com.quarilix.drive.feature.onboarding.SignUpOrLoginForm.<anonymous>.<anonymous>.<anonymous> (OnboardingFragment.kt:527)"
            )
        }
        IconKt.b(
            if (viewModelState.value.hidePassword) Icons.Outlined.Visibility else Icons.Outlined.VisibilityOff,
            "",
            null,
            StrideColor.getTextPrimaryDark(composer, 6),
            composer,
            48,
            4
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
