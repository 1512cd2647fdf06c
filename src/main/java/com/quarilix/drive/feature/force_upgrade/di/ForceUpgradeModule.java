/*
 * Holds the view passed in at construction and returns it from provideView, so the component can
 * give the presenter that same view.
 */
package com.quarilix.drive.feature.force_upgrade.di;

import com.quarilix.drive.feature.force_upgrade.ForceUpgradeContract;

public class ForceUpgradeModule {
    private final ForceUpgradeContract.View view;

    public ForceUpgradeModule(ForceUpgradeContract.View view) {
        this.view = view;
    }

    public ForceUpgradeContract.View provideView() {
        return view;
    }
}
