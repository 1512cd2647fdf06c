/*
 * Holds the enterprise screen's state: toolbar title, dropdown-icon flag and whether a 401 error
 * should be shown. On creation it collects the shared 401 flow for the life of viewModelScope and
 * writes each changed value into state. The toolbar methods change state through setState, and
 * setTourVisited stores a completed tour record through the repository. The companion builds
 * instances by passing the initial or restored state to the activity's assisted factory.
 */
package com.quarilix.drive.feature

import com.quarilix.drive.common.core.BaseViewModel
import com.quarilix.drive.common.core.BaseViewModelFactory
import com.quarilix.drive.common.error.Http401ErrorReceiver
import com.quarilix.drive.data.model.ftux.EnterpriseFtux
import com.quarilix.drive.data.source.ftux.enterprise.EnterpriseFtuxRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged

class EnterpriseActivityViewModel @AssistedInject constructor(
    @Assisted initialState: EnterpriseState,
    val enterpriseFtuxRepository: EnterpriseFtuxRepository
) : BaseViewModel<EnterpriseState>(initialState) {

    var isReady = false

    init {
        // Mirror the app-wide 401 signal into this screen's state
        viewModelScope.launch {
            // Repeated equal values are dropped, so true, true, false leads to two state updates,
            // not three.
            Http401ErrorReceiver.http401ErrorFlow.distinctUntilChanged()
                .collect { has401ErrorBeenObserved ->
                    setState { copy(shouldDisplay401Error = has401ErrorBeenObserved) }
                }
        }
    }

    fun hideToolbar() = setState {
        copy(title = "")
    }

    /**
     * showDropdownIcon defaults to false, so a call with only a title also hides the icon.
     */
    fun setToolbarTitle(title: String, showDropdownIcon: Boolean = false) = setState {
        copy(title = title, showDropdownIcon = showDropdownIcon)
    }

    /**
     * Suspends until the repository call returns, so it must run in a coroutine.
     */
    suspend fun setTourVisited(userId: String) {
        enterpriseFtuxRepository.upsertEnterpriseFtuxSuspend(
            EnterpriseFtux(userId, EnterpriseFtux.TourStep.COMPLETE)
        )
    }

    @AssistedFactory
    interface Factory {
        fun create(initialState: EnterpriseState): EnterpriseActivityViewModel
    }

    companion object :
        BaseViewModelFactory<EnterpriseActivity, EnterpriseActivityViewModel, EnterpriseState>() {
        /**
         * Returns a function, not a view model; the base factory calls it later with the activity.
         */
        override fun injectCallback(state: EnterpriseState) = { activity: EnterpriseActivity ->
            activity.enterpriseActivityViewModelFactory.create(state)
        }
    }
}
