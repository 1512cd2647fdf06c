/*
 * Hosts JobSelectorPayoffFragment and gives it the chosen professions from the "professions" extra
 * that newIntent packs. The slide direction depends on two flags. useForwardTransition is set in
 * onCreate when the access source is Onboarding, and isReturningHome is set by navigateHome before
 * it opens the tour screen. Back never closes this screen; it sends the task to the background.
 */
package com.quarilix.drive.feature.job_selector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.quarilix.drive.common.ui.SingleFragmentActivity;
import com.quarilix.drive.common.ui.TransitionAnimation;
import com.quarilix.drive.data.model.profession.Profession;
import com.quarilix.drive.feature.job_selector.di.DaggerJobSelectorPayoffComponent;
import com.quarilix.drive.feature.job_selector.di.JobSelectorPayoffModule;
import com.quarilix.drive.feature.tour.TourActivity;

import java.util.ArrayList;

import javax.inject.Inject;

public class JobSelectorPayoffActivity extends SingleFragmentActivity<JobSelectorPayoffFragment> {

  @Inject
  JobSelectorPayoffPresenter presenter;

  private boolean isReturningHome = false;
  private boolean useForwardTransition = false;

  @Override
  protected JobSelectorPayoffFragment newFragmentInstance(Bundle bundle) {
    return JobSelectorPayoffFragment.newInstance(getIntent().getParcelableArrayListExtra("professions"));
  }

  public static Intent newIntent(Activity activity, ArrayList<Profession> professions, String accessSource) {
    return new Intent(activity, JobSelectorPayoffActivity.class)
        .putParcelableArrayListExtra("professions", professions)
        .putExtra("access_source", accessSource);
  }

  @Override
  protected TransitionAnimation getTransitionAnimation() {
    // Slides right only for a home return outside onboarding. Every other case, including a home
    // return during onboarding, slides left.
    return isReturningHome && !useForwardTransition ? TransitionAnimation.SLIDE_RIGHT : TransitionAnimation.SLIDE_LEFT;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // The flag is checked before super.onCreate runs, so it is already in place for anything the
    // base class does during creation.
    if (JobSelectorFragment.ACCESS_SOURCE.ONBOARDING.equals(getIntent().getStringExtra("access_source"))) {
      useForwardTransition = true;
    }

    super.onCreate(savedInstanceState);
  }

  public void navigateHome() {
    Intent intent = TourActivity.Companion.newIntent(this);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
    // The flag is set before startActivity so that getTransitionAnimation, if consulted for this
    // launch, sees the home return.
    isReturningHome = true;
    startActivity(intent, null);
  }

  @Override
  public void onBackPressed() {
    moveTaskToBack(true);
  }

  @Override
  protected void setupActivityComponent() {
    DaggerJobSelectorPayoffComponent.builder()
        .userComponent(getUserComponent())
        .jobSelectorPayoffModule(new JobSelectorPayoffModule(getFragment()))
        .build()
        .inject(this);
  }
}
