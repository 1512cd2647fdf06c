/*
 * Declares a fragment-scoped interface whose inject method takes an AddBulkMileageFragment.
 */
package com.quarilix.drive.feature.mileage.di

import com.quarilix.drive.common.di.scope.FragmentScope
import com.quarilix.drive.feature.mileage.AddBulkMileageFragment

@FragmentScope
interface AddBulkMileageComponent {
    fun inject(injectable: AddBulkMileageFragment)
}
