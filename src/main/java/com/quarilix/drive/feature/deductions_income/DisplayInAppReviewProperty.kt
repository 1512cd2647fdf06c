/*
 * A property reference that reads the Boolean displayInAppReview flag of a DeductionsIncomeState.
 */
package com.quarilix.drive.feature.deductions_income

import kotlin.jvm.internal.PropertyReference1Impl

private object DisplayInAppReviewProperty : PropertyReference1Impl(
    DeductionsIncomeState::class.java,
    "displayInAppReview",
    "getDisplayInAppReview()Z",
    0
) {
    /**
     * The primitive Boolean is boxed to fit the Any return type.
     */
    override fun get(receiver: Any): Any = (receiver as DeductionsIncomeState).displayInAppReview
}
