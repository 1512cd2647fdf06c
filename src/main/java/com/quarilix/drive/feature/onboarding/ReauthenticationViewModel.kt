/*
 * Backs the reauthentication dialog. login takes a password, looks up the stored email and runs
 * the login use case. It publishes Loading, then Success or Fail, into state and reports the
 * outcome to the user events manager. If no email is stored, it fails without calling the login
 * use case. The companion factory lets the dialog fragment build this view model from an initial
 * state through the assisted Factory. Dismissing the dialog resets the shared 401 error flow.
 */
package com.quarilix.drive.feature.onboarding

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import com.quarilix.drive.common.analytics.AnalyticsManager
import com.quarilix.drive.common.core.BaseViewModel
import com.quarilix.drive.common.core.BaseViewModelFactory
import com.quarilix.drive.common.error.Http401ErrorReceiver
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.core.result.StrideFailure
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.core.result.error.LogLevel
import com.quarilix.drive.core.result.error.MiscError
import com.quarilix.drive.data.source.auth.LoginUseCase
import com.quarilix.drive.data.source.user.UserManager
import kotlinx.coroutines.launch

class ReauthenticationViewModel @AssistedInject constructor(
    @Assisted initialState: ReauthenticationState,
    private val loginUseCase: LoginUseCase,
    private val userManager: UserManager,
    private val userEventsManager: UserEventsManager
) : BaseViewModel<ReauthenticationState>(initialState) {

    companion object : BaseViewModelFactory<ReauthenticationDialogFragment,
            ReauthenticationViewModel, ReauthenticationState>() {
        /**
         * The returned lambda receives the dialog fragment and uses the fragment's assisted
         * factory to create the view model with the given state.
         */
        override fun injectCallback(state: ReauthenticationState):
                (ReauthenticationDialogFragment) -> ReauthenticationViewModel =
            { viewModel -> viewModel.reauthenticationViewModelFactory.create(state) }
    }

    /**
     * Lets the dialog fragment create instances of this class.
     */
    @AssistedInject.Factory
    interface Factory {
        fun create(initialState: ReauthenticationState): ReauthenticationViewModel
    }

    fun login(password: String) = viewModelScope.launch {
        // Loading is published before any suspending lookup, so observers see the request in
        // flight while the email and login calls run.
        setState { copy(Loading()) }

        val email = userManager.email()

        // A null email short-circuits to an ERROR-level failure, so login is never attempted
        // without an address.
        val result = email?.let {
            loginUseCase.login(email, password)
        } ?: StrideFailure(MiscError("Could not retrieve email", LogLevel.ERROR))

        when (result) {
            is StrideSuccess -> {
                // State is updated before the analytics event is sent, on both branches.
                setState { copy(Success(result.result)) }
                userEventsManager.onReauthorizationEvent(AnalyticsManager.ReauthenticationOption.USER_REAUTHENTICATED_SUCCESS)
            }
            is StrideFailure -> {
                setState { copy(Fail(result.error)) }
                userEventsManager.onReauthorizationEvent(AnalyticsManager.ReauthenticationOption.USER_REAUTHENTICATED_FAILED)
            }
        }
    }

    fun onDialogDismiss() {
        // This resets state held on the receiver object, not this view model's state.
        Http401ErrorReceiver.resetStateFlow()
    }
}
