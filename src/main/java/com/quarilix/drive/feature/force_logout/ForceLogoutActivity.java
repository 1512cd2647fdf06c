/*
 * Hosts the forced-logout fragment as its own screen and, through Dagger, gives the activity a
 * presenter tied to that fragment, built from objects of the user component; back presses send the
 * whole task to the background instead.
 */
package com.quarilix.drive.feature.force_logout;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quarilix.drive.common.ui.SingleFragmentActivity;
import com.quarilix.drive.feature.force_logout.di.DaggerForceLogoutComponent;
import com.quarilix.drive.feature.force_logout.di.ForceLogoutModule;

public class ForceLogoutActivity extends SingleFragmentActivity<ForceLogoutFragment> {
    ForceLogoutPresenter presenter;

    @Override
    protected ForceLogoutFragment newFragmentInstance(Bundle savedInstanceState) {
        return ForceLogoutFragment.newInstance();
    }

    public static Intent newIntent(Activity listener) {
        return new Intent(listener, ForceLogoutActivity.class);
    }

    @Override
    public void onBackPressed() {
        // Keeps back from dismissing the screen: the task moves behind others and this activity
        // stays on top of it.
        moveTaskToBack(true);
    }

    @Override
    protected void setupActivityComponent() {
        DaggerForceLogoutComponent.builder()
                .userComponent(getUserComponent())
                .forceLogoutModule(new ForceLogoutModule(getFragment()))
                .build()
                .inject(this);
    }
}
