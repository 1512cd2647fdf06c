/*
 * Click callback that only forwards to OnboardingViewModel.signUp, holding no state.
 */
package com.quarilix.drive.feature.onboarding

internal class PreSignupSignUpAction(private val receiver: OnboardingViewModel) : Function0<Unit> {
    override fun invoke() {
        receiver.signUp()
    }
}
