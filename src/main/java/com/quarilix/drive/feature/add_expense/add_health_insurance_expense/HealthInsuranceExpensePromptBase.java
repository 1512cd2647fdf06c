/*
 * Declares an empty abstract class with no declared members or behavior.
 */
package com.quarilix.drive.feature.add_expense.add_health_insurance_expense;

public abstract class HealthInsuranceExpensePromptBase {}
