/*
 * Declares one member-injection method per deals fragment, so each fragment passes itself in to
 * get its dependencies; the overload is picked by the argument's static type.
 */
package com.quarilix.drive.feature.deals.di

import com.quarilix.drive.common.di.scope.FragmentScope
import com.quarilix.drive.feature.deals.DealsHomeFragment
import com.quarilix.drive.feature.deals.EnterpriseDealsDescriptionFragment
import com.quarilix.drive.feature.deals.EnterpriseDealsListFragment
import com.quarilix.drive.feature.deals.EnterprisePerksSubcategoriesFragment

@FragmentScope
interface DealsComponent {
    fun inject(injectable: DealsHomeFragment)
    fun inject(injectable: EnterpriseDealsDescriptionFragment)
    fun inject(enterpriseDealsListFragment: EnterpriseDealsListFragment)
    fun inject(injectable: EnterprisePerksSubcategoriesFragment)
}
