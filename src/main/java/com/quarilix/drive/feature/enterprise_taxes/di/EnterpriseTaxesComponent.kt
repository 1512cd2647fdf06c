/*
 * Declares an injection entry point, scoped per fragment, that fills the dependencies of an
 * EnterpriseTaxesFragment.
 */
package com.quarilix.drive.feature.enterprise_taxes.di

import com.quarilix.drive.common.di.scope.FragmentScope
import com.quarilix.drive.feature.enterprise_taxes.EnterpriseTaxesFragment

@FragmentScope
interface EnterpriseTaxesComponent {
    fun inject(enterpriseTaxesFragment: EnterpriseTaxesFragment)
}
