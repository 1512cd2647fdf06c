/*
 * Holds the fragment passed in as the view and returns that same reference whenever the component
 * needs the view.
 */
package com.quarilix.drive.feature.force_logout.di;

import com.quarilix.drive.feature.force_logout.ForceLogoutContract;

public class ForceLogoutModule {
    private final ForceLogoutContract.View view;

    public ForceLogoutModule(ForceLogoutContract.View view) {
        this.view = view;
    }

    public ForceLogoutContract.View provideView() {
        return view;
    }
}
