/*
 * Produces the Retrofit instance for injection. get() resolves a Context and an
 * OkHttpClient.Builder, ApiModule.provideRetrofit builds the result, and the static helper refuses
 * a null return. The builder comes from a provider of the same type that
 * ApiModule_ProvideClientBuilderFactory produces.
 */
package com.quarilix.drive.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient.Builder> clientBuilderProvider;

  public ApiModule_ProvideRetrofitFactory(ApiModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient.Builder> clientBuilderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientBuilderProvider = clientBuilderProvider;
  }

  @Override
  public Retrofit get() {
    // Following argument order, the Context is resolved before the builder. Each call asks the
    // builder provider again rather than reusing an earlier builder.
    return provideRetrofit(module, contextProvider.get(), clientBuilderProvider.get());
  }

  public static ApiModule_ProvideRetrofitFactory create(ApiModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient.Builder> clientBuilderProvider) {
    return new ApiModule_ProvideRetrofitFactory(module, contextProvider, clientBuilderProvider);
  }

  public static Retrofit provideRetrofit(ApiModule instance, Context context,
      OkHttpClient.Builder clientBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(context, clientBuilder));
  }
}
