/*
 * Builds NotificationSettingsViewModel instances that need a caller-supplied
 * NotificationSettingsState on top of four injected services. The constructor stores providers for
 * the user events manager, setting repository, drive reminder manager and activity recognition use
 * case; get(state) then draws one value from each provider and passes them, with the state, to
 * newInstance, which calls the view model's constructor. This class does not implement the view
 * model's Factory interface itself; NotificationSettingsViewModel_Factory_Impl wraps it for that.
 */
package com.quarilix.drive.feature.settings;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.data.source.setting.SettingRepository;
import com.quarilix.drive.feature.drive_reminder.DriveReminderManager;
import com.quarilix.drive.feature.drive_reminder.v2.SetUpActivityRecognitionV2UseCase;

import javax.inject.Provider;

public final class NotificationSettingsViewModel_Factory {
  private final Provider<UserEventsManager> userEventsManagerProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<DriveReminderManager> driveReminderManagerProvider;

  private final Provider<SetUpActivityRecognitionV2UseCase> setUpActivityRecognitionV2UseCaseProvider;

  public NotificationSettingsViewModel_Factory(
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<DriveReminderManager> driveReminderManagerProvider,
      Provider<SetUpActivityRecognitionV2UseCase> setUpActivityRecognitionV2UseCaseProvider) {
    this.userEventsManagerProvider = userEventsManagerProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.driveReminderManagerProvider = driveReminderManagerProvider;
    this.setUpActivityRecognitionV2UseCaseProvider = setUpActivityRecognitionV2UseCaseProvider;
  }

  public static NotificationSettingsViewModel_Factory create(
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<DriveReminderManager> driveReminderManagerProvider,
      Provider<SetUpActivityRecognitionV2UseCase> setUpActivityRecognitionV2UseCaseProvider) {
    return new NotificationSettingsViewModel_Factory(userEventsManagerProvider, settingRepositoryProvider, driveReminderManagerProvider, setUpActivityRecognitionV2UseCaseProvider);
  }

  /**
   * Takes every dependency directly, so a caller that already holds them can build a view model
   * without providers; the argument order must match the view model constructor exactly.
   */
  public static NotificationSettingsViewModel newInstance(NotificationSettingsState state,
      UserEventsManager userEventsManager, SettingRepository settingRepository,
      DriveReminderManager driveReminderManager,
      SetUpActivityRecognitionV2UseCase setUpActivityRecognitionV2UseCase) {
    return new NotificationSettingsViewModel(state, userEventsManager, settingRepository, driveReminderManager, setUpActivityRecognitionV2UseCase);
  }

  /**
   * The state comes from the caller on each call and is not stored here, so two calls with
   * different states yield two separate view models, each with its own state.
   */
  public NotificationSettingsViewModel get(NotificationSettingsState state) {
    return newInstance(state, userEventsManagerProvider.get(), settingRepositoryProvider.get(), driveReminderManagerProvider.get(), setUpActivityRecognitionV2UseCaseProvider.get());
  }
}
