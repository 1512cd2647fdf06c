/*
 * Supplies the okhttp Interceptor that UserModule builds from a User. get() resolves a User from
 * its provider and passes it to the module through the static helper, which rejects a null
 * interceptor.
 */
package com.quarilix.drive.common.di.module;

import com.quarilix.drive.data.model.auth.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class UserModule_ProvideAuthInterceptorFactory implements Factory<Interceptor> {
  private final UserModule module;

  private final Provider<User> userProvider;

  public UserModule_ProvideAuthInterceptorFactory(
      UserModule module, Provider<User> userProvider) {
    this.module = module;
    this.userProvider = userProvider;
  }

  @Override
  public Interceptor get() {
    // The User is looked up on each get(), so every interceptor is built from whatever User the
    // provider returns at that moment.
    return provideAuthInterceptor(module, userProvider.get());
  }

  public static UserModule_ProvideAuthInterceptorFactory create(
      UserModule module, Provider<User> userProvider) {
    return new UserModule_ProvideAuthInterceptorFactory(module, userProvider);
  }

  public static Interceptor provideAuthInterceptor(UserModule instance, User user) {
    return Preconditions.checkNotNull(instance.provideAuthInterceptor(user), "Cannot return null from a non-@Nullable @Provides method");
  }
}
