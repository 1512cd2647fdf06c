/*
 * Runs the signup request for the signup screen and writes its outcome into SignupState. signUp
 * builds one RxJava chain: create the account, fetch the user with the returned session id, then
 * log that user in locally. Every failure becomes a SignupState.Error through parseError, so the
 * chain always ends with an error value, and NONE means success. execute then maps loading,
 * success and failure onto the state's error and request fields, and resetRequest clears both.
 */
package com.quarilix.drive.feature.signup

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.quarilix.drive.common.core.BaseViewModel
import com.quarilix.drive.common.core.BaseViewModelFactory
import com.quarilix.drive.data.api.UserAuthApi
import com.quarilix.drive.data.model.auth.AuthRequest
import com.quarilix.drive.data.model.auth.User
import com.quarilix.drive.data.source.user.UserManager
import com.quarilix.drive.feature.drive_reminder.DriveReminderManager
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

class SignupViewModel(
        initialState: SignupState,
        private val userAuthApi: UserAuthApi,
        private val userManager: UserManager,
        private val driveReminderManager: DriveReminderManager
) : BaseViewModel<SignupState>(initialState) {

    companion object : BaseViewModelFactory<SignupFragment, SignupViewModel, SignupState>() {
        override fun injectCallback(state: SignupState): (SignupFragment) -> SignupViewModel = {
            SignupViewModel(state, it.userAuthApi, it.userManager, it.driveReminderManager)
        }
    }

    private fun parseError(requestError: Throwable): SignupState.Error {
        return if (requestError is HttpException) {
            // With no response or no error body the text is empty, so the result falls through to
            // OTHER.
            val errorBodyAsString = requestError.response()?.errorBody()?.string() ?: ""
            when {
                // Matching ignores case and runs in order, so a body holding both phrases gives
                // ACCOUNT_ALREADY_EXISTS.
                errorBodyAsString.contains("account already exists", true) -> SignupState.Error.ACCOUNT_ALREADY_EXISTS
                errorBodyAsString.contains("password is too short", true) -> SignupState.Error.PASSWORD_TOO_SHORT
                else -> SignupState.Error.OTHER
            }
        } else {
            SignupState.Error.OTHER
        }
    }

    fun signUp(email: String, password: String) {
        // A null session id throws at the !! and, like any failure in the chain, ends as OTHER.
        val request: Single<SignupState.Error> = userAuthApi.signUp(AuthRequest(email, password))
                .flatMap { authResponse ->
                    val sessionId = authResponse.sessionId!!
                    userAuthApi.getUserInfo(sessionId)
                            .zipWith(Single.just(sessionId), BiFunction<User, String, User> { user, token ->
                                user.token = token
                                user
                            })
                }
                .flatMap { userManager.login(it) }
                .map<SignupState.Error> { SignupState.Error.NONE }
                .onErrorReturn { parseError(it) }
                .subscribeOn(Schedulers.io())
                .doOnSuccess { error ->
                    if (error == SignupState.Error.NONE) {
                        // Runs only after a successful login.
                        driveReminderManager.maybeScheduleForgotToStartReminder()
                    }
                }

        execute(request) {
            when (it()) {
                // it() is null while the request is still running, so the error field stays null
                // and the async is stored as it is.
                null -> copy(it(), it)
                SignupState.Error.NONE -> copy(it(), Success(it()!!))
                SignupState.Error.ACCOUNT_ALREADY_EXISTS,
                SignupState.Error.PASSWORD_TOO_SHORT,
                SignupState.Error.OTHER -> {
                    // Failed states carry a plain Throwable, and the error enum rides along as the
                    // Fail value.
                    copy(it(), Fail(Throwable(), it()))
                }
            }
        }
    }

    fun resetRequest() = setState { copy(null, Uninitialized) }

}
