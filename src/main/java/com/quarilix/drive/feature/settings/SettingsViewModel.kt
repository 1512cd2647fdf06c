/*
 * Drives the settings screen by reporting screen and battery-optimization events, tracking whether
 * doze mode is disabled, and deciding when logout may proceed. maybeLogout starts a mileage sync
 * and then either logs out or puts a warning into state. The screen shows that warning and clears
 * it through the matching ...Displayed method.
 */
package com.quarilix.drive.feature.settings

import com.quarilix.drive.common.analytics.AnalyticsManager
import com.quarilix.drive.common.core.BaseViewModel
import com.quarilix.drive.common.core.BaseViewModelFactory
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.util.SystemUtil
import com.quarilix.drive.data.LogOutUseCase
import com.quarilix.drive.data.source.mileage.IsMileageInProgressAlsoRestartUseCase
import com.quarilix.drive.data.source.mileage.legacy.MileageRepository
import com.quarilix.drive.data.source.user.UserManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class SettingsViewModel @AssistedInject constructor(
  @Assisted initialState: SettingsState,
  private val userManager: UserManager,
  private val userEventsManager: UserEventsManager,
  private val systemUtil: SystemUtil,
  private val isMileageInProgressAlsoRestartUseCase: IsMileageInProgressAlsoRestartUseCase,
  private val mileageRepository: MileageRepository,
  private val logOutUseCase: LogOutUseCase
) : BaseViewModel<SettingsState>(initialState) {
  fun onViewScreen() {
    userEventsManager.onViewScreen(AnalyticsManager.Screen.SETTINGS)
  }

  @AssistedFactory
  interface Factory {
    fun create(initialState: SettingsState): SettingsViewModel
  }

  companion object : BaseViewModelFactory<SettingsFragment, SettingsViewModel, SettingsState>() {
    /**
     * Builds the view model through the fragment's factory, then seeds state with the current
     * doze-mode flag and the user's email.
     */
    override fun injectCallback(state: SettingsState): (SettingsFragment) -> SettingsViewModel = { fragment ->
      val factory = fragment.viewModelFactory
      factory.create(state)
        .also { viewModel ->
          viewModel.setState {
            copy(
              isDozeModeDisabled = viewModel.systemUtil.isDozeModeDisabled,
              email = viewModel.userManager.email()
            )
          }
        }
    }
  }

  /**
   * Reads the system setting once and sends the resume event only when it differs from the stored
   * value (false stored, true read), then stores it.
   */
  fun updateDozeModeValue() {
    val isDisabled = systemUtil.isDozeModeDisabled

    withState {
      if (it.isDozeModeDisabled != isDisabled) {
        userEventsManager.onBatteryOptimizationSettingResume(isDisabled)
      }
    }

    setState {
      copy(isDozeModeDisabled = isDisabled)
    }
  }

  fun onOptimizationSettingsClicked() {
    withState {
      userEventsManager.onBatteryOptimizationSettingStart(it.isDozeModeDisabled)
    }
  }

  private suspend fun logout() {
    logOutUseCase()
    // Set only after logOutUseCase returns, so the flag marks a finished logout.
    setState {
      copy(isLoggingOut = true)
    }
  }


  fun maybeLogout(force: Boolean = false): Job {
    return viewModelScope.launch(Dispatchers.Default) {
      // The sync starts in every branch; even when force returns early, the launched Job completes
      // only after this child finishes.
      val syncResult = async { mileageRepository.syncAllMileage() }
      if (force) {
        logout()
        return@launch
      }
      // A trip in progress blocks logout before the sync result is awaited.
      if (isMileageInProgressAlsoRestartUseCase()) {
        setState {
          copy(shouldDisplayMileageInProgressWarning = true)
        }
        return@launch
      }
      // Logs out only when the sync leaves nothing unsynced; otherwise the leftovers go to state
      // for the warning.
      if (syncResult.await().isEmpty()) {
        logout()
        return@launch
      }
      val unsyncedMileage = syncResult.await()
      setState {
        copy(unsyncedMileage = unsyncedMileage)
      }
    }
  }

  /**
   * Clears the warning so it is not shown again.
   */
  fun onUnsyncedWarningDisplayed() {
    setState { copy(unsyncedMileage = null) }
  }

  fun onMileageInProgressWarningDisplayed() {
    setState { copy(shouldDisplayMileageInProgressWarning = false) }
  }
}
