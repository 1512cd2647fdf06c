/*
 * Supplies a Retrofit instance for authentication calls. It resolves a Context and an
 * OkHttpClient.Builder and hands both to UserModule.provideAuthRetrofit. A fresh Retrofit is
 * requested from the module on each get(), and a null result throws NullPointerException.
 */
package com.quarilix.drive.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class UserModule_ProvideAuthRetrofitFactory implements Factory<Retrofit> {
  private final UserModule module;

  private final Provider<Context> contextProvider;

  /**
   * The input is a builder rather than a built client, so UserModule.provideAuthRetrofit receives
   * a mutable object. Whether builders are shared across callers depends on how the component
   * supplies this Provider.
   */
  private final Provider<OkHttpClient.Builder> clientBuilderProvider;

  public UserModule_ProvideAuthRetrofitFactory(UserModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient.Builder> clientBuilderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientBuilderProvider = clientBuilderProvider;
  }

  @Override
  public Retrofit get() {
    // Context is resolved before the client builder, following Java's left-to-right argument
    // evaluation.
    return provideAuthRetrofit(module, contextProvider.get(), clientBuilderProvider.get());
  }

  public static UserModule_ProvideAuthRetrofitFactory create(UserModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient.Builder> clientBuilderProvider) {
    return new UserModule_ProvideAuthRetrofitFactory(module, contextProvider, clientBuilderProvider);
  }

  public static Retrofit provideAuthRetrofit(UserModule instance, Context context,
      OkHttpClient.Builder clientBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthRetrofit(context, clientBuilder));
  }
}
