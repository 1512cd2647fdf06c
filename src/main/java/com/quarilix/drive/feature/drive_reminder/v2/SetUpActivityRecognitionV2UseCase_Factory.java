/*
 * Builds SetUpActivityRecognitionV2UseCase objects from four dependencies: a Context, a Play
 * services ActivityRecognitionClient, a SettingRepository and a PermissionHandler. get resolves
 * each provider once per call and hands the four values, in that order, to newInstance, which
 * calls the constructor. create and the constructor only store the providers.
 */
package com.quarilix.drive.feature.drive_reminder.v2;

import android.content.Context;

import com.google.android.gms.location.ActivityRecognitionClient;
import com.quarilix.drive.common.permissions.PermissionHandler;
import com.quarilix.drive.data.source.setting.SettingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetUpActivityRecognitionV2UseCase_Factory implements Factory<SetUpActivityRecognitionV2UseCase> {
  private final Provider<Context> contextProvider;

  /**
   * Held as a provider like the rest, so no client is obtained until get is first called.
   */
  private final Provider<ActivityRecognitionClient> clientProvider;

  private final Provider<SettingRepository> settingsRepoProvider;

  private final Provider<PermissionHandler> permissionHandlerProvider;

  public SetUpActivityRecognitionV2UseCase_Factory(Provider<Context> contextProvider,
      Provider<ActivityRecognitionClient> clientProvider,
      Provider<SettingRepository> settingsRepoProvider,
      Provider<PermissionHandler> permissionHandlerProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.settingsRepoProvider = settingsRepoProvider;
    this.permissionHandlerProvider = permissionHandlerProvider;
  }

  /**
   * A new use case is built on every call; the four values are fetched in field order, and an
   * exception from any provider stops construction.
   */
  @Override
  public SetUpActivityRecognitionV2UseCase get() {
    return newInstance(contextProvider.get(), clientProvider.get(), settingsRepoProvider.get(), permissionHandlerProvider.get());
  }

  public static SetUpActivityRecognitionV2UseCase_Factory create(
      Provider<Context> contextProvider, Provider<ActivityRecognitionClient> clientProvider,
      Provider<SettingRepository> settingsRepoProvider,
      Provider<PermissionHandler> permissionHandlerProvider) {
    return new SetUpActivityRecognitionV2UseCase_Factory(contextProvider, clientProvider, settingsRepoProvider, permissionHandlerProvider);
  }

  /**
   * Arguments go to the constructor by position. Because all four types differ, a swapped order
   * fails to compile rather than passing wrong values.
   */
  public static SetUpActivityRecognitionV2UseCase newInstance(Context context,
      ActivityRecognitionClient client, SettingRepository settingsRepo,
      PermissionHandler permissionHandler) {
    return new SetUpActivityRecognitionV2UseCase(context, client, settingsRepo, permissionHandler);
  }
}
