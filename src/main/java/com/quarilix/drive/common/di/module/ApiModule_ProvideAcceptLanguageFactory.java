/*
 * Supplies a String to dependency injection. On each get() it resolves a Context from its provider
 * and passes it to ApiModule.provideAcceptLanguage. The static helper rejects a null result, so
 * callers never receive null.
 */
package com.quarilix.drive.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideAcceptLanguageFactory implements Factory<String> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  public ApiModule_ProvideAcceptLanguageFactory(ApiModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The Context is fetched from the provider on every call, and nothing is cached here.
    return provideAcceptLanguage(module, contextProvider.get());
  }

  public static ApiModule_ProvideAcceptLanguageFactory create(ApiModule module,
      Provider<Context> contextProvider) {
    return new ApiModule_ProvideAcceptLanguageFactory(module, contextProvider);
  }

  public static String provideAcceptLanguage(ApiModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAcceptLanguage(context));
  }
}
