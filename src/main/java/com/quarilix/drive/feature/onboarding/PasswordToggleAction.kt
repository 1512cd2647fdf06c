/*
 * Click callback that only forwards to OnboardingViewModel.togglePasswordVisibility.
 */
package com.quarilix.drive.feature.onboarding

internal class PasswordToggleAction(private val viewModel: OnboardingViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.togglePasswordVisibility()
    }
}
