/*
 * Supplies the User returned by UserModule.provideUser. Unlike the API factories it needs no other
 * dependency, only the module instance.
 */
package com.quarilix.drive.common.di.module;

import com.quarilix.drive.data.model.auth.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideUserFactory implements Factory<User> {
  private final UserModule module;

  public UserModule_ProvideUserFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public User get() {
    // Each call asks the module again, so any sharing of one User comes from the module itself.
    return provideUser(module);
  }

  public static UserModule_ProvideUserFactory create(UserModule module) {
    return new UserModule_ProvideUserFactory(module);
  }

  public static User provideUser(UserModule instance) {
    // The module result passes through Preconditions.checkNotNullFromProvides before return.
    return Preconditions.checkNotNullFromProvides(instance.provideUser());
  }
}
