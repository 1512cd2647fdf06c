/*
 * Fragment-scoped component interface with a single inject method that accepts an
 * EnterpriseMainFragment.
 */
package com.quarilix.drive.feature.enterprise_main.di

import com.quarilix.drive.common.di.scope.FragmentScope
import com.quarilix.drive.feature.enterprise_main.EnterpriseMainFragment

@FragmentScope
interface EnterpriseMainComponent {
    fun inject(enterpriseMainFragment: EnterpriseMainFragment)
}
