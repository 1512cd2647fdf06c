/*
 * A property reference that reads the year of a DeductionsIncomeState.
 */
package com.quarilix.drive.feature.deductions_income

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The getter signature names java.lang.Integer, so year is boxed and may be null.
 */
private object YearProperty : PropertyReference1Impl(
    DeductionsIncomeState::class.java,
    "year",
    "getYear()Ljava/lang/Integer;",
    0
) {
    override fun get(receiver: Any): Any? = (receiver as DeductionsIncomeState).year
}
