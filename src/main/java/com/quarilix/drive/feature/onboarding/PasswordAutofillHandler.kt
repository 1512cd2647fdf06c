/*
 * Password autofill callback that sets the local Compose state to the filled value, then passes
 * the same value to the view model's setPassword.
 */
package com.quarilix.drive.feature.onboarding

import androidx.compose.runtime.MutableState

class PasswordAutofillHandler(
    private val activePasswordValue: MutableState<String>,
    private val viewModel: OnboardingViewModel,
) : (String) -> Unit {
    override fun invoke(it: String) {
        activePasswordValue.value = it
        viewModel.setPassword(it)
    }
}
