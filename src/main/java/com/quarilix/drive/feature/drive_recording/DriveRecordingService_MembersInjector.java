/*
 * Fills the eight dependency fields of a DriveRecordingService. injectMembers takes one value from
 * each stored provider and passes it to the matching static inject method, which assigns the
 * service field directly. DriveRecorder_Factory and DriveRecordingNotificationProvider_Factory
 * each build a new object per get, so if those factories back these providers, every injection
 * creates fresh ones. The static methods let a component inject values it already holds without
 * going through providers.
 */
package com.quarilix.drive.feature.drive_recording;

import android.app.NotificationManager;
import android.os.PowerManager;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.common.util.SystemUtil;
import com.quarilix.drive.data.source.mileage.legacy.MileageRepository;
import com.quarilix.drive.data.source.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriveRecordingService_MembersInjector implements MembersInjector<DriveRecordingService> {
    /**
     * The service receives its recorder through this provider. When the provider is backed by
     * DriveRecorder_Factory, each get constructs a new DriveRecorder from all nine of that
     * factory's dependencies.
     */
    private final Provider<DriveRecorder> driveRecorderProvider;

    private final Provider<MileageRepository> mileageRepositoryProvider;

    private final Provider<NotificationManager> notificationManagerProvider;

    private final Provider<PowerManager> powerManagerProvider;

    /**
     * This field is the Provider, not the notification provider, even though it carries the type's
     * name. injectMembers calls get on it to obtain the DriveRecordingNotificationProvider.
     */
    private final Provider<DriveRecordingNotificationProvider> driveRecordingNotificationProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<UserEventsManager> userEventsManagerProvider;

    private final Provider<SystemUtil> systemUtilProvider;

    /**
     * Stores the eight providers without calling any of them. The parameter order matches the
     * order injectMembers uses.
     */
    public DriveRecordingService_MembersInjector(Provider<DriveRecorder> driveRecorderProvider,
                                                 Provider<MileageRepository> mileageRepositoryProvider,
                                                 Provider<NotificationManager> notificationManagerProvider,
                                                 Provider<PowerManager> powerManagerProvider,
                                                 Provider<DriveRecordingNotificationProvider> driveRecordingNotificationProvider,
                                                 Provider<UserManager> userManagerProvider,
                                                 Provider<UserEventsManager> userEventsManagerProvider,
                                                 Provider<SystemUtil> systemUtilProvider) {
        this.driveRecorderProvider = driveRecorderProvider;
        this.mileageRepositoryProvider = mileageRepositoryProvider;
        this.notificationManagerProvider = notificationManagerProvider;
        this.powerManagerProvider = powerManagerProvider;
        this.driveRecordingNotificationProvider = driveRecordingNotificationProvider;
        this.userManagerProvider = userManagerProvider;
        this.userEventsManagerProvider = userEventsManagerProvider;
        this.systemUtilProvider = systemUtilProvider;
    }

    /**
     * Static alternative to the constructor, with the same parameter order. The eight provider
     * types all differ, so a swapped argument fails to compile.
     */
    public static MembersInjector<DriveRecordingService> create(Provider<DriveRecorder> driveRecorderProvider,
                                                                Provider<MileageRepository> mileageRepositoryProvider,
                                                                Provider<NotificationManager> notificationManagerProvider,
                                                                Provider<PowerManager> powerManagerProvider,
                                                                Provider<DriveRecordingNotificationProvider> driveRecordingNotificationProvider,
                                                                Provider<UserManager> userManagerProvider,
                                                                Provider<UserEventsManager> userEventsManagerProvider,
                                                                Provider<SystemUtil> systemUtilProvider) {
        return new DriveRecordingService_MembersInjector(driveRecorderProvider, mileageRepositoryProvider, notificationManagerProvider, powerManagerProvider, driveRecordingNotificationProvider, userManagerProvider, userEventsManagerProvider, systemUtilProvider);
    }

    /**
     * Calls all eight providers on every invocation, in the order listed, and assigns each result
     * without a null check. If the first get, for the recorder, throws, no field is set at all. A
     * failure further down leaves the earlier fields assigned and the later ones unchanged.
     * Repeated calls replace every field with newly obtained values.
     */
    @Override
    public void injectMembers(DriveRecordingService instance) {
        injectDriveRecorder(instance, driveRecorderProvider.get());
        injectMileageRepository(instance, mileageRepositoryProvider.get());
        // The Android system services NotificationManager and PowerManager arrive through
        // providers here. Binding different providers, or calling the static methods directly,
        // therefore lets other code supply its own instances.
        injectNotificationManager(instance, notificationManagerProvider.get());
        injectPowerManager(instance, powerManagerProvider.get());
        injectDriveRecordingNotificationProvider(instance, driveRecordingNotificationProvider.get());
        injectUserManager(instance, userManagerProvider.get());
        injectUserEventsManager(instance, userEventsManagerProvider.get());
        injectSystemUtil(instance, systemUtilProvider.get());
    }

    public static void injectDriveRecorder(DriveRecordingService instance,
                                           DriveRecorder driveRecorder) {
        instance.driveRecorder = driveRecorder;
    }

    public static void injectMileageRepository(DriveRecordingService instance,
                                               MileageRepository mileageRepository) {
        instance.mileageRepository = mileageRepository;
    }

    public static void injectNotificationManager(DriveRecordingService instance,
                                                 NotificationManager notificationManager) {
        instance.notificationManager = notificationManager;
    }

    public static void injectPowerManager(DriveRecordingService instance,
                                          PowerManager powerManager) {
        instance.powerManager = powerManager;
    }

    public static void injectDriveRecordingNotificationProvider(DriveRecordingService instance,
                                                                DriveRecordingNotificationProvider driveRecordingNotificationProvider) {
        instance.driveRecordingNotificationProvider = driveRecordingNotificationProvider;
    }

    public static void injectUserManager(DriveRecordingService instance, UserManager userManager) {
        instance.userManager = userManager;
    }

    public static void injectUserEventsManager(DriveRecordingService instance,
                                               UserEventsManager userEventsManager) {
        instance.userEventsManager = userEventsManager;
    }

    /**
     * SystemUtil is the last field in the injection order, so it stays unset whenever any earlier
     * provider call fails.
     */
    public static void injectSystemUtil(DriveRecordingService instance, SystemUtil systemUtil) {
        instance.systemUtil = systemUtil;
    }
}
