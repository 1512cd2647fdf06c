/*
 * Fills BaseActivity's injected fields by writing them directly, which requires userManager and
 * connectivityManager to be reachable from this package rather than private. injectMembers reads
 * each Provider once per call and assigns the result. The public static inject methods can set one
 * field on its own.
 */
package com.quarilix.drive.common.ui;

import android.net.ConnectivityManager;

import com.quarilix.drive.data.source.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public BaseActivity_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<UserManager> userManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new BaseActivity_MembersInjector(userManagerProvider, connectivityManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each call fetches new values, so injecting the same activity twice overwrites both fields.
    injectUserManager(instance, userManagerProvider.get());
    injectConnectivityManager(instance, connectivityManagerProvider.get());
  }

  public static void injectUserManager(BaseActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectConnectivityManager(BaseActivity instance,
      ConnectivityManager connectivityManager) {
    instance.connectivityManager = connectivityManager;
  }
}
