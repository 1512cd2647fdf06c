package com.quarilix.drive.feature.drive_summary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.transition.Transition;
import android.view.MenuItem;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import com.quarilix.drive.R;
import com.quarilix.drive.common.ui.SingleFragmentToolbarActivity;
import com.quarilix.drive.common.ui.TransitionAnimation;
import com.quarilix.drive.data.model.mileage.LegacyMileage;
import com.quarilix.drive.feature.drive_summary.di.DaggerDriveSummaryComponent;
import com.quarilix.drive.feature.drive_summary.di.DriveSummaryModule;

import javax.inject.Inject;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * This activity represents the view in which a user's completed {@link LegacyMileage} is summarized.
 * This Activity contains the {@link DriveSummaryFragment}, which contains the actual UI.
 */
public class DriveSummaryActivity extends SingleFragmentToolbarActivity<DriveSummaryFragment> {

    /**
     * The caller reads this extra from the result Intent after the activity finishes. It is a
     * separate key from KEY_MILEAGE, so the returned mileage is never read as the one passed in.
     */
    public static final String KEY_UPDATED_MILEAGE = "updated_mileage";
    /**
     * Package-private. newIntent writes this extra and newFragmentInstance reads it back.
     */
    static final String KEY_MILEAGE = "mileage";

    @Inject DriveSummaryPresenter presenter;

    /**
     * Extract parameters from the intent to create a new instance of the {@link DriveSummaryFragment}
     * to display.
     *
     * @param arguments bundle arguments, not used
     * @return new instance of the {@link DriveSummaryFragment}
     */
    @Override protected DriveSummaryFragment newFragmentInstance(Bundle arguments) {
        // getParcelableExtra returns null if the activity was started without this extra, and the
        // fragment then receives a null mileage.
        LegacyMileage legacyMileage = getIntent().getParcelableExtra(KEY_MILEAGE);
        return DriveSummaryFragment.newInstance(legacyMileage);
    }

    /**
     * Creates an Intent to initiate this Activity given a Mileage object.
     *
     * @param activity       calling activity
     * @param legacyMileage mileage to be summarized
     * @return an intent
     */
    public static Intent newIntent(Activity activity, LegacyMileage legacyMileage) {
        return new Intent(activity, DriveSummaryActivity.class)
                .putExtra(KEY_MILEAGE, legacyMileage);
    }

    /**
     * Sends the drive path, encoded as a string, to the presenter on the main thread for
     * displaying on the map.
     *
     * @param encodedPath encoded drive path
     */
    public void displayDrivePath(String encodedPath) {
        // observeOn moves only the presenter call onto the main thread, so this method may be
        // called from any thread. Single.just throws on a null path.
        Single.just(encodedPath)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(encodedDrivePath ->
                        presenter.displayDrivePath(encodedDrivePath)
                );
    }

    @Override protected ActivityOptionsCompat getActivityOptions() {
        // The shared-element name must match the transitionName on the receiving side, or the map
        // container gets no shared transition.
        return ActivityOptionsCompat.makeSceneTransitionAnimation(this,
                new Pair<>(findViewById(R.id.drive_summary_map_container), "drive_summary_map:map:fragment"));
    }

    @Override protected Transition getEnterTransition() {
        return getEnterTransition(TransitionAnimation.SLIDE_LEFT);
    }

    @Override protected Transition getExitTransition() {
        return getExitTransition(TransitionAnimation.FADE);
    }

    /**
     * Forwards the options item selection to the given fragment to handle.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        return getFragment().onOptionsItemSelected(item);
    }

    /**
     * Sets the updated mileage as this activity's result.
     * @param mileage updated mileage that may or may not be different from original mileage that
     *                was being used for summary.
     */
    public void setResult(LegacyMileage mileage) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra(KEY_UPDATED_MILEAGE, mileage);
        // RESULT_OK is set even when the mileage did not change. The caller has to compare it with
        // its own copy to detect edits.
        setResult(RESULT_OK, returnIntent);
    }

    @Override protected void setupActivityComponent() {
        // The module is built from getFragment(), so this relies on the hosted fragment already
        // existing when injection runs.
        DaggerDriveSummaryComponent.builder()
                .userComponent(getUserComponent())
                .driveSummaryModule(new DriveSummaryModule(getFragment()))
                .build()
                .inject(this);
    }
}
