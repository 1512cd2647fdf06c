/*
 * Supplies a StrideGuideApi from UserModule.provideGuideApi, fed with a Retrofit taken from the
 * held provider. The instance method and the static helper follow one code path, so the not-null
 * check applies whichever entry point is used.
 */
package com.quarilix.drive.common.di.module;

import com.quarilix.drive.data.api.StrideGuideApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserModule_ProvideGuideApiFactory implements Factory<StrideGuideApi> {
  private final UserModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserModule_ProvideGuideApiFactory(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StrideGuideApi get() {
    // The Retrofit is fetched lazily at this point rather than in the constructor, so building the
    // factory does not force a Retrofit to exist.
    return provideGuideApi(module, retrofitProvider.get());
  }

  public static UserModule_ProvideGuideApiFactory create(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UserModule_ProvideGuideApiFactory(module, retrofitProvider);
  }

  /**
   * Usable directly when a Retrofit is at hand. The module result still passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static StrideGuideApi provideGuideApi(UserModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideGuideApi(retrofit));
  }
}
