/*
 * Supplies an EnterpriseApi by taking a Retrofit from the held provider and passing it to
 * UserModule.provideEnterpriseApi. The instance path (get) and the static path
 * (provideEnterpriseApi) end in the same call, so both get the same null check on the module's
 * result.
 */
package com.quarilix.drive.common.di.module;

import com.quarilix.drive.data.api.EnterpriseApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserModule_ProvideEnterpriseApiFactory implements Factory<EnterpriseApi> {
  private final UserModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserModule_ProvideEnterpriseApiFactory(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EnterpriseApi get() {
    // The factory keeps no cached instance, so a new provider lookup and module call happen on
    // every get(); any reuse of the Retrofit or the API object depends on how the provider and the
    // module are scoped.
    return provideEnterpriseApi(module, retrofitProvider.get());
  }

  public static UserModule_ProvideEnterpriseApiFactory create(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UserModule_ProvideEnterpriseApiFactory(module, retrofitProvider);
  }

  /**
   * Lets a caller that already holds a Retrofit skip the provider. The result still passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static EnterpriseApi provideEnterpriseApi(UserModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideEnterpriseApi(retrofit));
  }
}
