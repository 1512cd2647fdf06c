/*
 * Keeps the transactions-filter setting for a screen, lets the user switch one flag on it, and
 * saves or cancels through a saveStatus field. The factory callback fills in the setting from the
 * repository after creation, the toggle edits only the in-memory copy, and save writes that copy
 * back, moving saveStatus to Loading and then Success. Cancelling, or saving while no setting is
 * loaded, sets a Fail status instead.
 */
package com.quarilix.drive.feature.transactions

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.quarilix.drive.common.analytics.AnalyticsManager
import com.quarilix.drive.common.core.BaseViewModel
import com.quarilix.drive.common.core.BaseViewModelFactory
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.data.model.Setting
import com.quarilix.drive.data.source.setting.SettingRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

/**
 * A [BaseViewModel] for [TransactionsFilterFragment].
 */
class TransactionsFilterViewModel @AssistedInject constructor(
  @Assisted initialState: TransactionsFilterState,
  private val settingRepository: SettingRepository,
  private val userEventsManager: UserEventsManager
) : BaseViewModel<TransactionsFilterState>(initialState) {

  companion object : BaseViewModelFactory<TransactionsFilterFragment, TransactionsFilterViewModel, TransactionsFilterState>() {
    // Creates the view model, logs the screen view and loads the current setting into the state.
    override fun injectCallback(state: TransactionsFilterState) = {
      fragment: TransactionsFilterFragment ->
      val viewModel = fragment.viewModelFactory.create(state)
      viewModel.viewModelScope.launch {
        viewModel.userEventsManager.onViewScreen(AnalyticsManager.Screen.TRANSACTIONS_FILTERS)
        val setting = viewModel.settingRepository.getSetting()
        viewModel.setState { copy(setting = setting) }
      }
      viewModel
    }
  }

  /**
   * Cancelling goes through saveStatus as a Fail, so it differs from a failed save only by its
   * message.
   */
  fun cancel() {
    setState { copy(saveStatus = Fail(Exception("Operation cancelled by user."))) }
  }

  fun save() {
    // Uses the state at call time; if the setting has not loaded yet it is null and the else
    // branch runs.
    withState{ state ->
      val newSetting: Setting? = state.setting
      if (newSetting != null) {
        viewModelScope.launch {
          setState { copy(saveStatus = Loading()) }
          settingRepository.updateSetting(newSetting)
          setState { copy(saveStatus = Success(Unit)) }
        }
      } else {
        setState { copy(saveStatus = Fail(Exception("Null setting state. Transactions filters not saved."))) }
      }
    }
  }

  fun setSuggestedSettingEnabled(enabled: Boolean){
    // While the setting is still null, the safe call yields null, so the toggle is dropped.
    withState{state ->
      val newSetting = state.setting?.copy(isTransactionsFilterSuggestedEnabled = enabled)
      setState { copy(setting = newSetting) }
    }
  }

  @AssistedFactory
  interface Factory {
    /**
     * Called by injectCallback with the state passed in.
     */
    fun create(initialState: TransactionsFilterState): TransactionsFilterViewModel
  }
}
