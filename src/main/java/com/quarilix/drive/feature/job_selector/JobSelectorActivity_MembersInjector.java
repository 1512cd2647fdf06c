/*
 * Injects JobSelectorActivity. BaseActivity_MembersInjector sets the UserManager and
 * ConnectivityManager fields declared by the base activity, and this class then sets the presenter
 * field. Every injectMembers call pulls new values from all three Providers, so their scoping
 * decides what is shared.
 */
package com.quarilix.drive.feature.job_selector;

import android.net.ConnectivityManager;

import com.quarilix.drive.common.ui.BaseActivity_MembersInjector;
import com.quarilix.drive.data.source.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobSelectorActivity_MembersInjector implements
    MembersInjector<JobSelectorActivity> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<JobSelectorPresenter> presenterProvider;

  public JobSelectorActivity_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<JobSelectorPresenter> presenterProvider) {
    this.userManagerProvider = userManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JobSelectorActivity> create(
      Provider<UserManager> userManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<JobSelectorPresenter> presenterProvider) {
    return new JobSelectorActivity_MembersInjector(userManagerProvider, connectivityManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(JobSelectorActivity instance) {
    // The base-class fields are filled before the subclass's own, so the presenter is the last
    // field written.
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectConnectivityManager(instance, connectivityManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the presenter into the package-visible field directly and stores a null argument as is.
   */
  public static void injectPresenter(JobSelectorActivity instance,
      JobSelectorPresenter presenter) {
    instance.presenter = presenter;
  }
}
