/*
 * Fragment-scoped component whose single inject method supplies the injected members of a
 * DeductionsIncomeFragment.
 */
package com.quarilix.drive.feature.deductions_income.di

import com.quarilix.drive.common.di.scope.FragmentScope
import com.quarilix.drive.feature.deductions_income.DeductionsIncomeFragment

@FragmentScope
interface DeductionsIncomeComponent {

  fun inject(injectable: DeductionsIncomeFragment)
}
