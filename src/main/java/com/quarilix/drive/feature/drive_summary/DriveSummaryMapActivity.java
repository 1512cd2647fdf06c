/*
 * Hosts DriveSummaryMapFragment full screen, using a fade transition and a close icon as the up
 * indicator. The mileage travels in the intent under KEY_MILEAGE and is passed to the fragment
 * when it is created. setupActivityComponent builds the Dagger component around the hosted
 * fragment and injects the presenter that displayDrivePath uses.
 */
package com.quarilix.drive.feature.drive_summary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import com.quarilix.drive.R;
import com.quarilix.drive.common.ui.SingleFragmentToolbarActivity;
import com.quarilix.drive.common.ui.TransitionAnimation;
import com.quarilix.drive.data.model.mileage.LegacyMileage;
import com.quarilix.drive.feature.drive_summary.di.DaggerDriveSummaryComponent;
import com.quarilix.drive.feature.drive_summary.di.DriveSummaryModule;

import javax.inject.Inject;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class DriveSummaryMapActivity
		extends SingleFragmentToolbarActivity<DriveSummaryMapFragment>
{
	final static String KEY_MILEAGE = "mileage";

	public static final String VIEW_NAME_MAP = "drive_summary_map:map:fragment";

	/**
	 * Convenience overload that passes false for interactive.
	 */
	public static Intent newIntent(Activity activity, LegacyMileage mileage)
	{
		return newIntent(activity, mileage, false);
	}

	public static Intent newIntent(Activity activity, LegacyMileage mileage, boolean interactive)
	{
		return new Intent(activity, DriveSummaryMapActivity.class).putExtra(KEY_MILEAGE, mileage);
	}

	@Inject
	DriveSummaryPresenter presenter;

	@NonNull
	@Override
	protected DriveSummaryMapFragment newFragmentInstance(@Nullable Bundle savedInstanceState)
	{
		// Reads back the parcelable that newIntent stored under KEY_MILEAGE.
		return DriveSummaryMapFragment.newInstance((LegacyMileage)getIntent().getParcelableExtra(KEY_MILEAGE));
	}

	public void displayDrivePath(String id)
	{
		// Delivers the id on the main thread before the presenter is asked to draw the path.
		Single.just(id)
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSuccess(activityId -> presenter.displayDrivePath(activityId))
				.subscribe();
	}

	@NonNull
	@Override
	protected TransitionAnimation getTransitionAnimation()
	{
		return TransitionAnimation.FADE;
	}

	@Override
	protected void onCreated(@Nullable Bundle savedInstanceState)
	{
		super.onCreated(savedInstanceState);

		ActionBar actionBar = getSupportActionBar();

		// Only set when the activity has a support action bar.
		if(actionBar != null)
		{
			actionBar.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp);
		}
	}

	@Override
	protected void setupActivityComponent()
	{
		// The module receives the hosted fragment, and inject fills the presenter field through
		// DriveSummaryMapActivity_MembersInjector.
		DaggerDriveSummaryComponent
				.builder()
				.userComponent(getUserComponent())
				.driveSummaryModule(new DriveSummaryModule(getFragment()))
				.build()
				.inject(this);
	}
}
