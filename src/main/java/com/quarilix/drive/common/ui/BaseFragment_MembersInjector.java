/*
 * Sets BaseFragment's userManager by reading the Provider and writing the field directly, which
 * needs the field to be non-private. Each injectMembers call fetches a new value and overwrites
 * the previous one.
 */
package com.quarilix.drive.common.ui;

import com.quarilix.drive.data.source.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<UserManager> userManagerProvider;

  public BaseFragment_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<UserManager> userManagerProvider) {
    return new BaseFragment_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(BaseFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
