/*
 * Callback that only forwards to OnboardingViewModel.submit, holding no state.
 */
package com.quarilix.drive.feature.onboarding

internal class SubmitAction(private val viewModel: OnboardingViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.submit()
    }
}
