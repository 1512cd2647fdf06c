/*
 * Declares an abstract class with an empty body and no behavior.
 */
package com.quarilix.drive.feature.add_expense.add_health_insurance_expense;

public abstract class HealthInsuranceExpensePromptMarker {}
