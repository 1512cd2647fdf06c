/*
 * Supplies the user agent String. On each get() it resolves a Context and passes it to
 * ApiModule.provideUserAgent, and the static helper turns a null return into an exception.
 */
package com.quarilix.drive.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideUserAgentFactory implements Factory<String> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  public ApiModule_ProvideUserAgentFactory(ApiModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideUserAgent(module, contextProvider.get());
  }

  public static ApiModule_ProvideUserAgentFactory create(ApiModule module,
      Provider<Context> contextProvider) {
    return new ApiModule_ProvideUserAgentFactory(module, contextProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the provides method returns null.
   */
  public static String provideUserAgent(ApiModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserAgent(context));
  }
}
