/*
 * Runs login for the login screen and turns the outcome into state. login() marks the request as
 * loading and calls the login use case. On success it runs post-login side effects, then picks a
 * destination from the guide profile, the profession count and the tour check, all in one final
 * state update. On failure it maps the error to a category. resetRequest() returns the request and
 * error to their empty values.
 */
package com.quarilix.drive.feature.login

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.core.BaseViewModel
import com.quarilix.drive.common.core.BaseViewModelFactory
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.optimizely.StrideOptimizelyManager
import com.quarilix.drive.core.result.StrideFailure
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.core.result.error.IOError
import com.quarilix.drive.core.result.error.LoginError
import com.quarilix.drive.core.result.error.StrideError
import com.quarilix.drive.data.model.auth.User
import com.quarilix.drive.data.source.auth.LoginUseCase
import com.quarilix.drive.data.source.user.UserManager
import com.quarilix.drive.feature.drive_reminder.DriveReminderManager
import com.quarilix.drive.feature.tour.ShouldShowTourUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

class LoginViewModel(
  initialState: LoginState,
  private val loginUseCase: LoginUseCase,
  private val userManager: UserManager,
  private val driveReminderManager: DriveReminderManager,
  private val app: StrideApplication,
  private val userEventsManager: UserEventsManager,
  private val shouldShowTourUseCase: ShouldShowTourUseCase,
  private val strideOptimizelyManager: StrideOptimizelyManager
) : BaseViewModel<LoginState>(initialState) {

  companion object :
    BaseViewModelFactory<LoginFragment, LoginViewModel, LoginState>() {
    /**
     * Takes every dependency from the fragment and passes the given state through unchanged.
     */
    override fun injectCallback(state: LoginState): (LoginFragment) -> LoginViewModel = {
      LoginViewModel(
        state,
        it.loginUseCase,
        it.userManager,
        it.driveReminderManager,
        it.app,
        it.userEventsManager,
        it.shouldShowTourUseCase,
        it.strideOptimizelyManager
      )
    }
  }

  /**
   * A null id skips the tour check and goes to the tour splash. Otherwise await() suspends on the
   * use case's Rx result: false gives home, true gives the tour splash.
   */
  private suspend fun handleUserWithProfessions(userId: String?): LoginState.LoginAction {
    return userId?.let {
      if (!shouldShowTourUseCase.invoke(userId).await()) {
        LoginState.LoginAction.NAVIGATE_HOME
      } else {
        LoginState.LoginAction.NAVIGATE_TOUR_SPLASH
      }
    } ?: LoginState.LoginAction.NAVIGATE_TOUR_SPLASH
  }

  private suspend fun navigateToHomeOrJobSelector(user: User): LoginState.LoginAction {
    // Both repositories are null when app.userComponent is null, so each when below falls to its
    // default.
    val professionRepo = app.userComponent?.professionRepository()
    val strideGuideRepo = app.userComponent?.strideGuideRepository()

    // Any non-success result, including a null repository, counts as one profession. That routes
    // to the tour check rather than the job selector.
    val numProfessions = when (val result = professionRepo?.getNumSelectedProfessions()) {
      is StrideSuccess -> result.result
      else -> 1
    }

    // Profiling is shown only when the profile does not report shouldUserBeProfiled()
    val showStrideGuideProfiling = when (val guideProfileResult = strideGuideRepo?.getStrideGuideProfile()) {
      is StrideSuccess -> guideProfileResult.result.shouldUserBeProfiled().not().also {
        // The flag is stored only when the profile fetch succeeds.
        userManager.setHasCompletedOnboardingProfiling(
          guideProfileResult.result.shouldUserBeProfiled()
        )
      }
      else -> false
    }

    // Guide profiling is checked first. Otherwise, for example, 0 professions gives
    // NAVIGATE_JOB_SELECTOR and 2 goes through the tour check.
    return when {
      showStrideGuideProfiling -> LoginState.LoginAction.NAVIGATE_GUIDE_PROFILING
      numProfessions > 0 -> handleUserWithProfessions(user.id)
      else -> LoginState.LoginAction.NAVIGATE_JOB_SELECTOR
    }
  }

  /**
   * Every StrideError other than IOError or LoginError becomes OTHER.
   */
  private fun parseError(requestError: StrideError) = when (requestError) {
    is IOError -> LoginState.Error.CONNECTIVITY
    is LoginError -> LoginState.Error.INCORRECT_CREDENTIALS
    else -> LoginState.Error.OTHER
  }

  fun login(email: String, password: String): Job = viewModelScope.launch {
    // Null out error and show spinner
    setState {
      // Clearing loginAction here means no earlier destination stays in state while the new
      // request runs.
      copy(
        loginRequest = Loading(),
        loginAction = null,
        loginError = null
      )
    }

    // Actual login part
    when (val loginResult = loginUseCase.login(email, password)) {
      is StrideSuccess -> {
        val user = loginResult.result
        // These calls and the destination lookup all finish before state leaves Loading. Then the
        // user, the action and NONE are set together.
        driveReminderManager.maybeScheduleForgotToStartReminder()
        userEventsManager.onLogin(user)
        strideOptimizelyManager.flushOptimizelyManager()

        val nextAction = navigateToHomeOrJobSelector(user)

        setState {
          copy(
            loginRequest = Success(user),
            loginAction = nextAction,
            loginError = LoginState.Error.NONE
          )
        }
      }

      is StrideFailure -> {
        val error = parseError(loginResult.error)

        setState {
          copy(
            loginRequest = Fail(loginResult.error),
            loginAction = null,
            loginError = error
          )
        }
      }
    }
  }

  /**
   * loginAction is left as it is; only the error and the request go back to their empty values.
   */
  fun resetRequest() {
    setState {
      copy(
        loginError = null,
        loginRequest = Uninitialized
      )
    }
  }
}
