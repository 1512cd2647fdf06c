/*
 * Holds the activity and mileage view passed at construction and returns them unchanged to the
 * component. It does no null checks of its own; the provides factories do that.
 */
package com.quarilix.drive.feature.mileage.di;

import androidx.appcompat.app.AppCompatActivity;

import com.quarilix.drive.feature.mileage.MileageContract;

public class MileageModule {

    private final AppCompatActivity activity;
    private final MileageContract.View view;

    public MileageModule(AppCompatActivity activity, MileageContract.View view) {
        this.activity = activity;
        this.view = view;
    }

    public AppCompatActivity provideActivity() {
        return activity;
    }

    public MileageContract.View provideView() {
        return view;
    }
}
