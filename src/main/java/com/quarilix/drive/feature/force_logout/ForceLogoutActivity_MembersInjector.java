/*
 * Fills in the injectable fields of a ForceLogoutActivity from three providers: the user manager
 * and connectivity manager that BaseActivity declares, then the presenter declared here. Each
 * injectMembers call asks every provider for a value, so unscoped providers hand out fresh objects
 * every time.
 */
package com.quarilix.drive.feature.force_logout;

import android.net.ConnectivityManager;

import com.quarilix.drive.common.ui.BaseActivity_MembersInjector;
import com.quarilix.drive.data.source.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("UnusedDeclaration")
public final class ForceLogoutActivity_MembersInjector implements MembersInjector<ForceLogoutActivity> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<ForceLogoutPresenter> presenterProvider;

  public ForceLogoutActivity_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<ForceLogoutPresenter> presenterProvider) {
    this.userManagerProvider = userManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForceLogoutActivity> create(Provider<UserManager> userManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<ForceLogoutPresenter> presenterProvider) {
    return new ForceLogoutActivity_MembersInjector(userManagerProvider, connectivityManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ForceLogoutActivity instance) {
    // Base-class fields go first, through the shared BaseActivity injector, before the subclass's
    // own presenter field.
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectConnectivityManager(instance, connectivityManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a component can set the presenter directly without building this injector; it writes
   * the package-private field, which is why this class sits in the activity's package.
   */
  public static void injectPresenter(ForceLogoutActivity instance, ForceLogoutPresenter presenter) {
    instance.presenter = presenter;
  }
}
