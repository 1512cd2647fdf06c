/*
 * Steps of the prompt flow; the fragment chooses what to draw from this value.
 */
package com.quarilix.drive.feature.add_expense.add_health_insurance_expense

enum class HealthInsuranceExpensePromptScreen {
    INTRO,
    GRANTED_INSURANCE_QUESTION,
    EMPLOYER_OPT_OUT_QUESTION,
    NOT_DEDUCTIBLE
}
