/*
 * Injects a MileageActivity. The user manager and connectivity manager go through the base
 * activity's setters, then the presenter goes through this class's own setter. Providers are kept
 * from construction and each is read once per injectMembers call.
 */
package com.quarilix.drive.feature.mileage;

import android.net.ConnectivityManager;

import com.quarilix.drive.common.ui.BaseActivity_MembersInjector;
import com.quarilix.drive.data.source.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MileageActivity_MembersInjector implements MembersInjector<MileageActivity> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  /**
   * get() runs on every injectMembers call, so each call gets a new presenter unless the Provider
   * scopes it.
   */
  private final Provider<MileagePresenter> presenterProvider;

  public MileageActivity_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<MileagePresenter> presenterProvider) {
    this.userManagerProvider = userManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MileageActivity instance) {
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectConnectivityManager(instance, connectivityManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<MileageActivity> create(
      Provider<UserManager> userManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<MileagePresenter> presenterProvider) {
    return new MileageActivity_MembersInjector(userManagerProvider, connectivityManagerProvider, presenterProvider);
  }

  /**
   * Takes Object and casts it, so passing anything that is not a MileagePresenter throws
   * ClassCastException at this line; null passes the cast.
   */
  public static void injectPresenter(MileageActivity instance, Object presenter) {
    instance.presenter = (MileagePresenter) presenter;
  }
}
