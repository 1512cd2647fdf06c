/*
 * Builds the UserManager binding from UserDataModule using three inputs: the StrideApplication, a
 * UserCache and a Branch instance. The graph creates the factory with create, passing the module
 * and one provider per input. get then resolves all three providers and hands the values to
 * providesUserManager, which calls the module's method.
 */
package com.quarilix.drive.data.source.user.di;

import com.quarilix.drive.StrideApplication;
import com.quarilix.drive.data.source.user.UserCache;
import com.quarilix.drive.data.source.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.branch.referral.Branch;

import javax.inject.Provider;

public final class UserDataModule_ProvidesUserManagerFactory implements Factory<UserManager> {
  private final UserDataModule module;

  private final Provider<StrideApplication> appProvider;

  /**
   * The cache provider is resolved on every get, so each UserManager receives whichever UserCache
   * that provider returns at that moment.
   */
  private final Provider<UserCache> userCacheProvider;

  private final Provider<Branch> branchProvider;

  /**
   * Providers are called in parameter order: app, then cache, then Branch.
   */
  @Override
  public UserManager get() {
    return providesUserManager(module, appProvider.get(), userCacheProvider.get(), branchProvider.get());
  }

  public UserDataModule_ProvidesUserManagerFactory(UserDataModule module,
      Provider<StrideApplication> appProvider, Provider<UserCache> userCacheProvider,
      Provider<Branch> branchProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.userCacheProvider = userCacheProvider;
    this.branchProvider = branchProvider;
  }

  public static UserDataModule_ProvidesUserManagerFactory create(UserDataModule module,
      Provider<StrideApplication> appProvider, Provider<UserCache> userCacheProvider,
      Provider<Branch> branchProvider) {
    return new UserDataModule_ProvidesUserManagerFactory(module, appProvider, userCacheProvider, branchProvider);
  }

  /**
   * If the module returns a null UserManager, an exception is thrown at this point.
   */
  public static UserManager providesUserManager(UserDataModule instance, StrideApplication app,
      UserCache userCache, Branch branch) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.providesUserManager(app, userCache, branch));
  }
}
