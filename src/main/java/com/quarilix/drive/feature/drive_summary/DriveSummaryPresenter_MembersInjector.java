/*
 * Member injection for DriveSummaryPresenter sets no fields; it only calls setupListeners, the
 * same step the factory runs after construction.
 */
package com.quarilix.drive.feature.drive_summary;

import dagger.MembersInjector;

public final class DriveSummaryPresenter_MembersInjector implements MembersInjector<DriveSummaryPresenter>
{

	public DriveSummaryPresenter_MembersInjector()
	{
	}

	public static MembersInjector<DriveSummaryPresenter> create()
	{
		return new DriveSummaryPresenter_MembersInjector();
	}

	@Override
	public void injectMembers(DriveSummaryPresenter instance)
	{
		injectSetupListeners(instance);
	}

	public static void injectSetupListeners(DriveSummaryPresenter instance)
	{
		instance.setupListeners();
	}
}
