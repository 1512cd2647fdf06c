/*
 * Drives the forgot-password screen. resetPassword first sets the request to Loading and checks
 * the email locally. Only a valid address reaches the reset use case, whose result becomes the
 * state's async request. A failed check replaces Loading with a Fail carrying a specific error
 * object, so each call ends in one final state.
 */
package com.quarilix.drive.feature.forgot_password

import androidx.core.util.PatternsCompat
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.quarilix.drive.common.core.BaseViewModel
import com.quarilix.drive.common.core.BaseViewModelFactory
import com.quarilix.drive.common.extension.toAsync
import com.quarilix.drive.data.model.auth.AuthRequest
import kotlinx.coroutines.launch

class ForgotPasswordViewModel(
    initialState: ForgotPasswordState,
    private val resetPasswordUseCase: ResetPasswordUseCase,
) : BaseViewModel<ForgotPasswordState>(initialState) {

    companion object : BaseViewModelFactory<ForgotPasswordFragment, ForgotPasswordViewModel, ForgotPasswordState>() {
        /**
         * The view model takes its use case from the host fragment, so the fragment's
         * resetPasswordUseCase must be usable when this factory runs.
         */
        override fun injectCallback(state: ForgotPasswordState): (ForgotPasswordFragment) -> ForgotPasswordViewModel =
            { forgotPasswordFragment ->
                ForgotPasswordViewModel(state, forgotPasswordFragment.resetPasswordUseCase)
            }
    }

    fun resetPassword(email: String) = viewModelScope.launch {
        setState { copy(request = Loading()) }

		// Validation has already written its own Fail state here, so returning early leaves that
		// error, not Loading, on screen.
		if (!validateEmail(email)) return@launch

        val result = resetPasswordUseCase(AuthRequest(email, null))
		val resultAsync = result.toAsync()

        setState { copy(request = resultAsync) }
    }

	private fun validateEmail(email: String): Boolean {
		return if (email.isEmpty()) {
			setState { copy(request = Fail(ForgotPasswordEmptyEmailError)) }
			 false
		} else if (!PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()) {
			setState { copy(request = Fail(ForgotPasswordInvalidEmailError)) }
			 false
		} else true
	}
}
