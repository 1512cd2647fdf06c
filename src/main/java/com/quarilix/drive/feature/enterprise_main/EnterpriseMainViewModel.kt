/*
 * Holds the state for the enterprise main screen: the selected tab, the user's email, whether a
 * bank account is linked, the first untagged drive and a drive-recording state. Building the view
 * model starts watching untagged drives, and initialize() then loads the email, the banking status
 * and any in-progress drive. recordDrive moves driveState to IN_PROGRESS or to a dialog state, and
 * the dialog callbacks and finishDrive put it back to IDLE. The companion factory builds the view
 * model from dependencies the fragment exposes.
 */
package com.quarilix.drive.feature.enterprise_main

import android.os.PowerManager
import com.quarilix.drive.common.core.BaseViewModel
import com.quarilix.drive.common.core.BaseViewModelFactory
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.extension.convert
import com.quarilix.drive.common.extension.isAnyOf
import com.quarilix.drive.data.source.banking.BankingRepository
import com.quarilix.drive.data.source.mileage.IsMileageInProgressAlsoRestartUseCase
import com.quarilix.drive.data.source.user.UserManager
import com.quarilix.drive.feature.drive_recording.GetUntaggedDrivesUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class EnterpriseMainViewModel(
    initialState: EnterpriseMainState,
    private val userManager: UserManager,
    private val bankingRepository: BankingRepository,
    private val powerManager: PowerManager,
    private val userEventsManager: UserEventsManager,
    private val isMileageInProgressAlsoRestartUseCase: IsMileageInProgressAlsoRestartUseCase,
    private val getUntaggedDrivesUseCase: GetUntaggedDrivesUseCase
) : BaseViewModel<EnterpriseMainState>(initialState) {

    init {
        // Track the id of the first untagged drive, if any
        viewModelScope.launch {
            // Because of distinctUntilChanged, the state changes only when the first drive's id
            // changes. Adding a second untagged drive behind the same first one sends no update.
            getUntaggedDrivesUseCase()
                .map { it.firstOrNull()?.localId }
                .distinctUntilChanged()
                .collect { untaggedDriveId ->
                    setState {
                        copy(
                            driveThatNeedsTagging = untaggedDriveId
                        )
                    }
                }
        }
    }

    private fun checkBanking() {
        bankingRepository::getItems.execute {
            // If the converted result is null, the previous hasLinkedBankAccount is kept. An empty
            // list sets it to false, and any item sets it to true.
            copy(hasLinkedBankAccount = it.convert()()?.isNotEmpty() ?: hasLinkedBankAccount)
        }
    }

    fun checkForInProgressDrive(): Job = viewModelScope.launch {
        // The async is awaited at once, so the check runs in sequence inside this coroutine. The
        // returned Job lets callers wait for or cancel the whole check.
        val driveState = async {
            if (isMileageInProgressAlsoRestartUseCase()) EnterpriseMainState.DriveState.IN_PROGRESS else EnterpriseMainState.DriveState.IDLE
        }.await()
        setState {
            copy(driveState = driveState)
        }
    }

    fun navigateToTab(tab: EnterpriseMainState.Tab) = setState {
        copy(selectedTab = tab)
    }

    fun initialize() {
        // Reads the email first, then starts the banking and drive checks. Those two checks update
        // the state on their own as they complete.
        setState { copy(userEmail = userManager.email()) }
        checkBanking()
        checkForInProgressDrive()
    }

    fun recordDrive(
        permissionGranted: Boolean,
        shouldShowPermissionRationale: Boolean
    ) {
        userEventsManager.onSelectRecordType("drive")
        // The branches are checked in order. A granted permission is handled first. A denied one
        // with a rationale asks for permission again. A denied one without a rationale, for
        // example after the user has refused for good, leads to the settings prompt.
        val newDriveState = when {
            permissionGranted -> {
                // Any of these three location power-save modes shows the battery saver warning
                // instead of starting the drive, and logs the popup event.
                if (powerManager.locationPowerSaveMode.isAnyOf(
                        PowerManager.LOCATION_MODE_GPS_DISABLED_WHEN_SCREEN_OFF,
                        PowerManager.LOCATION_MODE_ALL_DISABLED_WHEN_SCREEN_OFF,
                        PowerManager.LOCATION_MODE_FOREGROUND_ONLY
                    )
                ) {
                    userEventsManager.onBatterySaverModalPopup()
                    EnterpriseMainState.DriveState.SHOW_BATTERY_SAVER_WARNING
                } else {
                    EnterpriseMainState.DriveState.IN_PROGRESS
                }
            }
            !permissionGranted && shouldShowPermissionRationale -> EnterpriseMainState.DriveState.SHOW_ASK_PERMISSION
            else -> EnterpriseMainState.DriveState.SHOW_GO_TO_SETTINGS
        }
        setState {
            copy(driveState = newDriveState)
        }
    }

    /**
     * These handlers reset driveState to IDLE once the UI has handled a dialog or the drive has
     * ended.
     */
    fun onBatterySaverWarningDialogShown() = setState {
        copy(driveState = EnterpriseMainState.DriveState.IDLE)
    }

    fun onDriveErrorDialogShown() = setState {
        copy(driveState = EnterpriseMainState.DriveState.IDLE)
    }

    fun finishDrive() = setState {
        copy(driveState = EnterpriseMainState.DriveState.IDLE)
    }

    /**
     * The id stays null until the first untagged drive's id changes, because the collector in init
     * skips repeated ids.
     */
    fun driveTaggingProcessed() = setState {
        copy(driveThatNeedsTagging = null)
    }

    companion object : BaseViewModelFactory<EnterpriseMainFragment, EnterpriseMainViewModel, EnterpriseMainState>() {
        override fun injectCallback(state: EnterpriseMainState): (EnterpriseMainFragment) -> EnterpriseMainViewModel {
            return {
                EnterpriseMainViewModel(
                    state,
                    it.userManager,
                    it.bankingRepository,
                    it.powerManager,
                    it.userEventsManager,
                    it.isMileageInProgressAlsoRestartUseCase,
                    it.getUntaggedDrivesUseCase
                )
            }
        }
    }
}
