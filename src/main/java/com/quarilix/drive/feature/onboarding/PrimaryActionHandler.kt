/*
 * Chooses the action by the state type read at click time. In SIGNUP it calls logIn, and in any
 * other type it calls signUp.
 */
package com.quarilix.drive.feature.onboarding

import androidx.compose.runtime.State

internal class PrimaryActionHandler(
    private val viewModelState: State<OnboardingState>,
    private val viewModel: OnboardingViewModel,
) : Function0<Unit> {
    override fun invoke() {
        if (viewModelState.value.type == OnboardingState.Type.SIGNUP) {
            viewModel.logIn()
        } else {
            viewModel.signUp()
        }
    }
}
