/*
 * Fragment-scoped injection entry point that fills an EstimatedTaxesFragment's dependencies.
 */
package com.quarilix.drive.feature.estimatedtaxes

import com.quarilix.drive.common.di.scope.FragmentScope

@FragmentScope
interface EstimatedTaxesComponent {
    fun inject(injectable: EstimatedTaxesFragment)
}
