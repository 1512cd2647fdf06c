/*
 * Turns UserDataModule's providesUserCache method into a Dagger factory. The held module instance,
 * plus a Context resolved from its provider on each get call, produce the UserCache.
 */
package com.quarilix.drive.data.source.user.di;

import android.content.Context;

import com.quarilix.drive.data.source.user.UserCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserDataModule_ProvidesUserCacheFactory implements Factory<UserCache> {
  private final UserDataModule module;

  private final Provider<Context> contextProvider;

  /**
   * Whether one cache is shared or a new one is made per call is decided by the module method and
   * any scoping around this factory, not here.
   */
  @Override
  public UserCache get() {
    return providesUserCache(module, contextProvider.get());
  }

  public UserDataModule_ProvidesUserCacheFactory(UserDataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static UserDataModule_ProvidesUserCacheFactory create(UserDataModule module,
      Provider<Context> contextProvider) {
    return new UserDataModule_ProvidesUserCacheFactory(module, contextProvider);
  }

  /**
   * Static, so the module method can be invoked with an explicit module and Context. A null result
   * throws rather than being returned.
   */
  public static UserCache providesUserCache(UserDataModule instance, Context context) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.providesUserCache(context));
  }
}
