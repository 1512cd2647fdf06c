/*
 * Hosts the force-upgrade screen as a single ForceUpgradeFragment shown with a fade transition.
 * Component setup passes that fragment into ForceUpgradeModule as the view, so the injected
 * presenter drives it. Back moves the whole task to the background rather than finishing this
 * activity.
 */
package com.quarilix.drive.feature.force_upgrade;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quarilix.drive.common.ui.SingleFragmentActivity;
import com.quarilix.drive.common.ui.TransitionAnimation;
import com.quarilix.drive.feature.force_upgrade.di.DaggerForceUpgradeComponent;
import com.quarilix.drive.feature.force_upgrade.di.ForceUpgradeModule;

public class ForceUpgradeActivity extends SingleFragmentActivity<ForceUpgradeFragment> {

    ForceUpgradePresenter presenter;

    @Override
    protected ForceUpgradeFragment newFragmentInstance(Bundle savedInstanceState) {
        return ForceUpgradeFragment.newInstance();
    }

    public static Intent newIntent(Activity context) {
        return new Intent(context, ForceUpgradeActivity.class);
    }

    @Override
    protected TransitionAnimation getTransitionAnimation() {
        return TransitionAnimation.FADE;
    }

    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
    }

    @Override
    protected void setupActivityComponent() {
        // getFragment() must already return the fragment here, because the module's provideView
        // null-check fails during injection if it is null.
        DaggerForceUpgradeComponent.builder().userComponent(getUserComponent()).forceUpgradeModule(new ForceUpgradeModule(getFragment())).build().inject(this);
    }
}
