/*
 * Fills a ForceUpgradeActivity's injected fields from three providers. The user manager and
 * connectivity manager go through the base activity's injector, then the presenter is set
 * directly. Each provider is read once per injectMembers call.
 */
package com.quarilix.drive.feature.force_upgrade;

import android.net.ConnectivityManager;

import com.quarilix.drive.common.ui.BaseActivity_MembersInjector;
import com.quarilix.drive.data.source.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForceUpgradeActivity_MembersInjector implements MembersInjector<ForceUpgradeActivity> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<ForceUpgradePresenter> presenterProvider;

  public ForceUpgradeActivity_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<ForceUpgradePresenter> presenterProvider) {
    this.userManagerProvider = userManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForceUpgradeActivity> create(
      Provider<UserManager> userManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<ForceUpgradePresenter> presenterProvider) {
    return new ForceUpgradeActivity_MembersInjector(userManagerProvider, connectivityManagerProvider, presenterProvider);}

  @Override
  public void injectMembers(ForceUpgradeActivity instance) {
    // Base-class fields are set before the presenter, matching the order the component uses.
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectConnectivityManager(instance, connectivityManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Takes Object and casts, so passing anything other than a ForceUpgradePresenter fails with
   * ClassCastException at the assignment. It writes the package-private presenter field, which
   * only works because this class shares the activity's package.
   */
  public static void injectPresenter(ForceUpgradeActivity instance, Object presenter) {
    instance.presenter = (ForceUpgradePresenter) presenter;
  }
}
