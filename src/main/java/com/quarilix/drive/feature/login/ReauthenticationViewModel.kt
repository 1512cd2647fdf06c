/*
 * Runs a reauthentication that asks the user only for a password. login marks the request Loading
 * and logs in with the email UserManager already holds. It then stores Success with the returned
 * User or Fail with the error, and reports the outcome to UserEventsManager. Instances come from
 * the assisted Factory, which the companion reaches through the hosting dialog fragment.
 * onDialogDismiss resets the Http401ErrorReceiver state flow.
 */
package com.quarilix.drive.feature.login

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.quarilix.drive.common.analytics.AnalyticsManager.ReauthenticationOption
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
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ReauthenticationViewModel @AssistedInject constructor(
    @Assisted initialState: ReauthenticationState,
    private val loginUseCase: LoginUseCase,
    private val userManager: UserManager,
    private val userEventsManager: UserEventsManager,
) : BaseViewModel<ReauthenticationState>(initialState) {

    @AssistedFactory
    interface Factory {
        fun create(initialState: ReauthenticationState): ReauthenticationViewModel
    }

    /**
     * Builds the ViewModel from the hosting dialog fragment's assisted factory and passes the
     * initial state through unchanged.
     */
    companion object : BaseViewModelFactory<ReauthenticationDialogFragment, ReauthenticationViewModel, ReauthenticationState>() {
        override fun injectCallback(state: ReauthenticationState): (ReauthenticationDialogFragment) -> ReauthenticationViewModel = {
            it.reauthenticationViewModelFactory.create(state)
        }
    }

    /**
     * Returns the launched Job, and each call starts its own coroutine in viewModelScope.
     */
    fun login(password: String) = viewModelScope.launch {
        setState {
            copy(reauthenticationRequest = Loading())
        }
        // A null email and a null result from loginUseCase.login both become the same MiscError
        // failure, so the state ends in Fail rather than staying Loading.
        val result = userManager.email().let { email ->
            if (email != null) {
                loginUseCase.login(email, password) ?: StrideFailure(
                    error = MiscError("Could not retrieve email", LogLevel.ERROR),
                )
            } else {
                StrideFailure(
                    error = MiscError("Could not retrieve email", LogLevel.ERROR),
                )
            }
        }
        // Each branch first writes the final Async value and then reports the matching success or
        // failed reauthentication event.
        when (result) {
            is StrideSuccess -> {
                setState {
                    copy(
                        reauthenticationRequest = Success(result.result)
                    )
                }
                userEventsManager.onReauthorizationEvent(ReauthenticationOption.USER_REAUTHENTICATED_SUCCESS)
            }
            is StrideFailure -> {
                setState {
                    copy(
                        reauthenticationRequest = Fail(result.error)
                    )
                }
                userEventsManager.onReauthorizationEvent(ReauthenticationOption.USER_REAUTHENTICATED_FAILED)
            }
        }
    }

    /**
     * Resets the state flow held by the Http401ErrorReceiver object, which is shared beyond this
     * ViewModel.
     */
    fun onDialogDismiss() {
        Http401ErrorReceiver.resetStateFlow()
    }
}
