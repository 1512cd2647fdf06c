/*
 * Runs the onboarding screen's carousel, sign-up and log-in flows as a view model over
 * OnboardingState. The companion factory loads carousel and form content before the view model is
 * created. Setters apply length checks as the user types. submit then validates the fields, calls
 * the repository and turns failures into either field errors or a Fail process state. On success
 * the session token is exchanged for user info, the user is logged in locally, and a LoginAction
 * chooses the next screen from professions, profiling status and a DataStore tour flag.
 */
package com.quarilix.drive.feature.onboarding

import android.util.Patterns
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.analytics.AnalyticsManager
import com.quarilix.drive.common.core.BaseViewModel
import com.quarilix.drive.common.core.BaseViewModelFactory
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.optimizely.StrideOptimizelyManager
import com.quarilix.drive.core.result.StrideFailure
import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.core.result.error.IOError
import com.quarilix.drive.core.result.error.IncorrectCredentialsError
import com.quarilix.drive.core.result.error.LogLevel
import com.quarilix.drive.core.result.error.MiscError
import com.quarilix.drive.core.result.error.StrideError
import com.quarilix.drive.core.result.error.UserExists
import com.quarilix.drive.core.result.error.UserNotFoundError
import com.quarilix.drive.data.model.auth.User
import com.quarilix.drive.data.source.user.UserManager
import com.quarilix.drive.feature.drive_reminder.DriveReminderManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

/**
 * Only initialState is supplied at creation time through the assisted factory. Every other
 * dependency comes from dependency injection.
 */
class OnboardingViewModel @AssistedInject constructor(
        @Assisted initialState: OnboardingState,
        private val repository: OnboardingRepository,
        val userEventsManager: UserEventsManager,
        val userManager: UserManager,
        val preferencesDataStore: DataStore<Preferences>,
        val app: StrideApplication,
        val strideOptimizelyManager: StrideOptimizelyManager,
        val driveReminderManager: DriveReminderManager
) : BaseViewModel<OnboardingState>(initialState) {

    /**
     * The injection framework generates this factory. The companion's injectCallback reaches it
     * through fragment.viewModelFactory.
     */
    @AssistedFactory
    interface Factory {
        fun create(initialState: OnboardingState): OnboardingViewModel
    }

    companion object : BaseViewModelFactory<OnboardingFragment, OnboardingViewModel, OnboardingState>() {
        /**
         * Runs on whatever thread builds the view model. runBlocking suspends that thread until
         * the three content loads finish, so the first state already contains them.
         */
        override fun injectCallback(state: OnboardingState): (OnboardingFragment) -> OnboardingViewModel {
            // grab the argument from the args container when creating the view model
            return { fragment ->
                val email = fragment.onboardingArgs.email
                // suspend function for data source calls
                runBlocking {
                    // The three loads run one after another inside a single runBlocking block, not
                    // in parallel.
                    val carouselContentList = fragment.onboardingRepository.getCarouselContent()
                    val signUpFormContent = fragment.onboardingRepository.getSignUpFormContent()
                    val loginFormContent = fragment.onboardingRepository.getLoginFormContent()
                    val onboardingState = state.copy(
                        carouselItems = carouselContentList,
                        signUpFormContent = signUpFormContent,
                        loginFormContent = loginFormContent,
                        email = email
                    )
                    // Only the state returned from copy reaches the factory, so the email from the
                    // fragment arguments replaces whatever the incoming state held.
                    fragment.viewModelFactory.create(onboardingState)
                }
            }
        }

        /**
         * Key under which shouldVisitTour reads a Boolean from the preferences DataStore.
         */
        const val TOUR_BOOL_PREF_KEY = "tour_shown"
    }

    fun signUp() {
        setState {
            copy(type = OnboardingState.Type.SIGNUP)
        }
    }

    fun carousel() {
        setState {
            copy(type = OnboardingState.Type.CAROUSEL)
        }
    }

    fun logIn() {
        setState {
            copy(type = OnboardingState.Type.LOGIN)
        }
    }

    /**
     * Checks the message substrings in order, ignoring case, so a message that matches more than
     * one phrase maps to the first match. Any other non-null message becomes a generic MiscError.
     * An error with a null message is returned unchanged.
     */
    private fun handleError(error: StrideError) : StrideError {
        return when {
            error.message?.contains("incorrect password", ignoreCase = true) == true -> {
                IncorrectCredentialsError()
            }
            error.message?.contains("user not found", ignoreCase = true) == true -> {
                UserNotFoundError()
            }
            error.message?.contains("account already exists", ignoreCase = true) == true -> {
                UserExists()
            }
            error.message != null -> {
                MiscError("Unknown", LogLevel.WARN)
            }
            else -> {
                error
            }
        }
    }

    /**
     * The email is trimmed before it is stored and before its length is checked. For example, 256
     * characters with a leading and trailing space become 254, and no error is set. Any edit
     * within the limit clears an earlier emailError, including one set by validateEmail.
     */
    fun setEmail(email: String) {
        setState {
            val trimmedEmail = email.trim()
            if (trimmedEmail.length > 254)
                copy(email = trimmedEmail, emailError = OnboardingState.ValidationError.LENGTH)
            else
                copy(email = trimmedEmail, emailError = null)
        }
    }

    /**
     * Only the upper bound of 20 is checked while typing; the 8-character minimum is enforced
     * later by validatePassword. Any edit within the bound clears an earlier passwordError.
     */
    fun setPassword(password: String) {
        setState {
            if (password.length > 20)
                copy(password = password, passwordError = OnboardingState.ValidationError.LENGTH)
            else
                copy(password = password, passwordError = null)
        }
    }

    /**
     * Besides returning a result, this sets emailError as a side effect. It never clears the
     * error; only setEmail does that.
     */
    private fun validateEmail(email: String) : Boolean {
        val emailValid: Boolean
        when {
            email.isEmpty() -> {
                emailValid = false
                setState { copy(emailError = OnboardingState.ValidationError.EMPTY) }
            }
            // Format is checked with Android's EMAIL_ADDRESS pattern, which runs only after the
            // empty check has passed.
            !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> {
                emailValid = false
                setState { copy(emailError = OnboardingState.ValidationError.INVALID) }
            }
            else -> emailValid = true
        }
        return emailValid
    }

    /**
     * An empty password gets EMPTY, not LENGTH, because the empty case is tested first. For
     * example, "abc1234" has 7 characters and gets LENGTH.
     */
    private fun validatePassword(password: String) : Boolean {
        val passwordValid: Boolean
        when {
            password.isEmpty() -> {
                passwordValid = false
                setState { copy(passwordError = OnboardingState.ValidationError.EMPTY) }
            }
            password.length < 8 -> {
                passwordValid = false
                setState { copy(passwordError = OnboardingState.ValidationError.LENGTH) }
            }
            else -> passwordValid = true
        }
        return passwordValid
    }

    /**
     * Works from the state snapshot that withState provides. The email and password sent to the
     * repository are the values in that snapshot.
     */
    fun submit() {
        withState { state ->
            // prevent multiple calls if the email and/or password field has an error
            if (state.processState is Loading) return@withState
            // An error still set from typing or an earlier attempt blocks submission until the
            // user edits the field again.
            if (state.emailError != null) return@withState
            if (state.passwordError != null) return@withState
            when (state.type) {
                OnboardingState.Type.LOGIN -> {
                    // Both validators run, without short-circuiting, so each field can show its
                    // own error at the same time.
                    var emailValid = validateEmail(state.email)
                    var passwordValid = validatePassword(state.password)
                    if (emailValid && passwordValid) {
                        viewModelScope.launch {
                            setState { copy(processState = Loading()) }
                            // Wrong credentials and unknown users reset processState to
                            // Uninitialized and mark the matching field INCORRECT. Every other
                            // failure is exposed as Fail.
                            when (val result = login(state.email, state.password)) {
                                is StrideSuccess -> setState { copy(processState = Success(result.result)) }
                                is StrideFailure<*> -> {
                                    when (result.error) {
                                        is IncorrectCredentialsError -> setState { copy(processState = Uninitialized, passwordError = OnboardingState.ValidationError.INCORRECT) }
                                        is UserNotFoundError -> setState { copy(processState = Uninitialized, emailError = OnboardingState.ValidationError.INCORRECT) }
                                        else -> setState { copy(processState = Fail(result.error)) }
                                    }
                                }
                            }
                        }
                    }
                }
                OnboardingState.Type.SIGNUP -> {
                    var emailValid = validateEmail(state.email)
                    var passwordValid = validatePassword(state.password)
                    if (emailValid && passwordValid) {
                        viewModelScope.launch {
                            setState { copy(processState = Loading()) }
                            // For sign-up, only UserExists maps to a field error, shown on the
                            // email. Every other failure becomes Fail.
                            when (val result = signUp(state.email, state.password)) {
                                is StrideSuccess -> setState { copy(processState = Success(result.result)) }
                                is StrideFailure<*> -> {
                                    when (result.error) {
                                        is UserExists -> setState { copy(processState = Uninitialized, emailError = OnboardingState.ValidationError.INCORRECT) }
                                        else -> setState { copy(processState = Fail(result.error)) }
                                    }
                                }
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }

    fun togglePasswordVisibility() {
        withState { state ->
            setState {
                // The new value is the negation of the snapshot from withState, not of the state
                // passed to the setState reducer.
                copy(hidePassword = !state.hidePassword)
            }
        }
    }

    /**
     * A successful remote sign-up passes its sessionId on with signup set to true. That flag makes
     * the later steps record a sign-up event instead of a login event.
     */
    suspend fun signUp(email: String, password: String) : StrideResult<LoginAction> {
        return when (val result = repository.signUpRemote(email, password)) {
            is StrideSuccess -> parseAuthenticationResult(result.result.sessionId, true)
            is StrideFailure -> StrideFailure(handleError(result.error))
        }
    }

    suspend fun login(email: String, password: String) : StrideResult<LoginAction> {
        return when (val result = repository.loginRemote(email, password)) {
            is StrideSuccess -> parseAuthenticationResult(result.result.sessionId, false)
            is StrideFailure -> StrideFailure(handleError(result.error))
        }
    }

    /**
     * Runs only after user info has been fetched. The steps run in order: local login, the login
     * event (skipped for sign-up, which already sent onSignUp), reminder scheduling and the
     * Optimizely flush, and then the routing checks.
     */
    private suspend fun loginAndGetAction(userInfo: User, signup: Boolean) : LoginAction {
        userManager.login(userInfo)
        if (!signup)
            userEventsManager.onLogin(userInfo)
        driveReminderManager.maybeScheduleForgotToStartReminder()
        strideOptimizelyManager.flushOptimizelyManager()

        // userComponent may be null, and then both repositories are null. In that case the
        // fallbacks below route the user as if professions exist and profiling is complete.
        val professionRepository = app.userComponent?.professionRepository()
        val strideGuideRepository = app.userComponent?.strideGuideRepository()

        // without a profession list the user is treated as having professions
        val hasProfessions = professionRepository?.getUserSelectedProfessions(true)?.successfulResultOrNull()?.isNotEmpty() ?: true

        val strideGuideProfile = strideGuideRepository?.getStrideGuideProfile()?.successfulResultOrNull()

        // The value of shouldUserBeProfiled is stored on userManager and used as the completion
        // flag. A missing or failed profile counts as complete.
        val hasCompletedProfiling = if (strideGuideProfile != null) {
            userManager.hasCompletedOnboardingProfiling = strideGuideProfile.shouldUserBeProfiled()
            strideGuideProfile.shouldUserBeProfiled()
        } else {
            true
        }

        // The first matching check wins: profiling comes before job selection, then the tour, then
        // home.
        return when {
            hasCompletedProfiling.not() -> LoginAction.NAVIGATE_GUIDE_PROFILING
            hasProfessions.not() -> LoginAction.NAVIGATE_JOB_SELECTOR
            // if the user has a profession, check if they have gone through the tour before
            shouldVisitTour() -> LoginAction.NAVIGATE_TOUR_SPLASH
            else -> LoginAction.NAVIGATE_HOME
        }
    }

    /**
     * A null or empty token fails with IOError without any network call.
     */
    private suspend fun parseAuthenticationResult(token: String?, signup: Boolean) : StrideResult<LoginAction> {
        if (token.isNullOrEmpty()) {
            return StrideFailure(IOError())
        }

        var result = repository.userInfoRemote(token)

        return when (result) {
            is StrideSuccess -> {
                // The fetched user is copied with the session token, so the user passed to the
                // events manager and to userManager carries it.
                val user = result.result.copy(token=token)
                if (signup) {
                    val prefs = preferencesDataStore.data.first()
                    // Only sign-up reads this install value, which is passed to onSignUp for
                    // analytics.
                    val installationToken = prefs[stringPreferencesKey("first_install")]
                    userEventsManager.onSignUp(user, AnalyticsManager.UserType.GUIDE, installationToken ?: "")
                }
                StrideSuccess(loginAndGetAction(user, signup))
            }
            is StrideFailure -> {
                StrideFailure(handleError(result.error))
            }
        }
    }

    private suspend fun shouldVisitTour(): Boolean {
        val prefs = preferencesDataStore.data.first()
        // A missing key counts as true, so the tour splash is chosen until a false value is stored
        // under this key.
        return prefs[booleanPreferencesKey(TOUR_BOOL_PREF_KEY)] ?: true
    }
}
