/*
 * Click callback that only forwards to OnboardingViewModel.logIn, holding no state.
 */
package com.quarilix.drive.feature.onboarding

internal class PreSignupLogInAction(private val receiver: OnboardingViewModel) : Function0<Unit> {
    override fun invoke() {
        receiver.logIn()
    }
}
