/*
 * Empty abstract class; DaggerDeductionsIncomeComponent never refers to it.
 */
package com.quarilix.drive.feature.deductions_income.di;

public abstract class DeductionsIncomeScope {}
