/*
 * Fragment-scoped injection entry points for the two benefits fragments. Each fragment passes
 * itself to the matching inject overload so its dependencies are filled in.
 */
package com.quarilix.drive.feature.benefits.di

import com.quarilix.drive.common.di.scope.FragmentScope
import com.quarilix.drive.feature.benefits.BenefitDetailsFragment
import com.quarilix.drive.feature.benefits.BenefitSignupFlowFragment

@FragmentScope
interface BenefitsComponent {
  fun inject(injectable: BenefitDetailsFragment)

  fun inject(injectable: BenefitSignupFlowFragment)
}
