/*
 * Fragment-scoped injector interface: calling inject supplies the dependencies of an
 * AddExpenseFragment.
 */
package com.quarilix.drive.feature.add_expense.di

import com.quarilix.drive.common.di.scope.FragmentScope
import com.quarilix.drive.feature.add_expense.AddExpenseFragment

@FragmentScope
interface AddExpenseComponent {

    fun inject(injectable: AddExpenseFragment)
}
