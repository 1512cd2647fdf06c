/*
 * Creates DriveRecorder instances for the dependency graph. get resolves each of the nine stored
 * providers and passes the results, in constructor order, to newInstance, which calls the
 * DriveRecorder constructor. Nothing is cached, so every get call yields a new recorder and calls
 * every provider once more. newInstance also lets code build a recorder from ready values without
 * going through providers.
 */
package com.quarilix.drive.feature.drive_recording;

import android.net.ConnectivityManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.common.permissions.PermissionHandler;
import com.quarilix.drive.common.util.JavaTimeProvider;
import com.quarilix.drive.common.util.SystemUtil;
import com.quarilix.drive.common.util.log.DriveLogAppender;
import com.quarilix.drive.data.source.irs.IrsRepository;
import com.quarilix.drive.data.source.mileage.legacy.MileageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriveRecorder_Factory implements Factory<DriveRecorder> {
    /**
     * The factory keeps providers instead of values, so each dependency is requested only when a
     * recorder is built, not when the factory is constructed.
     */
    private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

    private final Provider<DriveLogAppender> driveLogAppenderProvider;

    private final Provider<IrsRepository> irsRepositoryProvider;

    private final Provider<UserEventsManager> userEventsManagerProvider;

    private final Provider<MileageRepository> mileageRepositoryProvider;

    private final Provider<ConnectivityManager> connectivityManagerProvider;

    private final Provider<PermissionHandler> permissionHandlerProvider;

    /**
     * Holds a Provider of JavaTimeProvider. Its get supplies the eighth constructor argument.
     */
    private final Provider<JavaTimeProvider> javaTimeProvider;

    private final Provider<SystemUtil> systemUtilProvider;

    /**
     * Only stores the nine providers. A failing provider surfaces when a recorder is requested,
     * not here.
     */
    public DriveRecorder_Factory(Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
                                 Provider<DriveLogAppender> driveLogAppenderProvider,
                                 Provider<IrsRepository> irsRepositoryProvider,
                                 Provider<UserEventsManager> userEventsManagerProvider,
                                 Provider<MileageRepository> mileageRepositoryProvider,
                                 Provider<ConnectivityManager> connectivityManagerProvider,
                                 Provider<PermissionHandler> permissionHandlerProvider,
                                 Provider<JavaTimeProvider> javaTimeProvider,
                                 Provider<SystemUtil> systemUtilProvider) {
        this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
        this.driveLogAppenderProvider = driveLogAppenderProvider;
        this.irsRepositoryProvider = irsRepositoryProvider;
        this.userEventsManagerProvider = userEventsManagerProvider;
        this.mileageRepositoryProvider = mileageRepositoryProvider;
        this.connectivityManagerProvider = connectivityManagerProvider;
        this.permissionHandlerProvider = permissionHandlerProvider;
        this.javaTimeProvider = javaTimeProvider;
        this.systemUtilProvider = systemUtilProvider;
    }

    /**
     * Static alternative to the constructor, with the same parameter order. The nine provider
     * types all differ, so a swapped argument fails to compile.
     */
    public static DriveRecorder_Factory create(Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
                                               Provider<DriveLogAppender> driveLogAppenderProvider,
                                               Provider<IrsRepository> irsRepositoryProvider,
                                               Provider<UserEventsManager> userEventsManagerProvider,
                                               Provider<MileageRepository> mileageRepositoryProvider,
                                               Provider<ConnectivityManager> connectivityManagerProvider,
                                               Provider<PermissionHandler> permissionHandlerProvider,
                                               Provider<JavaTimeProvider> javaTimeProvider,
                                               Provider<SystemUtil> systemUtilProvider) {
        return new DriveRecorder_Factory(fusedLocationProviderClientProvider, driveLogAppenderProvider, irsRepositoryProvider, userEventsManagerProvider, mileageRepositoryProvider, connectivityManagerProvider, permissionHandlerProvider, javaTimeProvider, systemUtilProvider);
    }

    /**
     * Passes its arguments to the DriveRecorder constructor unchanged and in the same order. It
     * makes no null checks of its own.
     */
    public static DriveRecorder newInstance(FusedLocationProviderClient fusedLocationProviderClient,
                                            DriveLogAppender driveLogAppender, IrsRepository irsRepository,
                                            UserEventsManager userEventsManager,
                                            MileageRepository mileageRepository,
                                            ConnectivityManager connectivityManager,
                                            PermissionHandler permissionHandler,
                                            JavaTimeProvider javaTimeProvider,
                                            SystemUtil systemUtil) {
        return new DriveRecorder(fusedLocationProviderClient, driveLogAppender, irsRepository, userEventsManager, mileageRepository, connectivityManager, permissionHandler, javaTimeProvider, systemUtil);
    }

    /**
     * Calls the providers left to right in parameter order, from the location client to
     * SystemUtil. If one throws, no recorder is built, although the providers called before it may
     * already have produced their objects. Each call returns a distinct DriveRecorder, so callers
     * that need one shared recorder must keep the result themselves.
     */
    @Override
    public DriveRecorder get() {
        return newInstance(fusedLocationProviderClientProvider.get(), driveLogAppenderProvider.get(), irsRepositoryProvider.get(), userEventsManagerProvider.get(), mileageRepositoryProvider.get(), connectivityManagerProvider.get(), permissionHandlerProvider.get(), javaTimeProvider.get(), systemUtilProvider.get());
    }
}
