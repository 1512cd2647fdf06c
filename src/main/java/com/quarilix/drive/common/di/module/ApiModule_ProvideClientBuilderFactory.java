/*
 * Builds an OkHttpClient.Builder for injection from three String dependencies. get() resolves the
 * user agent, accept language and device id providers and hands them to
 * ApiModule.provideClientBuilder through the static helper. That helper throws if the module
 * returns null, and nothing is cached between calls.
 */
package com.quarilix.drive.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final ApiModule module;

  private final Provider<String> userAgentProvider;

  private final Provider<String> acceptLanguageProvider;

  private final Provider<String> deviceIdProvider;

  public ApiModule_ProvideClientBuilderFactory(ApiModule module,
      Provider<String> userAgentProvider, Provider<String> acceptLanguageProvider,
      Provider<String> deviceIdProvider) {
    this.module = module;
    this.userAgentProvider = userAgentProvider;
    this.acceptLanguageProvider = acceptLanguageProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // Java evaluates arguments left to right, so the providers resolve in the order user agent,
    // accept language, device id. This matches the parameter order of provideClientBuilder, and
    // because all three share the String type, swapping them would compile but pass the wrong
    // values.
    return provideClientBuilder(module, userAgentProvider.get(), acceptLanguageProvider.get(), deviceIdProvider.get());
  }

  public static ApiModule_ProvideClientBuilderFactory create(ApiModule module,
      Provider<String> userAgentProvider, Provider<String> acceptLanguageProvider,
      Provider<String> deviceIdProvider) {
    return new ApiModule_ProvideClientBuilderFactory(module, userAgentProvider, acceptLanguageProvider, deviceIdProvider);
  }

  public static OkHttpClient.Builder provideClientBuilder(ApiModule instance, String userAgent,
      String acceptLanguage, String deviceId) {
    return Preconditions.checkNotNullFromProvides(instance.provideClientBuilder(userAgent, acceptLanguage, deviceId));
  }
}
