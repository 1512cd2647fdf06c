/*
 * Supplies an OkHttpClient.Builder by collecting a user agent, an accept-language value, a device
 * id and the current User, then passing them to UserModule.provideClientBuilder. The module call
 * runs only after all four providers have answered, and a null builder throws
 * NullPointerException.
 */
package com.quarilix.drive.common.di.module;

import com.quarilix.drive.data.model.auth.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class UserModule_ProvideClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final UserModule module;

  /**
   * All three String inputs share one type and differ only by position. Swapping two of them in
   * the constructor or in create() still compiles but silently sends the wrong value, for example
   * the device id as the user agent.
   */
  private final Provider<String> userAgentProvider;

  private final Provider<String> acceptLanguageProvider;

  private final Provider<String> deviceIdProvider;

  /**
   * The User is read through its provider when get() runs, so each builder reflects whatever User
   * that binding supplies at that moment.
   */
  private final Provider<User> userProvider;

  public UserModule_ProvideClientBuilderFactory(UserModule module,
      Provider<String> userAgentProvider, Provider<String> acceptLanguageProvider,
      Provider<String> deviceIdProvider, Provider<User> userProvider) {
    this.module = module;
    this.userAgentProvider = userAgentProvider;
    this.acceptLanguageProvider = acceptLanguageProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.userProvider = userProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // The providers are resolved left to right, in the order user agent, accept language, device
    // id, then user, before UserModule.provideClientBuilder is invoked.
    return provideClientBuilder(module, userAgentProvider.get(), acceptLanguageProvider.get(), deviceIdProvider.get(), userProvider.get());
  }

  public static UserModule_ProvideClientBuilderFactory create(UserModule module,
      Provider<String> userAgentProvider, Provider<String> acceptLanguageProvider,
      Provider<String> deviceIdProvider, Provider<User> userProvider) {
    return new UserModule_ProvideClientBuilderFactory(module, userAgentProvider, acceptLanguageProvider, deviceIdProvider, userProvider);
  }

  public static OkHttpClient.Builder provideClientBuilder(UserModule instance, String userAgent,
      String acceptLanguage, String deviceId, User user) {
    return Preconditions.checkNotNullFromProvides(instance.provideClientBuilder(userAgent, acceptLanguage, deviceId, user));
  }
}
