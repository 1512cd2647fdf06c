/*
 * Supplies the device id String. On each get() it resolves a UserCache and passes it to
 * ApiModule.provideDeviceId, and a null result from the module becomes an exception instead of
 * being injected.
 */
package com.quarilix.drive.common.di.module;

import com.quarilix.drive.data.source.user.UserCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideDeviceIdFactory implements Factory<String> {
  private final ApiModule module;

  private final Provider<UserCache> userCacheProvider;

  public ApiModule_ProvideDeviceIdFactory(ApiModule module, Provider<UserCache> userCacheProvider) {
    this.module = module;
    this.userCacheProvider = userCacheProvider;
  }

  @Override
  public String get() {
    return provideDeviceId(module, userCacheProvider.get());
  }

  public static ApiModule_ProvideDeviceIdFactory create(ApiModule module,
      Provider<UserCache> userCacheProvider) {
    return new ApiModule_ProvideDeviceIdFactory(module, userCacheProvider);
  }

  /**
   * Static, so the same null check can be applied without constructing a factory.
   */
  public static String provideDeviceId(ApiModule instance, UserCache userCache) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceId(userCache));
  }
}
