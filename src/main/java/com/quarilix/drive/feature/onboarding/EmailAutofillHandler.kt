/*
 * Autofill callback that writes the filled email into the local Compose state first, then hands
 * the same value to the view model through setEmail.
 */
package com.quarilix.drive.feature.onboarding

import androidx.compose.runtime.MutableState

class EmailAutofillHandler(
    private val activeEmailValue: MutableState<String>,
    private val viewModel: OnboardingViewModel,
) : (String) -> Unit {
    override fun invoke(it: String) {
        activeEmailValue.value = it
        viewModel.setEmail(it)
    }
}
