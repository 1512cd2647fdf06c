/*
 * Removes the fragments that get attached while the activity is being created, before the subclass
 * sets up its own screens. A lifecycle callback registered ahead of super.onCreate gathers each
 * pre-attached fragment into one shared removal transaction. setupActivityComponent then stops the
 * gathering, commits the removal, and hands over to the two abstract hooks in that order.
 */
package com.quarilix.drive.common.ui.view.multi_screen_form;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quarilix.drive.common.ui.BaseActivity;

public abstract class MultiScreenFormActivity extends BaseActivity {
    private FragmentTransaction removeOldFragmentsTransaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The callback is registered before super.onCreate so that fragments the library restores
        // from savedInstanceState during that call are caught. false limits it to this manager's
        // direct fragments and leaves nested children out.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, false);
        super.onCreate(savedInstanceState);
    }

    // Collects every fragment attached before the component is set up into a single transaction.
    private FragmentManager.FragmentLifecycleCallbacks fragmentLifecycleCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentPreAttached(FragmentManager fm, Fragment f, Context context) {
            if (removeOldFragmentsTransaction == null) {
                removeOldFragmentsTransaction = fm.beginTransaction();
            }

            removeOldFragmentsTransaction.remove(f);
        }
    };

    @Override
    protected void setupActivityComponent() {
        getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks);
        // The transaction is null when no fragment was attached, so there is nothing to commit.
        // Committing now removes the fragments before the subclass builds its screens, even after
        // state has been saved.
        if(removeOldFragmentsTransaction != null) {
            removeOldFragmentsTransaction.commitNowAllowingStateLoss();
        }
        setupMultiScreenFormActivityComponent();
        onSkipForm();
    }
    protected abstract void setupMultiScreenFormActivityComponent();
    protected abstract void onSkipForm();
}
