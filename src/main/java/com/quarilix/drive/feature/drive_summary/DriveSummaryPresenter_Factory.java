/*
 * Builds DriveSummaryPresenter from four providers: the view, the mileage and profession
 * repositories, and the user events manager. get takes one value from each provider, constructs
 * the presenter, then has DriveSummaryPresenter_MembersInjector call setupListeners. The static
 * newInstance only constructs and skips that step.
 */
package com.quarilix.drive.feature.drive_summary;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.data.source.mileage.LegacyMileageRepository;
import com.quarilix.drive.data.source.profession.legacy.ProfessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriveSummaryPresenter_Factory implements Factory<DriveSummaryPresenter>
{
	private final Provider<DriveSummaryContract.View> viewProvider;
	private final Provider<LegacyMileageRepository> repositoryProvider;
	private final Provider<ProfessionRepository> professionRepositoryProvider;
	private final Provider<UserEventsManager> userEventsManagerProvider;

	/**
	 * Only stores the providers; values are fetched on each get call.
	 */
	public DriveSummaryPresenter_Factory(Provider<DriveSummaryContract.View> viewProvider, Provider<LegacyMileageRepository> repositoryProvider, Provider<ProfessionRepository> professionRepositoryProvider, Provider<UserEventsManager> userEventsManagerProvider)
	{
		this.viewProvider = viewProvider;
		this.repositoryProvider = repositoryProvider;
		this.professionRepositoryProvider = professionRepositoryProvider;
		this.userEventsManagerProvider = userEventsManagerProvider;
	}

	public static DriveSummaryPresenter_Factory create(Provider<DriveSummaryContract.View> viewProvider, Provider<LegacyMileageRepository> repositoryProvider, Provider<ProfessionRepository> professionRepositoryProvider, Provider<UserEventsManager> userEventsManagerProvider)
	{
		return new DriveSummaryPresenter_Factory(viewProvider, repositoryProvider, professionRepositoryProvider, userEventsManagerProvider);
	}


	@Override
	public DriveSummaryPresenter get()
	{
		// Arguments are taken in the constructor's order: view, mileage repository, profession
		// repository, events manager.
		DriveSummaryPresenter instance = newInstance(viewProvider.get(), repositoryProvider.get(), professionRepositoryProvider.get(), userEventsManagerProvider.get());
		// Called after the constructor returns, so setupListeners works on a fully built
		// presenter.
		DriveSummaryPresenter_MembersInjector.injectSetupListeners(instance);
		return instance;
	}

	/**
	 * Bypasses the providers and does not call setupListeners.
	 */
	public static DriveSummaryPresenter newInstance(DriveSummaryContract.View view, LegacyMileageRepository repository, ProfessionRepository professionRepository, UserEventsManager userEventsManager)
	{
		return new DriveSummaryPresenter(view, repository, professionRepository, userEventsManager);
	}
}
