/*
 * Sets the injected fields of DriveSummaryActivity from three providers. injectMembers first fills
 * the two fields declared on the base activity through BaseActivity_MembersInjector, then sets the
 * presenter. Providers are stored by the constructor and resolved only when injectMembers runs.
 * DriveSummaryActivity.setupActivityComponent ends with a component inject call on the activity,
 * which is where these fields get filled.
 */
package com.quarilix.drive.feature.drive_summary;

import android.net.ConnectivityManager;

import com.quarilix.drive.common.ui.BaseActivity_MembersInjector;
import com.quarilix.drive.data.source.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriveSummaryActivity_MembersInjector implements MembersInjector<DriveSummaryActivity> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<DriveSummaryPresenter> presenterProvider;

  public DriveSummaryActivity_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<DriveSummaryPresenter> presenterProvider) {
    this.userManagerProvider = userManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DriveSummaryActivity> create(
      Provider<UserManager> userManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<DriveSummaryPresenter> presenterProvider) {
    return new DriveSummaryActivity_MembersInjector(userManagerProvider, connectivityManagerProvider, presenterProvider);
  }

  /**
   * Base-class fields are filled before the subclass's own, so inherited state is in place when
   * the presenter is assigned.
   */
  @Override
  public void injectMembers(DriveSummaryActivity instance) {
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectConnectivityManager(instance, connectivityManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible presenter field directly; displayDrivePath in the activity uses
   * this field.
   */
  public static void injectPresenter(DriveSummaryActivity instance,
      DriveSummaryPresenter presenter) {
    instance.presenter = presenter;
  }
}
