/*
 * Keeps the state for a mileage deduction receipt screen, which is a mileage record with its
 * waypoints plus a profession display name. Both loading paths fetch waypoints from the repository
 * and write the mileage into state. They then resolve the profession name in a second state
 * update, so the name lands after the mileage. Screen views are reported to the user events
 * manager.
 */
package com.quarilix.drive.feature.deduction_receipt

import com.quarilix.drive.common.analytics.AnalyticsManager
import com.quarilix.drive.common.core.BaseViewModel
import com.quarilix.drive.common.core.BaseViewModelFactory
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.data.model.mileage.LegacyMileage
import com.quarilix.drive.data.model.mileage.Waypoint
import com.quarilix.drive.data.source.mileage.LegacyMileageRepository
import com.quarilix.drive.data.source.profession.GetProfessionDisplayNameUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitSingle

class MileageReceiptViewModel @AssistedInject constructor(
    @Assisted initialState: MileageReceiptState,
    private val userEventsManager: UserEventsManager,
    private val legacyMileageRepository: LegacyMileageRepository,
    private val getProfessionDisplayNameUseCase: GetProfessionDisplayNameUseCase
) : BaseViewModel<MileageReceiptState>(initialState) {

    @AssistedFactory
    interface Factory {
        fun create(initialState: MileageReceiptState): MileageReceiptViewModel
    }

    /**
     * Builds the view model through the fragment's injected factory, seeded with the given state.
     */
    companion object : BaseViewModelFactory<MileageReceiptFragment, MileageReceiptViewModel, MileageReceiptState>() {
        override fun injectCallback(state: MileageReceiptState) = { fragment: MileageReceiptFragment ->
            fragment.viewModelFactory.create(state)
        }
    }

    fun setMileage(mileage: LegacyMileage): Job = viewModelScope.launch {
        // If mileage.id is null or the fetch throws, waypoints stays null, so the stored copy has
        // its waypoints set to null rather than keeping the passed-in ones.
        var waypoints: List<Waypoint>? = null
        try {
            mileage.id?.let {
                waypoints = legacyMileageRepository.getWaypointsObservable(it).awaitSingle()
            }
        } catch (e: Exception) { }
        setState {
            copy(mileage = mileage.copy(waypoints = waypoints))
        }
        updateProfession(mileage.professionId)
    }

    /**
     * Unlike setMileage, this suspends in the caller's coroutine. A null remoteId does nothing.
     * State changes only when the mileage fetch succeeds, and a failed waypoint fetch still stores
     * that mileage with null waypoints.
     */
    suspend fun checkForUpdatedMileage(remoteId: String?) {
        remoteId?.let { remIdVal ->
            val mileage: LegacyMileage? = try {
                legacyMileageRepository.getMileageObservable(remIdVal).awaitSingle()
            } catch (e: java.lang.Exception) {
                null
            }

            val waypoints: List<Waypoint>? = try {
                legacyMileageRepository.getWaypointsObservable(remIdVal).awaitSingle()
            } catch (e: java.lang.Exception) {
                null
            }

            mileage?.let { mileageVal ->
                setState {
                    copy(mileage = mileageVal.copy(waypoints = waypoints))
                }

                updateProfession(mileageVal.professionId)
            }
        }
    }

    fun onViewScreen() {
        userEventsManager.onViewScreen(AnalyticsManager.Screen.DEDUCTION_RECEIPT)
    }

    private suspend fun updateProfession(professionId: Int?) {
        // professionId may be null; whatever the use case returns is stored as professionName.
        val professionStrideResult = getProfessionDisplayNameUseCase.invoke(professionId)
        setState {
            copy(professionName = professionStrideResult)
        }
    }
}
