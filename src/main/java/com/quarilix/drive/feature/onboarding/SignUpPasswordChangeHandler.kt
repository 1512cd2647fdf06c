/*
 * Sign-up password change callback that updates the local Compose state first and the view model
 * second, with each new password.
 */
package com.quarilix.drive.feature.onboarding

import androidx.compose.runtime.MutableState

class SignUpPasswordChangeHandler(
    private val activePasswordValue: MutableState<String>,
    private val viewModel: OnboardingViewModel,
) : (String) -> Unit {
    override fun invoke(newPassword: String) {
        activePasswordValue.value = newPassword
        viewModel.setPassword(newPassword)
    }
}
