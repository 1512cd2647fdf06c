/*
 * Builds DriveRecordingViewModel instances by combining a DriveRecordingState passed in by the
 * caller with five dependencies taken from injected providers. The providers are stored at
 * construction and resolved again on every get call, so whether two view models share a
 * PermissionHandler or UserCache depends on how each provider was bound. The static create is
 * equivalent to the constructor, and newInstance skips the providers entirely.
 */
package com.quarilix.drive.feature.drive_recording;

import android.net.ConnectivityManager;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.common.permissions.PermissionHandler;
import com.quarilix.drive.common.util.SystemUtil;
import com.quarilix.drive.data.source.user.UserCache;

import javax.inject.Provider;

public final class DriveRecordingViewModel_Factory {
  private final Provider<PermissionHandler> permissionHandlerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<SystemUtil> systemUtilProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  private final Provider<UserCache> userCacheProvider;

  public DriveRecordingViewModel_Factory(Provider<PermissionHandler> permissionHandlerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<SystemUtil> systemUtilProvider,
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<UserCache> userCacheProvider) {
    this.permissionHandlerProvider = permissionHandlerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.systemUtilProvider = systemUtilProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
    this.userCacheProvider = userCacheProvider;
  }

  public static DriveRecordingViewModel_Factory create(
      Provider<PermissionHandler> permissionHandlerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<SystemUtil> systemUtilProvider,
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<UserCache> userCacheProvider) {
    return new DriveRecordingViewModel_Factory(permissionHandlerProvider, connectivityManagerProvider, systemUtilProvider, userEventsManagerProvider, userCacheProvider);
  }

  /**
   * Takes every dependency as a ready instance and does no provider lookup, so callers that
   * already hold the objects can build a view model directly.
   */
  public static DriveRecordingViewModel newInstance(DriveRecordingState state,
      PermissionHandler permissionHandler, ConnectivityManager connectivityManager,
      SystemUtil systemUtil, UserEventsManager userEventsManager, UserCache userCache) {
    return new DriveRecordingViewModel(state, permissionHandler, connectivityManager, systemUtil, userEventsManager, userCache);
  }

  /**
   * The state comes from the caller on each call and is never resolved from DI; the five providers
   * are queried once each, in parameter order, and their results are passed straight to
   * newInstance.
   */
  public DriveRecordingViewModel get(DriveRecordingState state) {
    return newInstance(state, permissionHandlerProvider.get(), connectivityManagerProvider.get(), systemUtilProvider.get(), userEventsManagerProvider.get(), userCacheProvider.get());
  }
}
