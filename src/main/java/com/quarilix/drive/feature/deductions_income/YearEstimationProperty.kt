/*
 * A property reference that reads the nullable TaxEstimation yearEstimation of a
 * DeductionsIncomeState.
 */
package com.quarilix.drive.feature.deductions_income

import kotlin.jvm.internal.PropertyReference1Impl

private object YearEstimationProperty : PropertyReference1Impl(
    DeductionsIncomeState::class.java,
    "yearEstimation",
    "getYearEstimation()Lcom/quarilix/drive/data/model/tax/TaxEstimation;",
    0
) {
    /**
     * This may return null, matching the nullable Any? return type.
     */
    override fun get(receiver: Any): Any? = (receiver as DeductionsIncomeState).yearEstimation
}
