/*
 * Shows one drive's route on a full-screen map, implementing the same View contract as
 * DriveSummaryFragment but acting only on the map callbacks. Save, job and navigation callbacks do
 * nothing, and enableSave returns true. onCreate reads the mileage, and onViewCreated finds the
 * child map fragment, requests the map and names its view for the shared-element transition.
 * onMapReady adds an empty polyline and posts the path request. The presenter then answers with
 * displayDrivePath or displayMapEmptyState.
 */
package com.quarilix.drive.feature.drive_summary;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.quarilix.drive.R;
import com.quarilix.drive.common.ui.BaseFragment;
import com.quarilix.drive.common.util.GoogleMapUtil;
import com.quarilix.drive.data.model.mileage.LegacyMileage;
import com.quarilix.drive.data.model.profession.Profession;
import com.quarilix.drive.databinding.DriveSummaryMapFragmentBinding;

import java.util.List;

public class DriveSummaryMapFragment
		extends BaseFragment
		implements DriveSummaryContract.View, OnMapReadyCallback
{
	/**
	 * Uses the same "mileage" key that onCreate reads back.
	 */
	public static DriveSummaryMapFragment newInstance(LegacyMileage mileage)
	{
		DriveSummaryMapFragment fragment = new DriveSummaryMapFragment();

		Bundle args = new Bundle();
		args.putParcelable("mileage", mileage);

		fragment.setArguments(args);
		return fragment;
	}

	private GoogleMap googleMap;
	private DriveSummaryContract.Presenter presenter;
	private SupportMapFragment fragment;

	private View mapEmptyState;
	private LegacyMileage mileage;
	private Polyline polyline;

	@Override
	public void setPresenter(DriveSummaryContract.Presenter presenter)
	{
		this.presenter = presenter;
	}

	@Override
	protected void clearDisposables()
	{
		presenter.clearDisposables();
	}

	@Override
	public void disableSave()
	{

	}

	@Override
	public void displayDrivePath(List<LatLng> polyline)
	{
		// An empty path leaves the map without markers and the empty state unchanged.
		if(polyline.isEmpty())
		{
			return;
		}

		// Green marks the first point and red the last; both are at the same spot for a one-point
		// path.
		googleMap.addMarker(new MarkerOptions()
				.position(polyline.get(0))
				.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
		googleMap.addMarker(new MarkerOptions()
				.position(polyline.get(polyline.size() - 1))
				.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));

		// Fills the polyline created in onMapReady, so this must run after the map is ready.
		Polyline overview = this.polyline;
		overview.setPoints(polyline);

		// Fits the camera to every point of the path within the map fragment's bounds, inset by
		// the trip summary padding.
		new GoogleMapUtil.Builder(googleMap)
				.latlngs(polyline)
				.bounds(fragment)
				.padding(getResources().getDimensionPixelSize(R.dimen.map_trip_summary_padding))
				.build()
				.center();

		mapEmptyState
				.setVisibility(View.GONE);
	}

	@Override
	public void displayMapEmptyState()
	{
		mapEmptyState.setVisibility(View.VISIBLE);
		// Hides the map view so only the empty state is visible.
		fragment.getView().setVisibility(View.GONE);
	}

	@Override
	public boolean enableSave()
	{
		// Reports success even though this screen has no save item.
		return true;
	}

	@Override
	public boolean forceLogout()
	{
		return onForceLogout();
	}

	@Override
	protected int getLayoutResId()
	{
		return R.layout.drive_summary_map_fragment;
	}

	@Override
	public void hideLoading()
	{
		onLoadingFinished();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		mileage = getArguments().getParcelable("mileage");
	}

	@Override
	public void onMapReady(GoogleMap map)
	{
		googleMap = map;

		googleMap.setBuildingsEnabled(false);
		googleMap.setIndoorEnabled(false);
		googleMap.setTrafficEnabled(false);

		// The polyline starts with the user component's style and no points; displayDrivePath
		// fills it later.
		final PolylineOptions polyOptions = getUserComponent().polylineOptions();
		polyline = googleMap.addPolyline(polyOptions);
		// Posted so the path request runs after this callback returns, when polyline is already
		// assigned.
		getView().post(() -> presenter.displayDrivePath(mileage.getId()));
	}

	@Override
	public void onResume()
	{
		super.onResume();

		// The presenter is started again on every resume.
		presenter.start();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		DriveSummaryMapFragmentBinding binding = DriveSummaryMapFragmentBinding.bind(requireView());

		mapEmptyState = binding.mapEmptyState.getRoot();

		fragment = (SupportMapFragment)getChildFragmentManager().findFragmentById(R.id.map);
		fragment.getMapAsync(this);

		// Gives the map view the name in VIEW_NAME_MAP; Android uses matching transition names to
		// pair views in shared-element transitions.
		ViewCompat.setTransitionName(fragment.getView(), DriveSummaryMapActivity.VIEW_NAME_MAP);
	}


	@Override
	public void returnHome()
	{

	}

	@Override
	public void returnToPreviousActivity(LegacyMileage trip)
	{

	}

	@Override
	public void setJobs(List<Profession> jobs)
	{

	}

	@Override
	public void showLoading()
	{
		onLoadingStarted();
	}

	@Override
	public void updateJobSelection(Profession job)
	{

	}
}
