/*
 * A property reference to DeductionsIncomeState.taxPeriods that returns the state's list of
 * TaxPeriod values as is.
 */
package com.quarilix.drive.feature.deductions_income

import kotlin.jvm.internal.PropertyReference1Impl

private object TaxPeriodsProperty :
    PropertyReference1Impl(
        DeductionsIncomeState::class.java,
        "taxPeriods",
        "getTaxPeriods()Ljava/util/List;",
        0,
    ) {
    override fun get(receiver: Any): List<TaxPeriod> {
        return (receiver as DeductionsIncomeState).taxPeriods
    }
}
