/*
 * Empty abstract class with no members, so it contributes no bindings.
 */
package com.quarilix.drive.feature.deductions_income.di;

public abstract class DeductionsIncomeModule {}
