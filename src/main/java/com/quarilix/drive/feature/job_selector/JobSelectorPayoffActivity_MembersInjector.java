/*
 * Fills the injectable fields of a JobSelectorPayoffActivity from three providers. The user
 * manager and connectivity manager go through the BaseActivity injector's static setters, and then
 * the presenter is written straight into the activity's field. Each provider's get() is called
 * once per injectMembers call, so whether the activity receives a fresh or a shared object depends
 * on how that provider is bound.
 */
package com.quarilix.drive.feature.job_selector;

import android.net.ConnectivityManager;

import com.quarilix.drive.common.ui.BaseActivity_MembersInjector;
import com.quarilix.drive.data.source.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobSelectorPayoffActivity_MembersInjector implements MembersInjector<JobSelectorPayoffActivity> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<JobSelectorPayoffPresenter> presenterProvider;

  public JobSelectorPayoffActivity_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<JobSelectorPayoffPresenter> presenterProvider) {
    this.userManagerProvider = userManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JobSelectorPayoffActivity> create(
      Provider<UserManager> userManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<JobSelectorPayoffPresenter> presenterProvider) {
    return new JobSelectorPayoffActivity_MembersInjector(userManagerProvider, connectivityManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(JobSelectorPayoffActivity instance) {
    // The base-class fields are filled before the subclass's own presenter field, following the
    // class hierarchy from parent to child.
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectConnectivityManager(instance, connectivityManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(JobSelectorPayoffActivity instance,
      JobSelectorPayoffPresenter presenter) {
    // This is a direct field assignment from another class in the same package, so the activity's
    // presenter field cannot be private.
    instance.presenter = presenter;
  }
}
