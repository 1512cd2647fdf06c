/*
 * Fragment-scoped injection interface whose one method supplies dependencies to a
 * TaxCenterFragment.
 */
package com.quarilix.drive.feature.tax_center.di

import com.quarilix.drive.common.di.scope.FragmentScope
import com.quarilix.drive.feature.tax_center.TaxCenterFragment

@FragmentScope
interface TaxCenterComponent {

    fun inject(fragment: TaxCenterFragment)
}
