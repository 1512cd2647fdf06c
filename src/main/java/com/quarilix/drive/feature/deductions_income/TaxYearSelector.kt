/*
 * Selects the year from a DeductionsIncomeState, giving null whenever that year is null.
 */
package com.quarilix.drive.feature.deductions_income

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

private object TaxYearSelector : Lambda<Int?>(1), Function1<DeductionsIncomeState, Int?> {
    override fun invoke(it: DeductionsIncomeState): Int? = it.year
}
