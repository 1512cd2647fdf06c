/*
 * Hosts JobSelectorFragment in a toolbar activity and reads the caller name from the
 * KEY_PREVIOUS_ACTIVITY extra. When that name is OnboardingActivity's or EnterpriseActivity's, the
 * toolbar is hidden and Back sends the task to the background instead of closing the screen. The
 * same extra and an optional deep-link Uri are handed to the fragment. setupActivityComponent
 * builds a Dagger component around that fragment to inject the presenter.
 */
package com.quarilix.drive.feature.job_selector;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.quarilix.drive.common.ui.SingleFragmentToolbarActivity;
import com.quarilix.drive.feature.EnterpriseActivity;
import com.quarilix.drive.feature.job_selector.di.DaggerJobSelectorComponent;
import com.quarilix.drive.feature.job_selector.di.JobSelectorModule;
import com.quarilix.drive.feature.onboarding.OnboardingActivity;

import javax.inject.Inject;

public class JobSelectorActivity extends SingleFragmentToolbarActivity<JobSelectorFragment> {

  public static final String KEY_DEEP_LINK = "deep_link";
  public static final String KEY_PREVIOUS_ACTIVITY = "previous_activity";
  @Inject
  JobSelectorPresenter presenter;
  boolean shouldHideToolbar = false;

  @Override
  public void onBackPressed() {
    if (shouldHideToolbar) {
      // moveTaskToBack(true) sends the whole task to the background and leaves this activity in
      // place rather than finishing it.
      moveTaskToBack(true);
    } else {
      super.onBackPressed();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // hide the toolbar when coming from onboarding or enterprise
    String previousActivity = getIntent().getStringExtra(KEY_PREVIOUS_ACTIVITY);
    shouldHideToolbar = previousActivity.equals(OnboardingActivity.class.getSimpleName()) ||
        previousActivity.equals(EnterpriseActivity.class.getSimpleName());
    if (shouldHideToolbar) {
      getToolbar().setVisibility(View.GONE);
    }
  }

  public static Intent newIntent(Activity activity) {
    return new Intent(activity, JobSelectorActivity.class)
        .putExtra(KEY_PREVIOUS_ACTIVITY, activity.getClass().getSimpleName());
  }

  /**
   * Lets a caller pass its own source string. Passing OnboardingActivity's or EnterpriseActivity's
   * simple name hides the toolbar, just as launching from those activities does.
   */
  public static Intent newIntent(Activity activity, String accessSource) {
    return new Intent(activity, JobSelectorActivity.class)
        .putExtra(KEY_PREVIOUS_ACTIVITY, accessSource);
  }

  @Override
  protected JobSelectorFragment newFragmentInstance(Bundle extras) {
    return JobSelectorFragment
        .newInstance(getIntent().getStringExtra(KEY_PREVIOUS_ACTIVITY),
            (Uri) getIntent().getParcelableExtra(KEY_DEEP_LINK));
  }

  @Override
  protected void setupActivityComponent() {
    DaggerJobSelectorComponent.builder()
        .userComponent(getUserComponent())
        .jobSelectorModule(new JobSelectorModule(getFragment()))
        .build()
        .inject(this);
  }
}
