/*
 * Hosts one MileageFragment under a toolbar, hands it the LegacyMileage the activity was started
 * with, and returns an edited mileage to the caller. Dependencies come from a Dagger component
 * built in setupActivityComponent.
 */
package com.quarilix.drive.feature.mileage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quarilix.drive.common.ui.SingleFragmentToolbarActivity;
import com.quarilix.drive.data.model.mileage.LegacyMileage;
import com.quarilix.drive.feature.mileage.di.DaggerMileageComponent;
import com.quarilix.drive.feature.mileage.di.MileageModule;

import javax.inject.Inject;

public class MileageActivity extends SingleFragmentToolbarActivity<MileageFragment> {
  static final String KEY_MILEAGE = "mileage";
  public static final String KEY_UPDATED_MILEAGE = "updated_mileage";

  @Inject MileagePresenter presenter;

  public static Intent newIntent(Activity activity, LegacyMileage mileage) {
    return new Intent(activity, MileageActivity.class).putExtra(KEY_MILEAGE, mileage);
  }

  public void setResult(LegacyMileage updatedMileage) {
    Intent result = new Intent();
    result.putExtra(KEY_UPDATED_MILEAGE, updatedMileage);
    // -1 is Activity.RESULT_OK, so a caller that checks for success can read the edited mileage
    // from the KEY_UPDATED_MILEAGE extra.
    setResult(-1, result);
  }

  @Override
  protected void setupActivityComponent() {
    DaggerMileageComponent.builder()
        .userComponent(getUserComponent())
        .mileageModule(new MileageModule(this, getFragment()))
        .build()
        .inject(this);
  }

  @Override
  protected MileageFragment newFragmentInstance(Bundle savedInstanceState) {
    // Reads back the extra that newIntent stored under KEY_MILEAGE; getParcelableExtra gives null
    // if the activity was started without it.
    return MileageFragment.newInstance((LegacyMileage) getIntent().getParcelableExtra(KEY_MILEAGE));
  }
}
