/*
 * Fills the injectable fields of DriveSummaryMapActivity. The two base activity fields are set
 * through BaseActivity_MembersInjector, then the activity's own presenter is set. Every
 * injectMembers call takes a fresh get from each of the three providers.
 */
package com.quarilix.drive.feature.drive_summary;

import android.net.ConnectivityManager;

import com.quarilix.drive.common.ui.BaseActivity_MembersInjector;
import com.quarilix.drive.data.source.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriveSummaryMapActivity_MembersInjector
		implements MembersInjector<DriveSummaryMapActivity>
{
	private final Provider<UserManager> userManagerProvider;
	private final Provider<ConnectivityManager> connectivityManagerProvider;
	private final Provider<DriveSummaryPresenter> presenterProvider;

	/**
	 * Only stores the providers; no value is fetched until injectMembers runs.
	 */
	public DriveSummaryMapActivity_MembersInjector(Provider<UserManager> userManagerProvider, Provider<ConnectivityManager> connectivityManagerProvider, Provider<DriveSummaryPresenter> presenterProvider)
	{
		this.userManagerProvider = userManagerProvider;
		this.connectivityManagerProvider = connectivityManagerProvider;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<DriveSummaryMapActivity> create(Provider<UserManager> userManagerProvider, Provider<ConnectivityManager> connectivityManagerProvider, Provider<DriveSummaryPresenter> presenterProvider)
	{
		return new DriveSummaryMapActivity_MembersInjector(userManagerProvider, connectivityManagerProvider, presenterProvider);
	}

	@Override
	public void injectMembers(DriveSummaryMapActivity instance)
	{
		// Base class fields come first, then the presenter declared in the activity.
		BaseActivity_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
		BaseActivity_MembersInjector.injectConnectivityManager(instance, this.connectivityManagerProvider.get());
		injectPresenter(instance, this.presenterProvider.get());
	}

	public static void injectPresenter(DriveSummaryMapActivity instance, DriveSummaryPresenter presenter)
	{
		// Writes the package-private field directly, which requires this class to be in the
		// activity's package.
		instance.presenter = presenter;
	}
}
