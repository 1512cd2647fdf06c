/*
 * Declares the contract for a FragmentScope component with one inject method that fills a
 * MileageActivity.
 */
package com.quarilix.drive.feature.mileage.di;

import com.quarilix.drive.common.di.scope.FragmentScope;
import com.quarilix.drive.feature.mileage.MileageActivity;

@FragmentScope
public interface MileageComponent {

    void inject(MileageActivity activity);
}
