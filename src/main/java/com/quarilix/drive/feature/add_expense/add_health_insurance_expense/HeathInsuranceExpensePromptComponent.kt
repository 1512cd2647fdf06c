/*
 * Dagger component in fragment scope that takes its bindings from UserComponent and fills the
 * prompt fragment's injected fields.
 */
package com.quarilix.drive.feature.add_expense.add_health_insurance_expense

import com.quarilix.drive.common.di.component.UserComponent
import com.quarilix.drive.common.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(dependencies = [UserComponent::class])
interface HeathInsuranceExpensePromptComponent {
    fun inject(injectable: HealthInsuranceExpensePromptFragment)
}
