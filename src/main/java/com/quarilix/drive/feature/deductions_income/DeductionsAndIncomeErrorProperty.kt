/*
 * A property reference that reads the StrideError error of a DeductionsIncomeState.
 */
package com.quarilix.drive.feature.deductions_income

import kotlin.jvm.internal.PropertyReference1Impl

private object DeductionsAndIncomeErrorProperty : PropertyReference1Impl(
    DeductionsIncomeState::class.java,
    "error",
    "getError()Lcom/quarilix/drive/core/result/error/StrideError;",
    0
) {
    /**
     * The result may be null, and any receiver that is not a DeductionsIncomeState fails the cast.
     */
    override fun get(receiver: Any): Any? = (receiver as DeductionsIncomeState).error
}
