/*
 * Parcelable navigation argument that names which prompt screen to show and carries the expense
 * category through every step.
 */
package com.quarilix.drive.feature.add_expense.add_health_insurance_expense

import android.os.Parcelable

import com.quarilix.drive.data.model.expenses.ExpenseCategory

import kotlinx.parcelize.Parcelize

@Parcelize
data class HealthInsuranceExpensePromptArgs(
    val screen: HealthInsuranceExpensePromptScreen,
    val expenseCategory: ExpenseCategory
) : Parcelable
