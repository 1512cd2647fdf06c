/*
 * Builds DriveReminderManager objects from a Context, an ActivityRecognitionClient and a
 * CoroutineScope, each taken from a stored provider. get fetches the three values and passes them
 * to newInstance, which calls the constructor. The static newInstance can also build one directly
 * from ready values.
 */
package com.quarilix.drive.feature.drive_reminder;

import android.content.Context;

import com.google.android.gms.location.ActivityRecognitionClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DriveReminderManager_Factory implements Factory<DriveReminderManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ActivityRecognitionClient> activityRecognitionClientProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  public DriveReminderManager_Factory(Provider<Context> contextProvider,
      Provider<ActivityRecognitionClient> activityRecognitionClientProvider,
      Provider<CoroutineScope> appScopeProvider) {
    this.contextProvider = contextProvider;
    this.activityRecognitionClientProvider = activityRecognitionClientProvider;
    this.appScopeProvider = appScopeProvider;
  }

  // Fetches all three dependencies and constructs a new manager on every call, since this factory
  // keeps no cached instance.
  @Override
  public DriveReminderManager get() {
    return newInstance(contextProvider.get(), activityRecognitionClientProvider.get(), appScopeProvider.get());
  }

  public static DriveReminderManager_Factory create(Provider<Context> contextProvider,
      Provider<ActivityRecognitionClient> activityRecognitionClientProvider,
      Provider<CoroutineScope> appScopeProvider) {
    return new DriveReminderManager_Factory(contextProvider, activityRecognitionClientProvider, appScopeProvider);
  }

  // Argument order must match the constructor: context, then activity recognition client, then app
  // scope.
  public static DriveReminderManager newInstance(Context context,
      ActivityRecognitionClient activityRecognitionClient, CoroutineScope appScope) {
    return new DriveReminderManager(context, activityRecognitionClient, appScope);
  }
}
