/*
 * Supplies a TransactionApi built by UserModule.provideTransactionApi from a Retrofit obtained
 * through the held provider. Because get() delegates to the static helper, both paths share the
 * not-null check.
 */
package com.quarilix.drive.common.di.module;

import com.quarilix.drive.data.api.TransactionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserModule_ProvideTransactionApiFactory implements Factory<TransactionApi> {
  private final UserModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserModule_ProvideTransactionApiFactory(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TransactionApi get() {
    // Nothing is memoised, so every get() performs a provider lookup and then a module call.
    return provideTransactionApi(module, retrofitProvider.get());
  }

  public static UserModule_ProvideTransactionApiFactory create(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UserModule_ProvideTransactionApiFactory(module, retrofitProvider);
  }

  public static TransactionApi provideTransactionApi(UserModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionApi(retrofit));
  }
}
