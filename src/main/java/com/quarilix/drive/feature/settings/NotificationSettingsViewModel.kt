/*
 * Holds the notification settings screen's state and turns toggle changes into saved settings. The
 * companion builds the view model through the fragment's assisted factory, then loads the stored
 * settings in a coroutine, logs a screen view and puts the settings into state. optionChange
 * copies those loaded settings with one flag changed, logs the choice, saves it and reruns
 * reminder and activity recognition setup before showing the new settings in state.
 */
package com.quarilix.drive.feature.settings

import com.quarilix.drive.common.analytics.AnalyticsManager
import com.quarilix.drive.common.core.BaseViewModel
import com.quarilix.drive.common.core.BaseViewModelFactory
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.data.source.setting.SettingRepository
import com.quarilix.drive.feature.drive_reminder.DriveReminderManager
import com.quarilix.drive.feature.drive_reminder.v2.SetUpActivityRecognitionV2UseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

/**
 * initialState is passed in by the caller when the view model is created, and injection supplies
 * the other four dependencies.
 */
class NotificationSettingsViewModel @AssistedInject constructor(
    @Assisted initialState: NotificationSettingsState,
    private val userEventsManager: UserEventsManager,
    private val settingRepository: SettingRepository,
    private val driveReminderManager: DriveReminderManager,
    private val setUpActivityRecognitionV2UseCase: SetUpActivityRecognitionV2UseCase
) : BaseViewModel<NotificationSettingsState>(initialState) {

    @AssistedFactory
    interface Factory {
        fun create(initialState: NotificationSettingsState): NotificationSettingsViewModel
    }

    companion object : BaseViewModelFactory<NotificationSettingsFragment, NotificationSettingsViewModel, NotificationSettingsState>() {
        /**
         * Returns a lambda that takes the fragment, creates the view model from the fragment's
         * factory with the given state, and starts the first load.
         */
        override fun injectCallback(state: NotificationSettingsState)=
            {main: NotificationSettingsFragment ->
                main.viewModelFactory.create(initialState = state).apply {
                    viewModelScope.launch {
                        // The repository read suspends inside viewModelScope, so the view model is
                        // returned before the settings arrive, and settings stays null until
                        // setState runs.
                        val setting = settingRepository.getSetting()
                        userEventsManager.onViewScreen(AnalyticsManager.Screen.NOTIFICATION_SETTINGS)
                        setState {
                            copy(
                                settings = setting
                            )
                        }
                    }
                }
        }
    }

    fun optionChange(type: NotificationSettingsType, isChecked: Boolean) {
            // withState reads the current snapshot. Each branch logs its analytics event right
            // away, before anything is saved. The !! on settings throws if the first load has not
            // filled it yet.
            withState{ state ->
                val x = when (type) {
                        NotificationSettingsType.REMIND_START -> {
                                userEventsManager.onSettingForgotToStart(isChecked)
                                state.settings!!.copy(
                                        shouldRemindToStartTracking = isChecked
                                )
                        }
                        NotificationSettingsType.REMIND_START_CHARGING -> {
                                userEventsManager.onSettingForgotToStartOnlyWhenCharging(isChecked)
                                state.settings!!.copy(
                                        shouldRemindToStartTrackingOnlyWhenCharging = isChecked
                                )
                        }
                        NotificationSettingsType.REMIND_STOP -> {
                                userEventsManager.onSettingForgotToStop(isChecked)
                                state.settings!!.copy(
                                        shouldRemindToStopTracking = isChecked
                                )
                        }
                }

                // Saving, reminder setup and the state update run in order in one coroutine, so
                // the screen shows the new value only after updateSetting returns.
                viewModelScope.launch {
                        settingRepository.updateSetting(x)

                        // Only turning an option on asks for the forgot-to-start reminder to be
                        // scheduled. Turning one off skips this call, but the setup call below
                        // runs in both cases.
                        if (isChecked){
                                driveReminderManager.maybeScheduleForgotToStartReminder()
                        }
                        setUpActivityRecognitionV2UseCase()
                        setState {
                                copy(
                                        settings = x
                                )
                        }
                }
        }
    }
}
