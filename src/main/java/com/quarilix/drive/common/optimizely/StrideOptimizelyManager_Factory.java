/*
 * Creates StrideOptimizelyManager instances by calling its constructor with the application, build
 * config handler and user manager taken from three Providers. No module sits in between and no
 * null check is made, since a constructor call cannot yield null.
 */
package com.quarilix.drive.common.optimizely;

import com.quarilix.drive.StrideApplication;
import com.quarilix.drive.common.util.BuildConfigHandler;
import com.quarilix.drive.data.source.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StrideOptimizelyManager_Factory implements Factory<StrideOptimizelyManager> {
  private final Provider<StrideApplication> applicationProvider;

  private final Provider<BuildConfigHandler> configHandlerProvider;

  private final Provider<UserManager> userManagerProvider;

  public StrideOptimizelyManager_Factory(Provider<StrideApplication> applicationProvider,
      Provider<BuildConfigHandler> configHandlerProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.configHandlerProvider = configHandlerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public StrideOptimizelyManager get() {
    // Every get call builds a new manager from fresh provider values. This class keeps no instance
    // between calls.
    return newInstance(applicationProvider.get(), configHandlerProvider.get(), userManagerProvider.get());
  }

  public static StrideOptimizelyManager_Factory create(
      Provider<StrideApplication> applicationProvider,
      Provider<BuildConfigHandler> configHandlerProvider,
      Provider<UserManager> userManagerProvider) {
    return new StrideOptimizelyManager_Factory(applicationProvider, configHandlerProvider, userManagerProvider);
  }

  public static StrideOptimizelyManager newInstance(StrideApplication application,
      BuildConfigHandler configHandler, UserManager userManager) {
    return new StrideOptimizelyManager(application, configHandler, userManager);
  }
}
