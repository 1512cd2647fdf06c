/*
 * Sign-up email change callback that copies each new value into the Compose state and then into
 * the view model through setEmail, the same steps as EmailAutofillHandler.
 */
package com.quarilix.drive.feature.onboarding

import androidx.compose.runtime.MutableState

class SignUpEmailChangeHandler(
    private val activeEmailValue: MutableState<String>,
    private val viewModel: OnboardingViewModel,
) : (String) -> Unit {
    override fun invoke(newEmail: String) {
        activeEmailValue.value = newEmail
        viewModel.setEmail(newEmail)
    }
}
