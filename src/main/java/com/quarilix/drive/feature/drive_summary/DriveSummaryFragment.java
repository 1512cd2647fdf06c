/*
 * Shows one recorded drive: its deduction, elapsed time, distance and start date, an editable
 * note, a grid of jobs, and a small map of the route. The mileage arrives through the arguments
 * bundle in onCreate. onViewCreated fills the text fields, hands the mileage to the presenter,
 * requests the map and asks for jobs. The presenter answers through the View callbacks (setJobs,
 * displayDrivePath, enableSave and so on). onMapReady adds an empty polyline and then posts the
 * path request, so displayDrivePath always finds the polyline ready. A single touch on the map
 * opens DriveSummaryMapActivity.
 */
package com.quarilix.drive.feature.drive_summary;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.quarilix.drive.R;
import com.quarilix.drive.common.ui.BaseFragment;
import com.quarilix.drive.common.ui.CustomSupportMapFragment;
import com.quarilix.drive.common.ui.ItemListener;
import com.quarilix.drive.common.util.ActivityUtil;
import com.quarilix.drive.common.util.DateTimeUtil;
import com.quarilix.drive.common.util.GoogleMapUtil;
import com.quarilix.drive.common.util.NumberFormatUtil;
import com.quarilix.drive.data.model.mileage.LegacyMileage;
import com.quarilix.drive.data.model.profession.Profession;
import com.quarilix.drive.databinding.DriveSummaryFragmentBinding;
import com.quarilix.drive.feature.EnterpriseActivity;
import com.quarilix.drive.feature.jobs.JobsAdapter;

import java.text.NumberFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class DriveSummaryFragment
		extends BaseFragment
		implements DriveSummaryContract.View, OnMapReadyCallback, ItemListener<Profession>
{
	/**
	 * Stores the mileage under the "mileage" key that onCreate reads back; the arguments bundle is
	 * kept when the system recreates the fragment.
	 */
	public static DriveSummaryFragment newInstance(LegacyMileage mileage)
	{
		DriveSummaryFragment fragment = new DriveSummaryFragment();

		Bundle args = new Bundle();
		args.putParcelable("mileage", mileage);
		fragment.setArguments(args);

		return fragment;
	}

	/**
	 * The fragment is passed in as the item listener, so taps on a job come back through onClick.
	 */
	private final JobsAdapter jobsAdapter = new JobsAdapter(this);
	/**
	 * Horizontal orientation makes the span count the number of rows; setJobs changes it once the
	 * job count is known.
	 */
	private final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);

	private GoogleMap googleMap;
	private CustomSupportMapFragment fragment;
	private DriveSummaryContract.Presenter presenter;

	private View mapEmptyState;
	private EditText note;
	private RecyclerView jobsRecyclerView;
	private View jobsLabel;
	private LegacyMileage mileage;

	private MenuItem saveMenuItem;
	/**
	 * Created empty in onMapReady and filled by displayDrivePath, which dereferences it without a
	 * check and so must not run before the map is ready.
	 */
	private Polyline polyline;
	/**
	 * Pixel size of item_padding, read in onViewCreated and applied to the start and end of both
	 * job views in setJobs.
	 */
	private int padding;

	@Override
	public void onClick(Profession profession)
	{
		// Only forwards the selection; the adapter changes just when the presenter calls
		// updateJobSelection.
		presenter.selectJob(profession);
	}

	@Override
	public void setPresenter(DriveSummaryContract.Presenter presenter)
	{
		this.presenter = presenter;
	}

	/**
	 * Replaces the listener set in onResume with one that clears itself without starting the
	 * full-screen map activity.
	 */
	private void disableMapTouch()
	{
		// Swallow the next touch so the map does not open the full-screen view while leaving
		fragment.setTouchListener(event -> {
			fragment.setTouchListener(null);
			return Unit.INSTANCE;
		});
	}

	@Override
	protected void clearDisposables() {
		presenter.clearDisposables();
	}

	@Override
	public void disableSave()
	{
		// The presenter can call this before the menu is inflated; it is then a no-op, which
		// matches the disabled state set in onCreateOptionsMenu.
		if(saveMenuItem == null)
		{
			return;
		}

		saveMenuItem.setEnabled(false);
	}

	@Override
	public void displayDrivePath(List<LatLng> polyline)
	{
		// An empty path adds no markers, leaves the camera where it is and leaves the empty state
		// as it was.
		if(polyline.isEmpty())
		{
			return;
		}

		// Green marks the first point and red the last; a one-point path puts both markers on the
		// same spot.
		googleMap.addMarker(new MarkerOptions()
				.position(polyline.get(0))
				.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
		googleMap.addMarker(new MarkerOptions()
				.position(polyline.get(polyline.size() - 1))
				.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));

		// Reuses the polyline added in onMapReady; setPoints replaces its points instead of
		// drawing a new line.
		Polyline overview = this.polyline;
		overview.setPoints(polyline);

		// Moves the camera so every point of the path fits inside the map fragment's bounds, inset
		// by the trip summary padding.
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
		// Hides the whole map view so only the empty state shows in its place.
		fragment.getView().setVisibility(View.GONE);
	}

	@Override
	public boolean enableSave()
	{
		// The return value tells the presenter whether the item existed to be enabled.
		if(saveMenuItem == null)
		{
			return false;
		}

		saveMenuItem.setEnabled(true);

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
		return R.layout.drive_summary_fragment;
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

		// Without this, onCreateOptionsMenu is never called and saveMenuItem stays null.
		setHasOptionsMenu(true);

		// Relies on the fragment having been built by newInstance; otherwise getArguments returns
		// null.
		mileage = getArguments().getParcelable("mileage");
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.drive_summary_menu, menu);

		saveMenuItem = menu.findItem(R.id.action_save_drive);
		// Save starts disabled until the presenter calls enableSave.
		saveMenuItem.setEnabled(false);
	}

	@Override
	public void onMapReady(GoogleMap map)
	{
		googleMap = map;

		googleMap.setBuildingsEnabled(false);
		googleMap.setIndoorEnabled(false);
		googleMap.setTrafficEnabled(false);

		// The line style comes from the user component; the polyline is added with no points yet.
		final PolylineOptions polyOptions = getUserComponent().polylineOptions();
		polyline = googleMap.addPolyline(polyOptions);
		// Posting to the view's queue defers the path request until after this callback returns,
		// by which time polyline is assigned.
		getView().post(() -> presenter.displayDrivePath(mileage.getId()));
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		int id = item.getItemId();
		if(id == android.R.id.home)
		{
			// Passing null finishes the activity without setting a result.
			returnToPreviousActivity(null);
			return true;
		}
		else if(id == R.id.action_delete_drive)
		{
			// Deletion runs only from the dialog's positive button; cancel just closes the dialog.
			new AlertDialog.Builder(requireActivity())
					.setMessage(R.string.delete_miles_dialog_message)
					.setPositiveButton(R.string.delete, (dialog, which) -> presenter.deleteDrive())
					.setNegativeButton(android.R.string.cancel, null)
					.show();

			return true;
		}
		else if(id == R.id.action_save_drive)
		{
			// Unlike the other branches, save does not return true and falls through to the
			// superclass's result.
			presenter.save();
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onResume()
	{
		super.onResume();

		presenter.start();

		// The listener removes itself on the first touch so one touch opens the map once; it is
		// set again on each resume so the map works again after returning.
		fragment.setTouchListener(motionEvent -> {
			fragment.setTouchListener(null);
			startActivity(DriveSummaryMapActivity.newIntent(getActivity(), mileage));
			return Unit.INSTANCE;
		});
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		// Binds to the view already inflated from getLayoutResId rather than inflating a new one.
		DriveSummaryFragmentBinding binding = DriveSummaryFragmentBinding.bind(requireView());

		TextView driveSummaryTotalTaxDeduction = binding.driveSummaryTotalTaxDeduction;
		TextView driveSummaryTime = binding.driveSummaryTime;
		TextView driveSummaryDistance = binding.driveSummaryDistance;
		TextView driveSummaryDate = binding.driveSummaryDate;

		note = binding.note;

		mapEmptyState = binding.mapEmptyState.getRoot();

		jobsLabel = binding.getRoot()
				.findViewById(R.id.jobs_label);

		jobsRecyclerView = binding.getRoot()
				.findViewById(R.id.jobs_recyclerview);

		padding = (int)getResources().getDimension(R.dimen.item_padding);

		// The presenter receives the original mileage before the map and jobs requests below are
		// made.
		presenter.setOriginalMileage(mileage);

		fragment = (CustomSupportMapFragment)getChildFragmentManager().findFragmentById(R.id.map);
		fragment.getMapAsync(this);

		// Currency formatting for the device's default locale.
		NumberFormat formatter = NumberFormat.getCurrencyInstance();

		driveSummaryTotalTaxDeduction.setText(formatter.format(mileage.getDeductibleAmount()));

		// Elapsed milliseconds from start to finish; for example 5,430,000 ms becomes 5,430 s,
		// which formatElapsedTime shows as 1:30:30.
		final long duration = mileage.getFinishedOn()
				.getTime() - mileage.getStartedOn()
				.getTime();

		driveSummaryTime.setText(DateUtils.formatElapsedTime(TimeUnit.MILLISECONDS.toSeconds(duration)));
		driveSummaryDistance.setText(NumberFormatUtil.getDistanceInstance().format(mileage.getDistanceMiles()));
		driveSummaryDate.setText(DateTimeUtil.getRelativeDateTimeString(getContext(), mileage.getStartedOn(), true));
		note.setText(mileage.getDescription());
		// Added after setText, so filling in the saved note does not fire it; each later edit
		// writes the text into the shared mileage object and passes it to the presenter.
		note.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void afterTextChanged(Editable s)
			{
				mileage.setDescription(note.getText()
											   .toString());
				presenter.setMileage(mileage);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{

			}
		});

		jobsRecyclerView.setLayoutManager(layoutManager);
		jobsRecyclerView.setAdapter(jobsAdapter);

		// Jobs are fetched for the drive's profession id, and the result comes back through
		// setJobs.
		presenter.getJobs(mileage.getProfessionId());
	}

	@Override
	public void returnHome()
	{
		ActivityUtil.INSTANCE.navigateHome(getActivity(), EnterpriseActivity.Companion.getReturnExtras(), true);
	}

	@Override
	public void returnToPreviousActivity(LegacyMileage trip)
	{
		// Runs before finishing so that a touch during the exit transition does not open the map
		// activity.
		disableMapTouch();
		if(trip != null)
		{
			((DriveSummaryActivity)getActivity()).setResult(trip);
		}

		getActivity().supportFinishAfterTransition();
	}

	@Override
	public void setJobs(List<Profession> jobs)
	{
		// Padding goes on the start and end only; top and bottom are zero.
		ViewCompat.setPaddingRelative(jobsLabel, padding, 0, padding, 0);
		jobsLabel.setVisibility(View.VISIBLE);

		ViewCompat.setPaddingRelative(jobsRecyclerView, padding, 0, padding, 0);
		jobsRecyclerView.setVisibility(View.VISIBLE);

		// Jobs are laid out in two columns
		layoutManager.setSpanCount((int)Math.ceil(jobs.size() / 2.0));

		jobsAdapter.setAllItems(jobs);
	}

	@Override
	public void showLoading()
	{
		onLoadingStarted();
	}

	@Override
	public void updateJobSelection(Profession job)
	{
		// Refreshes only the changed job instead of replacing the whole list.
		jobsAdapter.updateItem(job);
	}
}
