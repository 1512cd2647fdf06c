/*
 * Immutable Mavericks state for onboarding: which screen Type is shown, optional carousel and form
 * content, the Async progress of a LoginAction, and the email and password inputs with their
 * validation errors.
 */
package com.quarilix.drive.feature.onboarding

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class OnboardingState(
    val type: Type = Type.CAROUSEL,
    val carouselItems: List<CarouselContentItem>? = null,
    val signUpFormContent: SignUpFormContent? = null,
    val loginFormContent: LoginFormContent? = null,
    val processState: Async<LoginAction> = Uninitialized,
    val email: String = "",
    val emailError: ValidationError? = null,
    val password: String = "",
    val passwordError: ValidationError? = null,
    val hidePassword: Boolean = true,
) : MavericksState {

    enum class Type {
        SIGNUP, CAROUSEL, LOGIN
    }

    enum class ValidationError {
        EMPTY, LENGTH, INVALID, INCORRECT
    }
}
